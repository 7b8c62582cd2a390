/*
 * Chat model carrying whether the upload button shows and the session mode.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider

data class ChatInitialModel(
        val showUploadButton: Boolean,
        val sessionMode: SessionProvider.SessionMode
) : ChatModel
