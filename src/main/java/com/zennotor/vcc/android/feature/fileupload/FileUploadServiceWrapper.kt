/*
 * Adapts the callback-based IFileUploadService into RxJava types for three upload steps: preparing
 * an upload, sending a chunk, and reporting that uploading finished. Each method logs the request,
 * then calls the service with a success callback and an Exception callback. Those callbacks are
 * routed to the Rx emitter's success or error. One injected instance is shared as a singleton and
 * holds no state beyond the service reference.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.subjects.CompletableSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFileChunkResponse
import com.zennotor.vcc.android.rest.UploadFileChunkResult
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse
import com.zennotor.vcc.shared.communication.service.IFileUploadService

import strings.StringTable

@Singleton
class FileUploadServiceWrapper @Inject constructor(
    private val fileUploadService: IFileUploadService
) {
    internal fun fileUploadingFinished(fileUploadingFinishedRequest: FileUploadingFinishedRequest): Completable {
        Timber.d(StringTable.get(6905) + fileUploadingFinishedRequest)
        // The service call below runs immediately when this method is called, not when the result
        // is subscribed. The subject keeps the completion or error, so a subscriber that arrives
        // later still receives it.
        val completableSubject = CompletableSubject.create()

        fileUploadService.fileUploadingFinished(
            fileUploadingFinishedRequest,
            Action0 {
                Timber.d(StringTable.get(30596) + fileUploadingFinishedRequest)
                completableSubject.onComplete()
            },
            Action1<Exception> {
                Timber.d(StringTable.get(30535) + it + StringTable.get(30536) + fileUploadingFinishedRequest)
                completableSubject.onError(it)
            }
        )

        return completableSubject
    }

    internal fun uploadFileChunk(uploadFileChunkRequest: UploadFileChunkRequest): Single<UploadFileChunkResponse> {
        Timber.d(StringTable.get(6908) + uploadFileChunkRequest)
        // Unlike fileUploadingFinished, the service call is deferred until subscription, and each
        // subscriber triggers its own chunk upload. The log line above still runs at call time,
        // even if nothing ever subscribes.
        return Single.create {
            fileUploadService.uploadFileChunk(
                uploadFileChunkRequest,
                Action1<UploadFileChunkResponse> { response ->
                    Timber.d(StringTable.get(27299) + response + StringTable.get(27300) + uploadFileChunkRequest + ")")
                    // A response whose result is anything other than Success becomes an
                    // IllegalStateException, so downstream only ever receives successful chunk
                    // responses.
                    if (response.result == UploadFileChunkResult.Success) {
                        it.onSuccess(response)
                    } else {
                        it.onError(IllegalStateException(StringTable.get(27302)))
                    }
                },
                Action1<Exception> { error ->
                    Timber.e(StringTable.get(27310) + error + StringTable.get(27311) + uploadFileChunkRequest + ")")
                    it.onError(error)
                })
        }
    }

    internal fun uploadFilePrepare(uploadFilePrepareRequest: UploadFilePrepareRequest): Single<UploadFilePrepareResponse> {
        Timber.d(StringTable.get(6911) + uploadFilePrepareRequest)
        // Like uploadFileChunk, the call is deferred until subscription and repeated for each
        // subscriber.
        return Single.create {
            fileUploadService.uploadFilePrepare(
                uploadFilePrepareRequest,
                Action1<UploadFilePrepareResponse> { response ->
                    Timber.d(StringTable.get(30432) + response + StringTable.get(30433) + uploadFilePrepareRequest + ")")
                    // There is no result check here: any response the service delivers is passed
                    // through as a success.
                    it.onSuccess(response)
                },
                Action1<Exception> { error ->
                    Timber.e(StringTable.get(29956) + error + StringTable.get(29957) + uploadFilePrepareRequest + ")")
                    it.onError(error)
                })
        }
    }
}
