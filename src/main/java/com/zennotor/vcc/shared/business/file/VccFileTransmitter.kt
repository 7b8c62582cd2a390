package com.zennotor.vcc.shared.business.file

import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.UploadFileChunkResponse
import com.zennotor.vcc.android.rest.UploadFileChunkResult
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Moves one file in chunks, one request at a time. After each chunk the offset advances and the
 * next chunk follows after the configured minimum interval (longer while the audio/video playback
 * is reported low, so media keeps the bandwidth). A failed chunk is retried with a smaller chunk
 * size; after the configured number of consecutive failures the transmission ends with Error.
 * Subclasses send or fetch the chunks and report each one back through onTransmitChunkCompleted
 * or onTransmitChunkError.
 */
abstract class VccFileTransmitter(
    interactionEventAggregator: IInteractionEventAggregator?,
    playbackRateEventsProvider: PlaybackRateEventsProvider?,
    val fileTransmissionInfo: FileTransmissionInfo,
    fileTransmissionSpeed: FileTransmissionSpeed?,
    private val fileTransmissionConfiguration: IFileTransmissionConfiguration?
) {
    val interactionEventAggregator: IInteractionEventAggregator =
        requireNotNull(interactionEventAggregator) { "A file transmission needs the event aggregator" }

    private val fileTransmissionSpeed: FileTransmissionSpeed =
        fileTransmissionSpeed ?: FileTransmissionSpeed(fileTransmissionConfiguration?.fileTransmissionChunkSizes)

    /**
     * Identifies this transmission in progress events.
     */
    val transmissionId: UUID = UUID.randomUUID()

    val fileInfo: FileTransmissionInfo
        get() = fileTransmissionInfo

    open var isFileHistorical: Boolean = false

    /**
     * Public id of the party that sent the file, when known.
     */
    var publicSenderId: String? = null

    /**
     * Bytes already moved; the next chunk starts here.
     */
    @Volatile
    var offset: Int = 0
        private set

    /**
     * Size of the chunk being moved.
     */
    @Volatile
    var chunkSize: Int = 0
        private set

    @Volatile
    var isRunning: Boolean = false
        private set

    @Volatile
    var isCanceled: Boolean = false
        private set

    @Volatile
    var isPaused: Boolean = false
        private set

    @Volatile
    private var isStopped = false

    @Volatile
    private var isFinished = false

    @Volatile
    private var playbackLow = false

    private var waitingForResume = false

    private var consecutiveErrors = 0

    private val disposables = CompositeDisposable()

    init {
        playbackRateEventsProvider?.let { provider ->
            disposables.add(provider.lowAudioVideoPlaybackRateEventStream.subscribe({ playbackLow = true }, { Timber.w(it) }))
            disposables.add(provider.goodAudioVideoPlaybackRateEventStream.subscribe({ playbackLow = false }, { Timber.w(it) }))
        }
    }

    /**
     * Total bytes of the file.
     */
    val totalSize: Int
        get() = when (this) {
            is IVccFileUploader -> bytes.size
            is IVccFileDownloader -> bytes.size
            else -> fileTransmissionInfo.size
        }

    /**
     * Share of the file moved, 0 to 100.
     */
    val transmissionPercentage: Float
        get() {
            val total = totalSize
            return if (total <= 0) 100f else (offset.toFloat() * 100f / total).coerceAtMost(100f)
        }

    /**
     * Sends or fetches the chunk at offset of size chunkSize.
     */
    protected abstract fun transmitChunkImpl()

    /**
     * Same as transmitChunkImpl for a file from the customer's history.
     */
    protected abstract fun transmitChunkHistoricalImpl()

    protected abstract fun notifyTransmissionFinished(result: FileTransmissionFinishedResult)

    protected abstract fun notifyTransmissionHistoricalFinished(result: FileTransmissionFinishedResult)

    /**
     * Called once when the transmission ends (not after stop()).
     */
    open fun onFinished(fileTransmissionResult: FileTransmissionResult) {
    }

    open fun startTransmission() {
        if (isRunning || isFinished) {
            Timber.w("Transmission %s already started", transmissionId)
            return
        }
        Timber.d("Transmission %s of %d bytes starts", transmissionId, totalSize)
        isRunning = true
        transmitNextChunk()
    }

    private fun transmitNextChunk() {
        if (isStopped || isFinished) return
        if (isCanceled) {
            finish(FileTransmissionFinishedResult.Cancelled)
            return
        }
        if (parkIfPaused()) return
        val remaining = totalSize - offset
        if (remaining <= 0) {
            finish(FileTransmissionFinishedResult.Success)
            return
        }
        chunkSize = minOf(fileTransmissionSpeed.chunkSize, remaining)
        try {
            if (isFileHistorical) transmitChunkHistoricalImpl() else transmitChunkImpl()
        } catch (e: Exception) {
            Timber.e(e, "Chunk of transmission %s not sent", transmissionId)
            onChunkError(e)
        }
    }

    @Synchronized
    private fun parkIfPaused(): Boolean {
        if (isPaused) waitingForResume = true
        return isPaused
    }

    private fun scheduleNextChunk() {
        val configured = fileTransmissionConfiguration?.fileTransmissionMinimumIntervalMs ?: 0
        val interval = if (playbackLow) maxOf(configured, LOW_PLAYBACK_INTERVAL_MS) else configured
        if (interval <= 0) {
            Completable.fromAction { transmitNextChunk() }.subscribeOn(Schedulers.io()).subscribe({}, { Timber.w(it) })
        } else {
            Completable.timer(interval.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe({ transmitNextChunk() }, { Timber.w(it) })
        }
    }

    protected fun onTransmitChunkCompleted(count: Int, historical: Boolean) {
        if (isStopped || isFinished) return
        consecutiveErrors = 0
        offset += count
        Timber.v("Transmission %s%s at %d of %d", transmissionId, if (historical) " (history)" else "", offset, totalSize)
        interactionEventAggregator.publish(FileTransmissionProgressChangedEvent(transmissionId, transmissionPercentage.toInt()))
        scheduleNextChunk()
    }

    protected fun onTransmitChunkCompleted(count: Int, response: UploadFileChunkResponse?, historical: Boolean) {
        if (response?.result == UploadFileChunkResult.Error) {
            onChunkError(IllegalStateException("The server refused chunk at $offset of transmission $transmissionId"))
            return
        }
        onTransmitChunkCompleted(count, historical)
    }

    protected fun onTransmitChunkError(exception: Exception) {
        onChunkError(exception)
    }

    protected fun onTransmitChunkHistoricalError(exception: Exception) {
        onChunkError(exception)
    }

    private fun onChunkError(exception: Exception) {
        if (isStopped || isFinished) return
        consecutiveErrors++
        val threshold = fileTransmissionConfiguration?.fileTransmissionErrorThreshold?.takeIf { it > 0 } ?: DEFAULT_ERROR_THRESHOLD
        Timber.w(exception, "Chunk error %d of %d in transmission %s", consecutiveErrors, threshold, transmissionId)
        if (consecutiveErrors >= threshold) {
            finish(FileTransmissionFinishedResult.Error)
            return
        }
        fileTransmissionSpeed.reduce(fileTransmissionConfiguration?.fileTransmissionChunkSizeReductionThrottleTimeMs ?: 0)
        scheduleNextChunk()
    }

    @Synchronized
    private fun finish(result: FileTransmissionFinishedResult) {
        if (isFinished) return
        isFinished = true
        isRunning = false
        disposables.clear()
        Timber.d("Transmission %s finished: %s", transmissionId, result)
        if (isFileHistorical) notifyTransmissionHistoricalFinished(result) else notifyTransmissionFinished(result)
        onFinished(FileTransmissionResult(transmissionId, fileTransmissionInfo, result, isFileHistorical))
    }

    fun pause() {
        isPaused = true
    }

    @Synchronized
    fun resume() {
        if (!isPaused) return
        isPaused = false
        if (isRunning && waitingForResume) {
            waitingForResume = false
            scheduleNextChunk()
        }
    }

    /**
     * Cancels the transmission: with immediately, or when it is not running, it ends at once with
     * Cancelled; otherwise it ends when the chunk under way comes back.
     */
    fun cancel(immediately: Boolean) {
        isCanceled = true
        if (immediately || !isRunning || isPaused) {
            finish(FileTransmissionFinishedResult.Cancelled)
        }
    }

    /**
     * Stops the transmission without reporting any result.
     */
    fun stop() {
        isStopped = true
        isRunning = false
        disposables.clear()
    }

    companion object {
        const val DEFAULT_ERROR_THRESHOLD = 3
        const val LOW_PLAYBACK_INTERVAL_MS = 1000
    }
}
