/*
 * Keeps an in-memory, insertion-ordered record of chat file transfers and history attachments, and
 * tells registered listeners when that record changes. The sending and receiving components call
 * the transfer callbacks. Each callback builds a LiveBankFile in the matching state, stores it by
 * file id through putFile and then notifies the transfer listeners. History comes either from chat
 * messages or from paged requests to the download service. Paging starts from the timestamp of the
 * last stored entry and stops for good once a page comes back short or an expired file is met. The
 * upload-request flags push changes to a separate list of request listeners, and closing an
 * interaction clears a pending upload request.
 */
package com.zennotor.vcc.shared.business.file

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.SingleEmitter
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileTransferEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.rest.ChatHistoryItemRole
import com.zennotor.vcc.android.rest.FileHistoryItemDto
import com.zennotor.vcc.android.rest.GetHistoryFileListRequest
import com.zennotor.vcc.shared.business.file.FilesManager.FileRequestChangedListener
import com.zennotor.vcc.shared.business.file.FilesManager.FileTransferListener
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import com.zennotor.vcc.shared.interaction.ITimeProvider
import n.n_2
import java.util.Date

/**
 * The init block attaches this instance as listener on both components, so it receives transfer
 * events from the moment it is built. Nothing here synchronizes the map or the listener lists.
 */
@Singleton
class LiveBankFilesManager @Inject constructor(filesReceivingComponent: FilesReceivingComponent,
                                                         private val filesSendingComponent: FilesSendingComponent,
                                                         interactionClosingEventStream: Observable<InteractionClosingEvent>,
                                                         private val customerFileDownloadService: ICustomerFileDownloadService,
                                                         private val timeProvider : ITimeProvider) : FilesManager,
    ChatFileTransferListener {

    /**
     * Set to true when a download finishes. Nothing shown here sets it back to false.
     */
    override var newFileReceived: Boolean = false
    /**
     * Set to true when a download starts. It is not reset here.
     */
    override var newFileReceiving: Boolean = false

    /**
     * Every assignment calls onFileRequestNotificationChanged on each request listener, even when
     * the value is unchanged.
     */
    override var newUploadFileRequestReceived: Boolean = false
        set(value) {
            field = value
            notifyFileRequestNotificationChanged(value)
        }
    /**
     * Once true it stays true for the life of the singleton, because nothing shown resets it. From
     * then on getAdditionalHistoryFiles answers true without making a request.
     */
    private var noMoreHistoryFiles: Boolean = false
    /**
     * Every assignment notifies request listeners through onFileRequestChanged, whether or not the
     * value changed.
     */
    override var uploadFileRequest: Boolean = false
        set(value) {
            field = value
            notifyFileRequestChanged(value)
        }
    /**
     * Set to true when an upload starts and not reset here.
     */
    override var uploadFileStarted: Boolean = false


    /**
     * Keyed by file id. A LinkedHashMap keeps first-insertion order, and replacing an existing key
     * keeps its position. So a file moving from queued to transfer to finished stays where it was
     * first added.
     */
    private val fileMap: LinkedHashMap<String, LiveBankFile> = LinkedHashMap()
    private val fileRequestChangedCallbacks: MutableList<FileRequestChangedListener> = ArrayList()
    private var fileTransferCallbacks: MutableList<FileTransferListener> = ArrayList()

    init {
        filesReceivingComponent.attachChatFilesListener(this)
        filesSendingComponent.attachSendingFilesListener(this)

        // Observing on the main thread makes the setter and the request listeners run there.
        interactionClosingEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults {
                // The check avoids a redundant notification to request listeners when no request
                // is pending.
                if (uploadFileRequest) {
                    uploadFileRequest = false
                }
            }
    }

    /**
     * Builds the failed state. The id is forced with !!, so an event without an id throws
     * NullPointerException. Like the other builders, it passes the extension through a fixed
     * replace before storing it.
     */
    private fun createCanceledFile(it: FileTransferEvent, type: LiveBankFile.Type): LiveBankFile {
        return LiveBankFile.Canceled(
            it.id!!,
            it.name,
            it.extension.replace(n_2.a(50775), n_2.a(50776)),
            it.size,
            type,
            n_2.a(50777),
            it.source,
            it.timestamp
        )
    }

    /**
     * Builds the finished state. The path is a fixed default, so putFile keeps any path already
     * stored for this id.
     */
    private fun createFinishedFile(it: FileTransferEvent, type: LiveBankFile.Type): LiveBankFile.Finished {
        return LiveBankFile.Finished(
            it.id!!,
            it.name,
            it.extension.replace(n_2.a(50778), n_2.a(50779)),
            it.size,
            type,
            n_2.a(50780),
            it.source,
            it.timestamp
        )
    }

    private fun createInQueueFile(it: FileTransferEvent, type: LiveBankFile.Type): LiveBankFile.InQueue {
        return LiveBankFile.InQueue(
            it.id!!,
            it.name,
            it.extension.replace(n_2.a(50781), n_2.a(50782)),
            it.size,
            type,
            n_2.a(50783),
            it.source,
            it.timestamp
        )
    }

    /**
     * Unlike the other builders, Transfer takes the timestamp before the source. The path falls
     * back to a fixed string when the event has none. Progress is passed through as given, and the
     * start handlers pass 0f.
     */
    private fun createTransferFile(
        it: FileTransferEvent,
        type: LiveBankFile.Type,
        progress: Float
    ): LiveBankFile.Transfer {
        return LiveBankFile.Transfer(
            it.id!!,
            it.name,
            it.extension.replace(n_2.a(50784), n_2.a(50785)),
            it.size,
            type,
            it.path ?: n_2.a(50786),
            it.timestamp,
            it.source,
            progress
        )
    }

    /**
     * Splits at the last dot and returns the text after it first and the text before it second.
     * For "report.final.pdf" the index is 12, giving ("pdf", "report.final"). With no dot, the
     * second element is the whole name and the first is a fixed default.
     */
    private fun extractFileExtension(it: FileHistoryItemDto): Pair<String, String> {
        val lastDotOccurIndex = it.fileName.indexOfLast { char -> char == DOTTED_LETTER }
        var fileExt = it.fileName
        var fileName = n_2.a(50791)
        if (lastDotOccurIndex != -1) {
            fileExt = it.fileName.substring(0, lastDotOccurIndex)
            fileName = it.fileName.substring(lastDotOccurIndex + 1)
        }
        return Pair(fileName, fileExt)
    }

    private fun getHistoryFiles(
        request: GetHistoryFileListRequest,
        emitter: SingleEmitter<Boolean>
    ) {
        // A page smaller than the requested amount marks the end of history. For example, 3 files
        // returned for an amount of 10 sets the flag.
        customerFileDownloadService.getHistoryFilesList(request, Action1 {
                    if (it.historyFiles.count() < request.amount)
                        noMoreHistoryFiles = true

                    // Parsing happens before emitting, so the emitted flag also reflects an
                    // expired file found in this page, and the map is filled before subscribers
                    // see success.
                    parseHistoryFiles(it.historyFiles)

                    // The subscriber may have disposed while the request was pending. In that case
                    // the result is dropped instead of emitted.
                    if (!emitter.isDisposed)
                        emitter.onSuccess(noMoreHistoryFiles)
                },
                Action1 {
                    Timber.w(it, n_2.a(36855))
                    if (!emitter.isDisposed)
                        emitter.onError(it)
                })
    }

    private fun notifyFileRequestChanged(state: Boolean) {
        fileRequestChangedCallbacks.forEach { it.onFileRequestChanged(state) }
    }

    private fun notifyFileRequestNotificationChanged(state: Boolean) {
        fileRequestChangedCallbacks.forEach { it.onFileRequestNotificationChanged(state) }
    }

    /**
     * Walks the array from its last element to its first. It stops at the first expired file and
     * sets the end flag, so entries after it in that walk are never stored. Sender role Customer
     * maps to UPLOAD with ClientAttachment. Any other role maps to DOWNLOAD with
     * ConsultantAttachment.
     */
    private fun parseHistoryFiles(historyFiles: Array<FileHistoryItemDto>) {
        for (historyFile in historyFiles.reversed()) {
            if (historyFile.isExpired) {
                noMoreHistoryFiles = true
                break
            }
            val (fileName, fileExt) = extractFileExtension(historyFile)
            val type = if (historyFile.fileSenderRole == ChatHistoryItemRole.Customer)
                LiveBankFile.Type.UPLOAD
            else
                LiveBankFile.Type.DOWNLOAD

            val chatMessageSource = if (historyFile.fileSenderRole == ChatHistoryItemRole.Customer)
                ChatMessageSource.ClientAttachment
            else
                ChatMessageSource.ConsultantAttachment


            // The pair is passed second-then-first, into the positions where the builders above
            // pass name and extension. So "report.final.pdf" is stored with "report.final" and
            // "pdf" in those two slots.
            putFile(
                LiveBankFile.Historical(
                    historyFile.fileId,
                    fileExt,
                    fileName,
                    historyFile.fileSizeBytes,
                    type,
                    n_2.a(50794),
                    chatMessageSource,
                    historyFile.sendTime.time
                )
            )
        }
    }

    /**
     * Stores or replaces the entry for the file's id. An empty path on the incoming file is filled
     * from the stored entry, so a later state keeps a path set earlier, for example by
     * updateFilePath. With no stored entry, a fixed default path is used.
     */
    private fun putFile(file: LiveBankFile) {
        // Timber.tag applies only to the next log call, which is the debug line below.
        Timber.tag(n_2.a(50795))
        Timber.d(n_2.a(50796) + file)
        val filePath = if (file.path.isNotEmpty())
            file.path
        else
            fileMap[file.fileId]?.path ?: n_2.a(50797)

        // The path is written onto the passed object itself before it is stored.
        file.path = filePath

        if (fileMap.containsKey(file.fileId)) {
            Timber.d(n_2.a(50798) + fileMap[file.fileId])
        }

        fileMap[file.fileId] = file
    }

    companion object {
        private const val DOTTED_LETTER: Char = '.'
    }

    /**
     * The same listener can be added twice and will then be notified twice. Detaching removes one
     * occurrence.
     */
    override fun attachFilesTransferListener(listener: FileTransferListener): Boolean {
        return fileTransferCallbacks.add(listener)
    }

    override fun attachFileRequestReceivedListener(listener: FileRequestChangedListener): Boolean {
        return fileRequestChangedCallbacks.add(listener)
    }

    override fun detachFilesTransferListener(listener: FileTransferListener): Boolean {
        return fileTransferCallbacks.remove(listener)
    }

    override fun detachFileRequestReceivedListener(listener: FileRequestChangedListener): Boolean {
        return fileRequestChangedCallbacks.remove(listener)
    }

    override fun cancelFileUpload(fileId: String) {
        filesSendingComponent.cancelFileUpload(fileId)
    }

    override fun getAdditionalHistoryFiles(numberOfFiles: Int): Single<Boolean> {
        // Once history is exhausted, this returns an already-completed Single with true and makes
        // no service call.
        return if (noMoreHistoryFiles) {
            Single.just(noMoreHistoryFiles)
        } else {
            // Nothing runs until the Single is subscribed, and each subscription sends its own
            // request.
            Single.create { emitter ->
                val request = GetHistoryFileListRequest()
                request.amount = numberOfFiles
                Timber.d(n_2.a(26967) + numberOfFiles)
                // The start date is the timestamp of the entry inserted first among those still
                // stored last in map order. With an empty map it is the provider's current time
                // plus its year length, which is a date in the future.
                val date: Date = if (fileMap.isNotEmpty()) {
                    // toList copies every entry on each call just to read the last one.
                    val millis = fileMap.toList().last().second.timestamp
                    Date(millis)
                } else
                    Date(timeProvider.timeInMillis + timeProvider.yearInMillis)
                request.from = date
                getHistoryFiles(request, emitter)
            }
        }
    }

    override fun getDownloadedFiles(): List<LiveBankFile> {
        // Only files in the Finished state count here, whereas getUploadedFiles returns uploads in
        // every state.
        return getFiles().filterIsInstance(LiveBankFile.Finished::class.java)
            .filter { it.type == LiveBankFile.Type.DOWNLOAD }
    }

    override fun getFiles(): List<LiveBankFile> {
        return fileMap.map { it.value }
    }

    override fun getUploadedFiles(): List<LiveBankFile> {
        return getFiles().filter { it.type == LiveBankFile.Type.UPLOAD }
    }

    override fun hasDownloadedFiles(): Boolean {
        // Counts downloads in any state, so a queued or failed download also makes this true,
        // unlike getDownloadedFiles.
        return getFiles().map { it.type }.any { type -> type == LiveBankFile.Type.DOWNLOAD }
    }

    override fun hasUploadedFiles(): Boolean {
        return getFiles().map { it.type }.any { type -> type == LiveBankFile.Type.UPLOAD }
    }

    /**
     * Each handler below follows one pattern: log, build the state for the event, store it with
     * putFile, then notify the transfer listeners.
     */
    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {
        Timber.i(n_2.a(50807) + event)
        val file = createInQueueFile(event.fileTransferEvent, LiveBankFile.Type.DOWNLOAD)

        putFile(file)

        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {
        Timber.i(n_2.a(50809) + event)
        // Both the event's transfer payload and its id are forced non-null. If either is missing,
        // NullPointerException is thrown before anything is stored.
        val file = createCanceledFile(event.fileTransferEvent!!, LiveBankFile.Type.DOWNLOAD)

        putFile(file)

        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {
        Timber.i(n_2.a(50811) + event)
        // The flag is set before the file is stored, so a listener reading it during notification
        // already sees true.
        newFileReceived = true
        val file = createFinishedFile(event.fileTransferEvent, LiveBankFile.Type.DOWNLOAD)

        putFile(file)

        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {
        Timber.i(n_2.a(50813) + event)
        val file = createTransferFile(
            event.fileTransferEvent,
            LiveBankFile.Type.DOWNLOAD,
            event.progressPercent
        )

        putFile(file)

        // Progress events call notifyFileProgress with the file id instead of a full files update,
        // so listeners can refresh a single row.
        fileTransferCallbacks.forEach { it.notifyFileProgress(event.fileTransferEvent.id!!) }
    }

    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
        Timber.i(n_2.a(50815) + event)
        newFileReceiving = true
        val file = createTransferFile(event.fileTransferEvent, LiveBankFile.Type.DOWNLOAD, 0f)

        putFile(file)

        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    override fun onFileUploadFailed(event: FileUploadFailedEvent) {
        Timber.i(n_2.a(50817) + event)
        val file = createCanceledFile(event.fileTransferEvent!!, LiveBankFile.Type.UPLOAD)

        putFile(file)

        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {
        Timber.i(n_2.a(50819) + event)
        val file = createFinishedFile(event.fileTransferEvent, LiveBankFile.Type.UPLOAD)

        putFile(file)

        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {
        Timber.i(n_2.a(50821) + event)
        val file = createTransferFile(
            event.fileTransferEvent,
            LiveBankFile.Type.UPLOAD,
            event.progressPercent
        )

        putFile(file)

        fileTransferCallbacks.forEach { it.notifyFileProgress(event.fileTransferEvent.id!!) }
    }

    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
        Timber.i(n_2.a(50823) + event)
        // Marks that an upload has begun before the transfer entry at zero progress is stored.
        uploadFileStarted = true
        val file = createTransferFile(event.fileTransferEvent, LiveBankFile.Type.UPLOAD, 0f)

        putFile(file)

        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    /**
     * Uses the same reverse walk and expired cut-off as parseHistoryFiles. The
     * ConsultantAttachment source maps to DOWNLOAD and every other source to UPLOAD. A null file
     * name falls back to a fixed default.
     */
    override fun parseHistoryMessages(messages: List<ChatMessage>) {
        for (message in messages.reversed()) {
            if (message.isFileExpired) {
                noMoreHistoryFiles = true
                break
            } else {
                putFile(
                    LiveBankFile.Historical(
                        message.fileId,
                        message.fileName ?: n_2.a(50826),
                        message.fileExtension.replace(n_2.a(50828), n_2.a(50829)),
                        message.fileSize,
                        if (message.source == ChatMessageSource.ConsultantAttachment)
                            LiveBankFile.Type.DOWNLOAD
                        else
                            LiveBankFile.Type.UPLOAD,
                        n_2.a(50832),
                        message.source,
                        message.time.time
                    )
                )
            }
        }
    }

    /**
     * Changes the stored object in place and notifies no listener. Unknown ids are ignored.
     */
    override fun setFileSigned(fileId: String, signed: Boolean) {
        fileMap[fileId]?.signed = signed
    }

    /**
     * Replaces the entry with a Finished state whatever state it had before, keeping its map
     * position. An unknown id changes nothing and sends no notification.
     */
    override fun updateFilePath(id: String, path: String) {
        Timber.d(n_2.a(50836) + id + n_2.a(50837) + path)
        fileMap[id]?.let {
            val newFile = LiveBankFile.Finished(
                it.fileId,
                it.fileName,
                it.extension.replace(n_2.a(50838), n_2.a(50839)),
                it.size,
                it.type,
                path,
                it.source,
                it.timestamp
            )
            fileMap[id] = newFile

            fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
        }
    }
}
