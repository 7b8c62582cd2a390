/*
 * Runs file uploads for a cobrowsing interaction. start() builds an uploader, can write the bytes
 * to an upload directory under the injected files directory, and starts the transmission; pause,
 * resume, cancel and stop pass through to the tracked uploader. Each saved copy's absolute path is
 * mapped to its upload's file id so findByPath can look it up. A subscription to
 * interaction-closing events is created anew on each start, cancels the upload when such an event
 * arrives, and is disposed when the upload finishes, is cancelled or is stopped.
 */
package com.zennotor.vcc.shared.business.file

import com.ailleron.dagger.Lazy
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.files.SendFileStartedEvent
import com.zennotor.vcc.android.events.files.TransferredFileType
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import n.n_2
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayDeque
import java.util.ArrayList

/**
 * As a singleton, one instance holds the saved-path map and the tracked uploaders for every
 * interaction that uses it.
 */
@Singleton
class VccCobrowsingFileUploadManager @Inject constructor(@Named("file_dir") private val applicationExternalFilesDirectory: Lazy<File>, private val interactionEventAggregator: IInteractionEventAggregator,
                                                         private val playbackRateEventsProvider: PlaybackRateEventsProvider,
                                                         private val interactionClosingEventStream: Observable<InteractionClosingEvent>,
                                                         private val fileUploadService: IFileUploadService, private val onlineLegitimationService: IOnlineLegitimationService) : CobrowsingFileUploadManager {
    /**
     * pause, resume, cancel and isRunning act on this uploader, and onFinished does not clear it,
     * so after an upload ends these calls still reach that finished uploader.
     */
    private var currentUpload: VccFileUploader? = null
    private val transferQueue = ArrayDeque<VccFileUploader>()
    /**
     * onFinished sets this to null, so a finished upload drops out of currentTransfers and out of
     * the file count.
     */
    private var currentTransfer: VccFileUploader? = null
    /**
     * Maps the absolute path of each saved copy to the file id of its upload.
     */
    private val savedFilesPathIdMap = hashMapOf<String, String>()
    private var isStopped: Boolean = false

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the single closing-event subscription; start replaces it each time.
     */
    private var disposable: Disposable? = null

    /**
     * The directory is resolved, and created if missing, each time a subscriber runs this Single,
     * so the Lazy directory is first read on the subscribing scheduler.
     */
    private val uploadDirectorySingle = Single.fromCallable {
        File(applicationExternalFilesDirectory.get(), n_2.a(23424)).apply { if (!exists()) mkdirs() }
    }

    private var uploadFinishedListener: CobrowsingFileUploadFinishedListener? = null

    /**
     * listFiles returns null when the directory cannot be listed, and that case becomes an empty
     * list, so the count is 0.
     */
    val savedFiles: Single<List<File>> = uploadDirectorySingle.map { it.listFiles()?.toList() ?: emptyList() }

    /**
     * currentTransfers is read when the Single runs, not when it is built; for example, 2 files on
     * disk plus one current transfer and an empty queue gives 3.
     */
    val fileCountSingle: Single<Int> = savedFiles.map { it.size }.map { it + currentTransfers.size }.doOnSuccess { Timber.d(n_2.a(1943) + it) }

    /**
     * Every construction empties the upload directory, so copies saved by earlier instances are
     * not counted by hasFiles.
     */
    init {
        Timber.d(n_2.a(5288))
        printSavedFiles()
        deleteFiles()
    }

    private fun Disposable.collect() = compositeDisposable.add(this)

    /**
     * The boolean returned by delete is ignored, so a file that cannot be deleted stays in the
     * directory and is still counted.
     */
    private fun deleteFiles() {
        savedFiles.flatMapObservable { Observable.fromIterable(it) }
                .doOnNext { it.delete() }
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults { }
                .collect()
    }

    private fun printSavedFiles() {
        uploadDirectorySingle.map { it.listFiles() }
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults { files ->
                    Timber.d("${n_2.a(10370)}${files.map { it.name }}")
                }
                .collect()
    }

    private fun saveFile(fileInfo: FileTransmissionInfo, fileData: ByteArray): Single<String> {
        return uploadDirectorySingle.map {
            Timber.d("${n_2.a(33652)}$fileInfo${n_2.a(33653)}$fileData")
            val filePrefix = n_2.a(33654)

            // The first candidate is name + filePrefix + extension. If it exists, i is already 2,
            // so the next candidates are name_2, then name_3 and so on, until a free name is
            // found.
            var i = 1
            var result: File
            do {
                val duplicateNameSuffix = if (i > 1) "_$i" else filePrefix

                result = File(it, "${fileInfo.name}$duplicateNameSuffix${fileInfo.extension}")
                i++
            } while (result.exists())

            // use closes the stream even when write throws; the exception is logged and rethrown,
            // which fails the returned Single.
            val filePath = try {
                FileOutputStream(result).use { fileOutputStream -> fileOutputStream.write(fileData) }

                result.absolutePath
            } catch (exception: Exception) {
                Timber.e(n_2.a(33655) + exception)
                throw exception
            }

            Timber.d(n_2.a(33656) + filePath)
            // start publishes the same event again, so an upload that is saved produces two of
            // these events.
            interactionEventAggregator.publish(SendFileStartedEvent(TransferredFileType.UPLOADS))
            // If writing fails, the error is passed on, so start() stores nothing in
            // savedFilesPathIdMap.
            filePath
        }
    }

    /**
     * Builds a fresh snapshot with the queued uploaders first and the current one last, so callers
     * can iterate it while the fields change.
     */
    val currentTransfers: List<VccFileTransmitter>
        get() = ArrayList<VccFileTransmitter>(transferQueue).also { list -> currentTransfer?.let(list::add) }

    /**
     * True only if some queued or current transfer reports isRunning.
     */
    fun hasTransferringFiles(): Boolean = currentTransfers.isNotEmpty() && currentTransfers.any { it.isRunning }

    private fun cancelUploadingFiles(interactionClosingEvent: InteractionClosingEvent) {
        Timber.d(n_2.a(5289) + interactionClosingEvent)
        cancel()
    }

    override fun hasFiles(): Single<Boolean> {
        // This logs the Single object itself, not the count.
        Timber.d("${n_2.a(5295)}$fileCountSingle")
        return fileCountSingle.map { it > 0 }
    }

    override fun start(byteArray: ByteArray, uploadFileType: UploadFileType, fileTransmissionInfo: FileTransmissionInfo,
                       fileTransmissionSpeed: FileTransmissionSpeed, fileTransmissionConfiguration: IFileTransmissionConfiguration, interactionObject: IInteractionObject, withSave: Boolean) {
        // The previous subscription is disposed first, so only one closing-event subscription
        // exists at a time; events are handled on the main thread.
        disposable?.dispose()
        disposable = interactionClosingEventStream.observeOn(AndroidSchedulers.mainThread()).subscribe(::cancelUploadingFiles)

        val uploader = object : VccFileUploader(fileUploadService, interactionEventAggregator, playbackRateEventsProvider, byteArray, uploadFileType, fileTransmissionInfo, fileTransmissionSpeed, fileTransmissionConfiguration, onlineLegitimationService) {
            override fun onFinished(data: FileTransmissionResult) {
                Timber.d(n_2.a(31692) + data)
                currentTransfer = null
                uploadFinishedListener?.onUploadFinished()
                disposable?.dispose()
            }
        }

        currentUpload = uploader
        currentTransfer = uploader

        // The save runs on the IO scheduler at the same time as the transmission started below.
        // The path is attached to the uploader and recorded only once the write succeeds, which
        // may be after the transmission has begun.
        if (withSave) {
            saveFile(uploader.fileInfo, currentUpload!!.bytes)
                    .subscribeOn(Schedulers.io())
                    .subscribeWithDefaults {
                        val filePath = it
                        uploader.setFilePath(filePath)

                        savedFilesPathIdMap[filePath] = uploader.fileInfo.fileId
                    }
                    .collect()
        }

        uploader.startTransmission()

        interactionEventAggregator.publish(SendFileStartedEvent(TransferredFileType.UPLOADS))
    }

    override fun resume() {
        Timber.d("${n_2.a(5300)}$currentUpload")
        currentUpload?.resume()
    }

    override fun pause() {
        Timber.d("${n_2.a(5299)}$currentUpload")
        currentUpload?.pause()
    }

    override fun isRunning(): Boolean {
        // The also applies only to the false literal, so the log line is written only when
        // currentUpload is null, and it then logs false; otherwise isRunning is returned without
        // logging.
        return currentUpload?.isRunning ?: false.also { Timber.d("${n_2.a(5297)}$currentUpload${n_2.a(5298)}$it") }
    }

    override fun cancel() {
        Timber.d("${n_2.a(5293)}$currentUpload")
        currentUpload?.cancel(false)
        disposable?.dispose()
    }

    /**
     * Unlike cancel, this acts on the queue and on currentTransfer, which is already null once an
     * upload has finished.
     */
    override fun stop() {
        Timber.d(n_2.a(5311))
        isStopped = true
        transferQueue.forEach(VccFileUploader::stop)
        currentTransfer?.stop()
        disposable?.dispose()
    }

    fun setUploadFinishedListener(uploadFinishedListener: CobrowsingFileUploadFinishedListener) {
        Timber.d(n_2.a(5302) + uploadFinishedListener)
        this.uploadFinishedListener = uploadFinishedListener
    }

    /**
     * Returns null for any path that start did not successfully save.
     */
    fun findByPath(path: String): String? {
        return savedFilesPathIdMap[path]
    }
}
