/*
 * Uploads a file in three phases: a prepare request that returns a server file id, one request per
 * fixed-size chunk of the file's bytes, and a final finished request. The Observable-returning
 * upload builds this chain and emits a progress percentage after each chunk is acknowledged. The
 * callback overload subscribes to it and forwards progress and errors. Chunk size and throttling
 * come from the injected configuration, and the file id from the prepare response goes into every
 * later request.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.schedulers.Schedulers
import com.zennotor.util.extensions.delayEach
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration
import java.util.concurrent.TimeUnit
import n.n_2

internal const val MINIMUM_UPLOAD_THROTTLE_TIME = 0L

/**
 * File uploader that works with LB infrastructure.
 */
@Singleton
class LivebankFileUploader @Inject
constructor(val config: IFileTransmissionConfiguration,
            val fileUploadService: FileUploadServiceWrapper) : FileUploader {

    override fun upload(file: UploadFileModel, onProgress: (progressPercent: Float) -> Unit, onFailure: (throwable: Throwable) -> Unit) {
        // onFailure receives only errors raised inside the stream; a file that fails validation
        // makes this call throw instead.
        upload(file).subscribeWithDefaults(onError = { onFailure(it) }, onNext = { onProgress(it) })
    }

    override fun upload(file: UploadFileModel): Observable<Float> {
        val invalidFileMessage = n_2.a(23631)
        // These checks throw IllegalArgumentException at call time, before any request is made or
        // any Observable is returned.
        require(isFileContentValid(file.fileBytes)) { invalidFileMessage }
        require(isFileNameValid(file.fileName)) { invalidFileMessage }
        require(isFileExtensionValid(file.fileExtension)) { invalidFileMessage }

        // The largest configured chunk size is used; an empty size list makes max() return null,
        // and !! then throws.
        val chunkSize = config.fileTransmissionChunkSizes.max()!!
        // Set when the prepare response arrives and read by the finishing request, which is why
        // that request is deferred.
        lateinit var receivedFileId: String

        return fileUploadService
                .uploadFilePrepare(mapFileModelToUploadFilePrepareRequestDto(file))
                .flatMapObservable { fileIdResponse ->
                    receivedFileId = fileIdResponse.fileId
                    // The time from safeGetThrottlingTime is handed to delayEach to pace the chunk
                    // emissions.
                    Observable
                            .fromIterable(splitByteArrayIntoChunks(file.fileBytes, chunkSize, fileIdResponse.fileId))
                            .delayEach(safeGetThrottlingTime(config), TimeUnit.MILLISECONDS)
                }
                .flatMapSingle {
                    // Mapping the response back to the chunk keeps its offset available for the
                    // progress calculation.
                    fileUploadService.uploadFileChunk(constructFileChunkRequestDto(it))
                            .map { _ -> it }
                }
                .map { (_, offset) -> calculateUploadProgress(file, offset, chunkSize) }
                .concatWith(Observable.defer {
                    // Tells the server that all chunks have been sent
                    fileUploadService.fileUploadingFinished(constructFileFinishedRequestDto(file, receivedFileId))
                            .toObservable<Float>()
                })
                .subscribeOn(Schedulers.io())
    }

    // Counts the chunk as fully sent using the full chunk size, then caps at 100. Example: 2500
    // bytes at chunk size 1000 gives offsets 0, 1000 and 2000, which map to 40, 80, and 120 capped
    // to 100.
    private fun calculateUploadProgress(fileModel: UploadFileModel, chunkOffset: Int, maxChunkSizeFromConfig: Int): Float =
            ((chunkOffset + maxChunkSizeFromConfig).toFloat() / fileModel.fileBytes.size * 100f).coerceIn(0f, 100f)

    private fun constructFileChunkRequestDto(chunk: Triple<List<Byte>, Int, String>): UploadFileChunkRequest {
        val (bytes, offset) = chunk
        val request = UploadFileChunkRequest()
        request.setFileId(chunk.third)
        request.setOffset(offset)
        request.setBytes(bytes.toByteArray())
        return request
    }

    private fun constructFileFinishedRequestDto(file: UploadFileModel, id: String): FileUploadingFinishedRequest {
        val request = FileUploadingFinishedRequest()
        request.setFileId(id)
        // Always reports Success; a failed chunk upload ends the stream before this request is
        // built.
        request.setResult(FileTransmissionFinishedResult.Success)
        request.setFileType(file.uploadFileType)
        return request
    }

    private fun isFileContentValid(byteArray: ByteArray): Boolean = byteArray.isNotEmpty()

    // The extension must include its leading dot: ".pdf" passes, "pdf" fails.
    private fun isFileExtensionValid(extension: String): Boolean = extension.isNotBlank() && extension.first() == '.'

    private fun isFileNameValid(name: String): Boolean = name.isNotBlank()

    private fun mapFileModelToUploadFilePrepareRequestDto(model: UploadFileModel): UploadFilePrepareRequest {
        val request = UploadFilePrepareRequest()
        request.setSize(model.fileBytes.size)
        request.setSendingBack(false)
        request.setUploadFileType(model.uploadFileType)
        request.setExtension(model.fileExtension)
        request.setFileId(model.fileId)
        request.setFilePath(model.filePath)
        request.setName(model.fileName)
        return request
    }

    // Never throttles below 100 ms, whatever the configuration says
    private fun safeGetThrottlingTime(config: IFileTransmissionConfiguration): Long =
            Math.max(config.fileTransmissionMinimumIntervalMs.toLong(), 100L)

    // Each chunk carries its bytes, its offset within the file and the file id
    private fun splitByteArrayIntoChunks(byteArray: ByteArray, chunkSize: Int, fileId: String): List<Triple<List<Byte>, Int, String>> =
            byteArray.asIterable()
                    .chunked(chunkSize)
                    .mapIndexed { index, chunk -> Triple(chunk, index * chunkSize, fileId) }
}
