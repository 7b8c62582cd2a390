/*
 * Extends the file-button and upload-file view contracts with a scroll-to-bottom call and two
 * nullable properties, one for the interaction type and one for the presentation state.
 */
package com.zennotor.vcc.android.activities.chat.contract

import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.rest.InteractionType

interface ChatView : FilesButtonView, UploadFileView {

    fun scrollToBottom()

    var interactionType: InteractionType?
    var presentationState: ServicesState?
}
