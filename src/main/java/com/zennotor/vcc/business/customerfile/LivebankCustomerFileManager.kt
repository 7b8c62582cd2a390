/*
 * Runs the customer side of a consultant's file request. Streams subscribed in the constructor
 * deliver consultant requests, holds and file-transmission events, which become calls on the
 * registered step listeners. The UI builds a picker with getSelectingFileIntent and passes its
 * result to handleFileSelectingResult, which validates the file and gives a CustomerFileEvent to
 * the finish-selecting callback; selectFileToSend stores it, and startUploading reads it and hands
 * the bytes to the co-browsing upload manager. The uploading flag is raised when an upload starts
 * and cleared by finish, cancel, error and antivirus events, and it decides whether progress and
 * finished events reach the listeners.
 */
package com.zennotor.vcc.business.customerfile

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FileTransmissionInfo
import com.zennotor.vcc.shared.business.file.FileTransmissionSpeed
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.business.file.VccFileTransmitter
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import strings.StringTable

// The values below are assigned by StringTable.load when this file class is initialized.

@JvmField
val INTENT_SELECTING_FILE_TYPE: String? = null

@JvmField
val INTENT_SELECTING_FILE_TITLE: String? = null

@JvmField
val INTENT_SELECTING_FILE_ACTION: String? = null

@JvmField
val PHOTO_DECODE_WIDTH: Int = 0

@JvmField
val PHOTO_DECODE_HEIGHT: Int = 0

@JvmField
val PHOTO_COMPRESSION_QUALITY: Int = 0

@JvmField
val FILE_TYPE_NAME_ONLINELEGITIMATION: String? = null

@JvmField
val FILE_TYPE_NAME_CUSTOMERFILE: String? = null

private val stringTableLoaded =
    StringTable.load(Class.forName("com.zennotor.vcc.business.customerfile.LivebankCustomerFileManagerKt"), 281)

/**
 * Customer file requested by the consultant: the request (ConsultantFileEvent) asks the listeners
 * for the customer's permission, the customer picks a file (or takes a photo), the file is checked
 * against the allowed extensions and size, and the co-browsing upload manager sends it. Progress,
 * the end of the transfer, antivirus rejections and holds go to the listeners.
 */
@Singleton
class LivebankCustomerFileManager @Inject constructor(
    private val contentResolver: ContentResolver,
    consultantFileEventStream: Observable<ConsultantFileEvent>,
    interactionHoldEventsProvider: InteractionHoldEventsProvider,
    fileTransmissionEventsProvider: FileTransmissionEventsProvider,
    private val interactionObject: IInteractionObject,
    private val cobrowsingFileUploadManager: VccCobrowsingFileUploadManager,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider
) : CustomerFileManager {

    // Copy-on-write list: addIfAbsent keeps one entry per listener, and iteration works on a
    // snapshot, so a listener may attach or detach from inside a callback without disturbing the
    // loop in progress.
    private val listeners = CopyOnWriteArrayList<OnCustomerfileStepListener>()
    private var onFinishSelectingFile: Action1<CustomerFileEvent>? = null
    // Set by selectFileToSend and cleared by startUploading, cancelUploading and deny; its input
    // stream stays open until it is read or closed in one of those methods.
    private var selectedFile: CustomerFileEvent? = null

    // Volatile because it is written by the public methods and read in the stream subscribers,
    // which may run on other threads; while it is false, progress and finished events are dropped.
    @Volatile
    private var uploading = false

    // Subscriptions are made once, in the constructor, and each error handler only logs a warning.
    init {
        consultantFileEventStream.subscribe(LivebankCustomerFileManagerConsumer { event: ConsultantFileEvent ->
            onConsultantFileEvent(event)
        }, LivebankCustomerFileManagerConsumer { e: Throwable -> Timber.w(e) })
        // A hold reports true to the listeners, and a re-initialized interaction reports false.
        interactionHoldEventsProvider.interactionOnHoldEventStream.subscribe({ _ ->
            notifyListeners { it.onCustomerfileHoldEvent(true) }
        }, { e: Throwable -> Timber.w(e) })
        interactionHoldEventsProvider.interactionInitializedEventStream.subscribe({ _ ->
            notifyListeners { it.onCustomerfileHoldEvent(false) }
        }, { e: Throwable -> Timber.w(e) })
        fileTransmissionEventsProvider.fileTransmissionProgressChangedEventStream.subscribe({ event ->
            if (uploading) notifyListeners { it.onCustomerfileUploadingProgress(event.currentProgress) }
        }, { e: Throwable -> Timber.w(e) })
        fileTransmissionEventsProvider.fileTransmissionFinishedEventStream.subscribe({ event ->
            if (uploading) onUploadFinished(event.fileTransmissionResult.sendFinished)
        }, { e: Throwable -> Timber.w(e) })
        // An antivirus rejection ends the upload on this side: the flag is cleared, so later
        // progress or finished events are ignored until a new upload starts.
        fileTransmissionEventsProvider.errorFromAntivirusCheckerEventStream.subscribe({ _ ->
            uploading = false
            notifyListeners { it.onCustomerfileAntivirusCancelUploading() }
        }, { e: Throwable -> Timber.w(e) })
    }

    // Runs the action on each listener in list order.
    private fun notifyListeners(action: (OnCustomerfileStepListener) -> Unit) {
        listeners.forEach(action)
    }

    private fun onConsultantFileEvent(event: ConsultantFileEvent) {
        Timber.d("Consultant file event %s", event)
        // FINISH and CANCEL reuse the public methods, so a consultant-side finish or cancel clears
        // the flag and notifies exactly as a local call would; cancel also stops a running upload
        // and drops a selected file.
        when (event.type) {
            ConsultantFileEvent.Type.PERMISSION -> notifyListeners { it.onCustomerfileAskPermission() }
            ConsultantFileEvent.Type.TAKEPHOTO -> notifyListeners { it.onCustomerfileTakePicture() }
            ConsultantFileEvent.Type.FINISH -> onFinishUploading()
            ConsultantFileEvent.Type.CANCEL -> cancelUploading()
            ConsultantFileEvent.Type.ERROR -> {
                uploading = false
                notifyListeners { it.onCustomerfileErrorUploading() }
            }
        }
    }

    private fun onUploadFinished(result: FileTransmissionFinishedResult) {
        uploading = false
        // Any result other than Success or Cancelled is reported as an upload error.
        when (result) {
            FileTransmissionFinishedResult.Success -> notifyListeners { it.onCustomerfileFinishUploading() }
            FileTransmissionFinishedResult.Cancelled -> notifyListeners { it.onCustomerfileCancelUploading() }
            else -> notifyListeners { it.onCustomerfileErrorUploading() }
        }
    }

    override fun setOnFinishSelectingFile(onFinishSelectingFile: Action1<CustomerFileEvent>) {
        this.onFinishSelectingFile = onFinishSelectingFile
    }

    override fun attachCustomerFileListener(listener: OnCustomerfileStepListener) {
        listeners.addIfAbsent(listener)
    }

    override fun detachCustomerFileListener(listener: OnCustomerfileStepListener) {
        listeners.remove(listener)
    }

    override fun clearListeners() {
        listeners.clear()
    }

    // Listeners hear that a local file is being chosen before the intent is built;
    // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream, which
    // handleFileSelectingResult relies on.
    override fun getSelectingFileIntent(): Intent {
        notifyListeners { it.onCustomerfileChooseLocalFile() }
        val intent = Intent(INTENT_SELECTING_FILE_ACTION)
        intent.type = INTENT_SELECTING_FILE_TYPE
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        return Intent.createChooser(intent, INTENT_SELECTING_FILE_TITLE)
    }

    /**
     * Turns the picked document into a CustomerFileEvent, checks it and hands it to the listener
     * set with setOnFinishSelectingFile.
     */
    override fun handleFileSelectingResult(resultCode: Int, data: Intent) {
        // A cancelled picker, or a result without a URI, returns quietly without any listener
        // call.
        if (resultCode != Activity.RESULT_OK) return
        val uri = data.data ?: return
        notifyListeners { it.onCustomerfileSelectFile() }
        // An unknown MIME type becomes an empty string, for which MimeTypeMap finds no extension.
        // The extension then falls back to the text after the last dot of the URI's last path
        // segment, so a segment scan.JPG gives JPG, while application/pdf gives pdf directly. A
        // segment without a dot gives an empty extension.
        val mimeType = contentResolver.getType(uri) ?: ""
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            ?: uri.lastPathSegment?.substringAfterLast('.', "") ?: ""
        if (!isExtensionAllowed(extension)) {
            notifyListeners { it.onCustomerfileExtensionError() }
            return
        }
        // Opening may throw, for example when the document is no longer readable; that case and a
        // null descriptor are both reported as an upload error.
        val descriptor = try {
            contentResolver.openFileDescriptor(uri, "r")
        } catch (e: Exception) {
            Timber.w(e, "Picked file %s cannot be opened", uri)
            null
        }
        if (descriptor == null) {
            notifyListeners { it.onCustomerfileErrorUploading() }
            return
        }
        // A maximum of zero or less disables the limit. statSize is -1 when the descriptor is not
        // a regular file, and -1 never exceeds a positive limit. A rejected file's descriptor is
        // closed here; otherwise the descriptor is handed to the AutoCloseInputStream, which
        // closes it when the stream is closed.
        val maxSize = applicationConfigurationProvider.maxUploadedFileSizeInBytes
        if (maxSize > 0 && descriptor.statSize > maxSize) {
            descriptor.close()
            notifyListeners { it.onCustomerfileSizeError() }
            return
        }
        // The last argument is true only for MIME types starting with image/, such as image/jpeg.
        val event = CustomerFileEvent(
            uri,
            ParcelFileDescriptor.AutoCloseInputStream(descriptor),
            mimeType,
            extension,
            mimeType.startsWith(IMAGE_MIME_PREFIX)
        )
        notifyListeners { it.onCustomerfileFileToSendSelected() }
        // Without a callback the event is not delivered anywhere.
        onFinishSelectingFile?.call(event)
    }

    // An unset or empty list allows every extension. Matching ignores case and leading dots, so a
    // configured .jpg accepts JPG.
    private fun isExtensionAllowed(extension: String): Boolean {
        val allowed = applicationConfigurationProvider.clientFileTransmissionAllowedExtension
        if (allowed == null || allowed.isEmpty()) return true
        return allowed.any { it.trimStart('.').equals(extension.trimStart('.'), true) }
    }

    override fun selectFileToSend(customerfileInfo: CustomerFileEvent) {
        selectedFile = customerfileInfo
    }

    /**
     * Reads the selected file and starts its upload; nothing happens without a selected file.
     */
    override fun startUploading() {
        // Requires a prior selectFileToSend; otherwise only a warning is logged and the listeners
        // hear nothing.
        val file = selectedFile ?: run {
            Timber.w("No customer file selected")
            return
        }
        val stream = file.inputStream ?: run {
            notifyListeners { it.onCustomerfileErrorUploading() }
            return
        }
        // The whole file is read into memory, and use closes the stream, and with it the
        // descriptor, whether reading succeeds or fails.
        val bytes = try {
            stream.use { it.readBytes() }
        } catch (e: Exception) {
            Timber.e(e, "Customer file %s not read", file.uri)
            notifyListeners { it.onCustomerfileErrorUploading() }
            return
        }
        val info = FileTransmissionInfo()
        // A missing file id is replaced by a random UUID.
        info.fileId = file.fileId ?: UUID.randomUUID().toString()
        // The name is the last path segment's text after its last slash and before its last dot,
        // so docs/scan.v2.pdf becomes scan.v2. Without a segment, the configured customer-file
        // name is used, or an empty string if that is null.
        info.name = (file.uri.lastPathSegment?.substringAfterLast('/') ?: FILE_TYPE_NAME_CUSTOMERFILE ?: "")
            .substringBeforeLast('.')
        info.extension = file.extension
        info.size = bytes.size
        // Integer division rounds down: 1500 bytes give 1, and anything under 1024 bytes gives 0.
        info.sizeInKb = bytes.size / 1024
        info.isSendingBack = file.isSendingBack
        info.source = ChatMessageSource.ClientAttachment
        // Without a server configuration, the default object below is passed and
        // FileTransmissionSpeed receives null chunk sizes.
        val configuration = applicationConfigurationProvider.fileTransmissionConfiguration
        // The flag is raised before start, so progress and finished events fired by the transfer
        // are not dropped.
        uploading = true
        notifyListeners { it.onCustomerfileUploadStarting() }
        cobrowsingFileUploadManager.start(
            bytes,
            UploadFileType.OwnConsultantFile,
            info,
            FileTransmissionSpeed(configuration?.fileTransmissionChunkSizes),
            configuration ?: DefaultFileTransmissionConfiguration,
            interactionObject,
            file.isSendingBack
        )
        // A repeated call needs a new selectFileToSend; the stream of this file has already been
        // closed by use.
        selectedFile = null
    }

    // Clears the flag and reports success to the listeners whether or not an upload was running; a
    // consultant FINISH event also leads here.
    override fun onFinishUploading() {
        uploading = false
        notifyListeners { it.onCustomerfileFinishUploading() }
    }

    // The upload manager is asked to cancel only while an upload runs. A selected but unsent file
    // has its stream closed, with any close error swallowed, and the listeners are told of the
    // cancel in every case.
    override fun cancelUploading() {
        if (uploading) cobrowsingFileUploadManager.cancel()
        uploading = false
        runCatching { selectedFile?.inputStream?.close() }
        selectedFile = null
        notifyListeners { it.onCustomerfileCancelUploading() }
    }

    // Drops any selected file in the same way as cancelUploading, but leaves a running upload
    // untouched.
    override fun deny() {
        runCatching { selectedFile?.inputStream?.close() }
        selectedFile = null
        notifyListeners { it.onCustomerfileDeny() }
    }

    // Passes the orientation value to the listeners unchanged.
    override fun notifyOrientationChanged(screenOrientation: Int) {
        notifyListeners { it.onCustomerfileOrientationChanged(screenOrientation) }
    }

    /**
     * Chunking used before the server has sent its file transmission settings.
     */
    private object DefaultFileTransmissionConfiguration : IFileTransmissionConfiguration {
        /**
         * One chunk size, zero throttle time and zero minimum interval, with the transmitter's
         * default error threshold.
         */
        override val fileTransmissionChunkSizeReductionThrottleTimeMs: Int = 0
        override val fileTransmissionChunkSizes: IntArray = intArrayOf(FileTransmissionSpeed.DEFAULT_CHUNK_SIZE)
        override val fileTransmissionErrorThreshold: Int = VccFileTransmitter.DEFAULT_ERROR_THRESHOLD
        override val fileTransmissionMinimumIntervalMs: Int = 0
    }

    companion object {
        const val REQUEST_FILE = 4711
        /**
         * Compared with startsWith in handleFileSelectingResult, so the match is case-sensitive.
         */
        const val IMAGE_MIME_PREFIX = "image/"
    }
}
