/*
 * Presents PDF signing for a PdfSignView. The customer's signed PDF goes to the chat component for
 * upload. The presenter registers as the chat files listener in onAttached and turns upload start,
 * progress, finish and failure into view calls. Declining sends a reject-signing request through
 * the upload service and reports the outcome to the view. attach must run before any of these,
 * because every path ends in the view.
 */
package com.zennotor.vcc.business.pdfsigning

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.architecture.LegacyPresenter
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.RejectSigningRequest
import com.zennotor.vcc.business.pdfsigning.contracts.PdfSignView
import com.zennotor.vcc.shared.communication.service.IFileUploadService

import strings.StringTable

class PdfSignPresenter @Inject constructor(
    val interactionConfig: InteractionConfig,
    val fileUploadService: IFileUploadService,
    val chatComponent: ChatComponent
) : LegacyPresenter<PdfSignView>, FileUploadListener {

    /**
     * Late-initialized, so any callback that arrives before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: PdfSignView

    override fun attach(view: PdfSignView) {
        Timber.d(StringTable.get(50634) + view)
        this.view = view
    }

    fun declinePdfSign(fileId: String) {
        Timber.d(StringTable.get(50636) + fileId)
        // Success reports the PDF as rejected; failure shows the exception message, or a fallback
        // text when the message is null.
        fileUploadService.rejectSigning(RejectSigningRequest().also {
            it.fileId = fileId
        }, Action0 {
            view.onPdfRejected()
        }, Action1<Exception> {
            view.onError(it.message ?: StringTable.get(48259))
        })
    }

    override fun detach() {
        Timber.d(StringTable.get(50637))
    }

    override fun onAttached() {
        Timber.d(StringTable.get(50638))
        // Registration lets the upload callbacks below reach this presenter.
        chatComponent!!.attachChatFilesListener(this)
    }

    override fun onBeforeDetach() {
        Timber.d(StringTable.get(50639))
    }

    fun uploadPdfFile(customerFileInfo: CustomerFileEvent) {
        Timber.d(StringTable.get(50653) + customerFileInfo)
        // The upload result comes back through the FileUploadListener callbacks, not through this
        // call.
        chatComponent!!.startUserFileUploading(customerFileInfo)
    }

    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
        Timber.d(StringTable.get(50650) + event)
        view!!.onPdfUploadStarted()
    }

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {
        Timber.d(StringTable.get(50647) + event)
        // The progress percentage is cut to an Int with toInt before the view gets it.
        view!!.onPdfUploadProgressUpdate(event.progressPercent.toInt())
    }

    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {
        Timber.d(StringTable.get(50644) + event)
        view!!.onPdfUploadFinished()
    }

    override fun onFileUploadFailed(event: FileUploadFailedEvent) {
        Timber.d(StringTable.get(50641) + event)
        // A failed upload uses the same view call as a declined signing, so the view cannot tell
        // the two apart.
        view!!.onPdfRejected()
    }
}
