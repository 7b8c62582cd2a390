/*
 * Downloads a file announced by a SendFileStartedDtoEvent chunk by chunk into one preallocated
 * byte array, and publishes start, progress, finished and failed events on the interaction event
 * aggregator. The base transmitter drives the process: startTransmission hands over to it, it
 * calls transmitChunkImpl or transmitChunkHistoricalImpl for each chunk, and
 * notifyTransmissionFinished or notifyTransmissionHistoricalFinished at the end. Live chunks come
 * from the client operation service, and history chunks from the customer file download service.
 * Each response is written into the buffer at the current offset and reported back to the base
 * class with its byte count.
 */
package com.zennotor.vcc.shared.business.file

import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileTransferFailedReason
import com.zennotor.vcc.android.components.chat.mapToFileTransferEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.rest.FileSendingFinishedRequest
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.GetFileChunkRequest
import com.zennotor.vcc.android.rest.GetFileChunkResponse
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.shared.transmission.ByteHelper
import n.n_2
import java.util.Arrays

/**
 * The transmission info passed to the supertype is built by a companion function, because no
 * instance exists yet while the superclass constructor arguments are evaluated.
 */
open class VccFileDownloader(
    interactionEventAggregator: IInteractionEventAggregator?,
    playbackRateEventsProvider: PlaybackRateEventsProvider?,
    dtoEvent: SendFileStartedDtoEvent,
    fileTransmissionSpeed: FileTransmissionSpeed?,
    clientOperationService: IClientOperationService,
    fileTransmissionConfiguration: IFileTransmissionConfiguration?,
    customerFileDownloadService: ICustomerFileDownloadService
) : VccFileTransmitter(interactionEventAggregator, playbackRateEventsProvider, createFileTransmissionInfo(dtoEvent), fileTransmissionSpeed, fileTransmissionConfiguration), IVccFileDownloader {

    final override val sendFileStartedDtoEvent: SendFileStartedDtoEvent
    /**
     * Holds the whole file and is sized from dto.size when the object is built. Chunks are written
     * into it at their offset rather than added to a growing list.
     */
    final override val bytes: ByteArray

    /**
     * Only delegates to the supertype. setFileIsHistorical is the one place in this class that
     * sets it.
     */
    override var isFileHistorical: Boolean
        get() {
            return super.isFileHistorical
        }
        set(value) {
            super.isFileHistorical = value
        }

    private val clientOperationService: IClientOperationService

    private val customerFileDownloadService: ICustomerFileDownloadService

    init {
        // Logs the object's hash code together with the stack trace at the point of construction,
        // which shows who created each downloader.
        Timber.d(n_2.a(35598), hashCode(), Arrays.toString(Throwable().stackTrace))
        this.clientOperationService = clientOperationService
        this.sendFileStartedDtoEvent = dtoEvent
        this.customerFileDownloadService = customerFileDownloadService
        // If dto.size is zero the buffer is empty, and any bytes received then have nowhere to go
        // inside it.
        bytes = ByteArray(dtoEvent.dto.size)

        // When there is no callback metadata, publicSenderId keeps the value it already had from
        // the supertype.
        if (dtoEvent.callbackMetaData != null) {
            publicSenderId = dtoEvent.callbackMetaData.senderPublicId
        }
    }

    override fun notifyTransmissionFinished(result: FileTransmissionFinishedResult) {
        val request = FileSendingFinishedRequest()
        request.fileId = sendFileStartedDtoEvent.dto.fileId
        request.result = result

        Timber.d(n_2.a(35602), request)

        // The server is told the file's final result. Its success and error callbacks only log, so
        // the events published below do not depend on the outcome of this call.
        clientOperationService.fileSendingFinished(request, {

            Timber.d(n_2.a(2917))
        }, { e ->
            Timber.e(n_2.a(2982), e)
        })

        // Success becomes a finished event. Cancelled becomes a failed event with reason
        // CANCELLED. Every other result becomes a failed event with reason ERRORED.
        when (result) {
            FileTransmissionFinishedResult.Success -> interactionEventAggregator.publish(
                FileDownloadFinishedEvent(
                    fileTransmissionInfo.mapToFileTransferEvent(isFileHistorical, publicSenderId),
                    result
                )
            )
            FileTransmissionFinishedResult.Cancelled -> interactionEventAggregator.publish(
                FileDownloadFailedEvent(
                    fileTransmissionInfo.mapToFileTransferEvent(isFileHistorical, publicSenderId),
                    FileTransferFailedReason.CANCELLED,
                    VccApplicationException()
                )
            )
            else -> interactionEventAggregator.publish(
                FileDownloadFailedEvent(
                    fileTransmissionInfo.mapToFileTransferEvent(isFileHistorical, publicSenderId),
                    FileTransferFailedReason.ERRORED,
                    VccApplicationException()
                )
            )
        }
    }

    /**
     * Uses the same result-to-event mapping as notifyTransmissionFinished but sends no
     * fileSendingFinished request to the server.
     */
    override fun notifyTransmissionHistoricalFinished(result: FileTransmissionFinishedResult) {

        when (result) {
            FileTransmissionFinishedResult.Success -> interactionEventAggregator.publish(
                FileDownloadFinishedEvent(
                    fileTransmissionInfo.mapToFileTransferEvent(isFileHistorical, publicSenderId),
                    result
                )
            )
            FileTransmissionFinishedResult.Cancelled -> interactionEventAggregator.publish(
                FileDownloadFailedEvent(
                    fileTransmissionInfo.mapToFileTransferEvent(isFileHistorical, publicSenderId),
                    FileTransferFailedReason.CANCELLED,
                    VccApplicationException()
                )
            )
            else -> interactionEventAggregator.publish(
                FileDownloadFailedEvent(
                    fileTransmissionInfo.mapToFileTransferEvent(isFileHistorical, publicSenderId),
                    FileTransferFailedReason.ERRORED,
                    VccApplicationException()
                )
            )
        }
    }

    override fun setFileIsHistorical() {
        super.isFileHistorical = true
    }

    override fun startTransmission() {

        Timber.d(n_2.a(35606))

        // The started event is published before the base transmission begins, so listeners receive
        // it before any progress event.
        interactionEventAggregator.publish(FileDownloadStartedEvent(fileTransmissionInfo.mapToFileTransferEvent(isFileHistorical, publicSenderId)))
        super.startTransmission()
    }

    override fun transmitChunkHistoricalImpl() {
        val request = GetFileChunkRequest()
        request.fileId = sendFileStartedDtoEvent.dto.fileId
        request.offset = offset
        request.size = chunkSize

        Timber.d(n_2.a(35608), request)

        // The emitter completes at once, before the history chunk is requested. A later error
        // therefore reaches an already finished Completable, and the real handling is done by
        // onTransmitChunkHistoricalError.
        Completable.create { emitter ->
            emitter.onComplete()

            customerFileDownloadService.getHistoryFileChunk(request, { response ->
                Timber.d(n_2.a(16026), response)

                // Progress is published before the chunk is recorded, so it carries the percentage
                // as it stood before this chunk.
                interactionEventAggregator.publish(FileDownloadProgressEvent(fileTransmissionInfo.mapToFileTransferEvent(isFileHistorical, publicSenderId), transmissionPercentage))
                onGetFileChunkHistoricalCompleted(response)
            }, { e ->
                emitter.onError(e)
                Timber.e(n_2.a(15609), e)
                onTransmitChunkHistoricalError(e)
            })
        }.subscribeOn(Schedulers.io()).subscribeWithDefaults()
    }

    override fun transmitChunkImpl() {
        val request = GetFileChunkRequest()
        request.fileId = sendFileStartedDtoEvent.dto.fileId
        request.offset = offset
        request.size = chunkSize

        Timber.d(n_2.a(35610), request)

        // Here the Completable completes only after the chunk response arrives.
        // subscribeOn(Schedulers.io()) runs the request from the io scheduler.
        Completable.create { emitter ->
            clientOperationService.getFileChunk(request, { response ->
                Timber.d(n_2.a(9912), response)

                emitter.onComplete()
                interactionEventAggregator.publish(FileDownloadProgressEvent(fileTransmissionInfo.mapToFileTransferEvent(isFileHistorical, publicSenderId), transmissionPercentage))
                onGetFileChunkCompleted(response)
            }, { e ->
                emitter.onError(e)
                Timber.e(e, n_2.a(9967))
                onTransmitChunkError(e)
            })
        }.subscribeOn(Schedulers.io()).subscribeWithDefaults()
    }

    /**
     * Writes the live chunk into the buffer at the current offset, then reports its byte count
     * with historical set to false. For example, a 4096-byte response reports 4096.
     */
    private fun onGetFileChunkCompleted(response: GetFileChunkResponse) {

        Timber.d(n_2.a(35599), response)

        ByteHelper.appendBytes(offset, bytes, response.bytes)
        super.onTransmitChunkCompleted(response.bytes.size, false)
    }

    /**
     * The same as onGetFileChunkCompleted except that the base class is told the chunk is
     * historical, which selects its history path.
     */
    private fun onGetFileChunkHistoricalCompleted(response: GetFileChunkResponse) {

        Timber.d(n_2.a(35600), response)

        ByteHelper.appendBytes(offset, bytes, response.bytes)
        super.onTransmitChunkCompleted(response.bytes.size, true)
    }

    companion object {

        /**
         * Copies the id (as a string), extension, name, size and send time in milliseconds from
         * the DTO. A null source falls back to ChatMessageSource.ConsultantAttachment.
         */
        private fun createFileTransmissionInfo(event: SendFileStartedDtoEvent): FileTransmissionInfo {
            return FileTransmissionInfo().apply {
                fileId = event.dto.fileId.toString()
                extension = event.dto.extension
                name = event.dto.name
                size = event.dto.size
                timestamp = event.dto.sendDate.time
                source = event.source ?: ChatMessageSource.ConsultantAttachment
            }.also {
                Timber.d(n_2.a(25710), event)
            }
        }
    }
}
