/*
 * Uploads an in-memory byte array as a file in three server steps: a prepare request that returns
 * the file id, chunk uploads driven by the base VccFileTransmitter, and a final "uploading
 * finished" request. startTransmission ignores repeat starts within 500 ms, then sends the prepare
 * request. Only on prepare success does it publish a started event and hand off to the base
 * transmission, which calls back into transmitChunkImpl and notifyTransmissionFinished. Progress,
 * finish and failure are reported to the UI as events on the interaction event aggregator. Server
 * calls run on the io scheduler, and their callbacks update state and drive the next step.
 */
package com.zennotor.vcc.shared.business.file

import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.RxExtensions
import com.zennotor.vcc.android.components.chat.files.events.FileTransferFailedReason
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.chat.mapToFileTransferEvent
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFileChunkResponse
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.shared.transmission.ByteHelper
import n.n_2
import java.util.Arrays

open class VccFileUploader(
	val fileUploadService: IFileUploadService,
	interactionEventAggregator: IInteractionEventAggregator?,
	playbackRateEventsProvider: PlaybackRateEventsProvider?,
	bytesToSend: ByteArray,
	val uploadFileType: UploadFileType,
	fileTransmissionInfoDto: FileTransmissionInfo,
	fileTransmissionSpeed: FileTransmissionSpeed?,
	fileTransmissionConfiguration: IFileTransmissionConfiguration?,
	val onlineLegitimationService: IOnlineLegitimationService,
) : VccFileTransmitter(
	interactionEventAggregator,
	playbackRateEventsProvider,
	fileTransmissionInfoDto,
	fileTransmissionSpeed,
	fileTransmissionConfiguration
), IVccFileUploader {

	/**
	 * Optional local path, set through setFilePath before the upload starts; it is copied into the
	 * transmission info only after a successful prepare, and only if it is non-empty.
	 */
	private var filePath: String? = null

	val bytesToSend: ByteArray = bytesToSend

	/**
	 * Time in milliseconds of the last accepted start; because it starts at 0, the first
	 * startTransmission call is never ignored.
	 */
	var lastTransmissionTimestamp: Long = 0
	/**
	 * Holds the constructor argument that is also passed to the base class; its file id is
	 * replaced by the id the prepare response returns.
	 */
	var fileTransmissionInfoDto: FileTransmissionInfo = fileTransmissionInfoDto

	/**
	 * Logs this instance's hash code together with the stack trace of where it was constructed.
	 */
	init {
		Timber.d(
			n_2.a(15018),
			this.hashCode(),
			Arrays.toString(
				Throwable().stackTrace
			)
		)
	}

	fun setFilePath(filePath: String?) {
		this.filePath = filePath
	}

	override fun getBytes(): ByteArray {
		return bytesToSend
	}

	/**
	 * The historical transmission hooks only log here; this uploader sends nothing on that path.
	 */
	override fun transmitChunkHistoricalImpl() {
		Timber.d(n_2.a(15032))
	}

	override fun notifyTransmissionHistoricalFinished(result: FileTransmissionFinishedResult) {
		Timber.d(n_2.a(15028), result)
	}

	/**
	 * Sends the chunkSize bytes at the current base offset, tagged with the server file id from
	 * the prepare step.
	 */
	override fun transmitChunkImpl() {
		val chunkToTransmit = ByteHelper.getChunkOfArray(bytesToSend, offset, chunkSize)
		val currentTransmittedChunk: UploadFileChunkRequest = UploadFileChunkRequest()
		currentTransmittedChunk.bytes = chunkToTransmit
		currentTransmittedChunk.fileId = fileTransmissionInfoDto.getFileId()
		currentTransmittedChunk.offset = offset
		Timber.d(n_2.a(15033), currentTransmittedChunk)
		// The server call is wrapped in a Completable so it runs on the io scheduler. Success
		// reports the chunk's byte count through onTransmitChunkCompleted, and failure goes to
		// onTransmitChunkError, so the base class decides what to send next.
		val chunkUploadObservable = com.ailleron.reactivex.Completable.create { emitter ->
			fileUploadService.uploadFileChunk(
				currentTransmittedChunk,
				{ response: UploadFileChunkResponse ->
					emitter.onComplete()
					Timber.i(n_2.a(1813), response)
					onTransmitChunkCompleted(chunkToTransmit.size, response, false)
				},
				{ ex: Exception ->
					emitter.onError(ex)
					Timber.e(ex, n_2.a(1800))
					onTransmitChunkError(ex)
				})
		}
			.subscribeOn(Schedulers.io())
		RxExtensions.subscribeWithDefaults(chunkUploadObservable)
		// This progress event is published right after subscribing, without waiting for the
		// chunk's response, so the percentage comes from the base state at that moment.
		val fileUploadProgressEvent = FileUploadProgressEvent(
			fileTransmissionInfo.mapToFileTransferEvent(),
			transmissionPercentage
		)
		interactionEventAggregator.publish(fileUploadProgressEvent)
	}


	/**
	 * Tells the server the upload ended. Errors are only logged. On success, a canceled
	 * transmission also cancels the online legitimation photo.
	 */
	private fun finishFileUploading(requestDto: FileUploadingFinishedRequest) {
		Timber.d(n_2.a(15019), requestDto)

		fileUploadService.fileUploadingFinished(
			requestDto, returnSuccess@{
				Timber.i(n_2.a(42371))
				if (isCanceled) {
					cancelOnlineLegitimationPhoto()
				}
			}, returnError@{ exception: Exception ->
				Timber.e(n_2.a(42368), exception)
			}
		)
	}

	/**
	 * Calls the base implementation directly, because calling startTransmission here would rerun
	 * this class's debounce and prepare steps.
	 */
	private fun runBaseTransmission() {
		Timber.d(n_2.a(15020))
		super.startTransmission()
	}

	/**
	 * Builds the prepare request from the transmission info and the full byte count, then sends
	 * it. A failure publishes an ERRORED failed event and no chunks are sent.
	 */
	private fun startTransmissionFlow() {

		val uploadFilePrepareRequest = UploadFilePrepareRequest()

		uploadFilePrepareRequest.extension = fileTransmissionInfoDto.getExtension()
		uploadFilePrepareRequest.name = fileTransmissionInfoDto.getName()
		uploadFilePrepareRequest.size = bytesToSend.size
		uploadFilePrepareRequest.uploadFileType = uploadFileType
		uploadFilePrepareRequest.sendingBack = fileTransmissionInfoDto.isSendingBack()
		uploadFilePrepareRequest.fileId = fileTransmissionInfoDto.getFileId()

		Timber.d(n_2.a(15021), uploadFilePrepareRequest)

		val prepareUploadingObservable =
			com.ailleron.reactivex.Completable.create { emitter ->

				fileUploadService.uploadFilePrepare(
					uploadFilePrepareRequest, { uploadFileResponse ->
						emitter.onComplete()

						// Later chunk and finish requests read the file id from here, so it must
						// be stored before the base transmission starts.
						fileTransmissionInfoDto.setFileId(uploadFileResponse.fileId)

						if (!filePath.isNullOrEmpty()) fileTransmissionInfo.setPath(
							filePath!!
						)
						uploadFilePrepareRequest.fileId = fileTransmissionInfoDto.getFileId()
						Timber.i(n_2.a(10892), uploadFileResponse)

						val fileUploadStartedEvent = FileUploadStartedEvent(
							fileTransmissionInfo.mapToFileTransferEvent()
						)
						interactionEventAggregator.publish(fileUploadStartedEvent)
						// The base transmission starts only on prepare success. On prepare failure
						// the error is logged and the upload reported as failed.
						runBaseTransmission()
					}, { ex: Exception ->
						emitter.onError(ex)
						Timber.e(n_2.a(10898), ex)
						interactionEventAggregator.publish(
							FileUploadFailedEvent(fileTransmissionInfo.mapToFileTransferEvent(), FileTransferFailedReason.ERRORED, ex)
						)
					})
			}
				.subscribeOn(Schedulers.io())

		RxExtensions.subscribeWithDefaults(prepareUploadingObservable)
	}

	override fun startTransmission() {
		Timber.d(n_2.a(15030), lastTransmissionTimestamp)

		val now = System.currentTimeMillis()
		// Example: if the last start was at 1000 ms, a call at 1400 ms is ignored because 1000 >=
		// 900. A call at 1600 ms proceeds and stores 1600.
		val thresholdTime = now - 500

		// Ignore repeated start requests made within 500 ms of the previous one
		if (lastTransmissionTimestamp >= System.currentTimeMillis() - 500) {
			Timber.d(n_2.a(15031), lastTransmissionTimestamp, thresholdTime)
			return
		}

		lastTransmissionTimestamp = System.currentTimeMillis()
		this.startTransmissionFlow()
	}

	/**
	 * Sends the finish request, then publishes the outcome without waiting for the server's reply.
	 * Success gives a finished event, Cancelled gives a CANCELLED failed event, and any other
	 * result gives an ERRORED failed event.
	 */
	override fun notifyTransmissionFinished(result: FileTransmissionFinishedResult) {
		val fileUploadingFinishedRequest = FileUploadingFinishedRequest()

		// The finish request carries the file id as a string.
		fileUploadingFinishedRequest.fileId = fileTransmissionInfoDto.getFileId().toString()
		fileUploadingFinishedRequest.result = result
		fileUploadingFinishedRequest.fileType = uploadFileType

		Timber.d(n_2.a(15025), result, fileUploadingFinishedRequest)

		finishFileUploading(fileUploadingFinishedRequest)

		when (result) {
			FileTransmissionFinishedResult.Success -> interactionEventAggregator.publish(
				FileUploadFinishedEvent(fileTransmissionInfo.mapToFileTransferEvent(), result)
			)

			FileTransmissionFinishedResult.Cancelled -> {
				interactionEventAggregator.publish(
					FileUploadFailedEvent(
						fileTransmissionInfo.mapToFileTransferEvent(),
						FileTransferFailedReason.CANCELLED,
						VccApplicationException()
					)
				)
			}

			else -> interactionEventAggregator.publish(
				FileUploadFailedEvent(
					fileTransmissionInfo.mapToFileTransferEvent(),
					FileTransferFailedReason.ERRORED,
					VccApplicationException()
				)
			)
		}
	}

	/**
	 * Asks the online legitimation service to cancel its photo; the callback only logs.
	 */
	fun cancelOnlineLegitimationPhoto() {
		Timber.d(n_2.a(15023))

		onlineLegitimationService.cancelOnlineLegitimationPhoto { Timber.d(n_2.a(27438)) }
	}
}
