/*
 * Keeps the single current upload listener, which setUploadFileListener sets or clears and the
 * property returns unchanged. A new listener replaces the old one.
 */
package com.zennotor.vcc.android.feature.interactionView

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

@Singleton
class LivebankUploadListenerProvider @Inject constructor() : UploadListenerProvider {

    private var listener: UploadFileView.UploadFileListener? = null

    override val uploadFileListener: UploadFileView.UploadFileListener?
        get() = listener

    override fun setUploadFileListener(listener: UploadFileView.UploadFileListener?) {
        this.listener = listener
    }
}
