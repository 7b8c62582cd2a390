/*
 * Fetches image previews of chat files from the server, stores the decoded bytes through the
 * preview cache and hands back the result as RxJava Singles. A live preview goes through the
 * client operation service and emits whatever savePreview returns; a history preview goes through
 * the file download service and writes that value onto the ChatMessage before emitting the message
 * itself. Both paths build the same request, capped at the device display size. Each Single
 * completes from the service's success or error callback, so no request is sent before
 * subscription.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.SingleEmitter
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.rest.GetFilePreviewRequest
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import n.n_2

@Singleton
class LivebankChatPreviewFileRepository @Inject constructor(
        private val previewCacheManager: PreviewCacheManager,
        private val customerFileDownloadService: ICustomerFileDownloadService,
        private val clientOperationService: IClientOperationService
) : ChatPreviewFileRepository {

    override fun getChatPreviewFile(externalFileId: String): Single<String> {
        return getFilePreview(previewRequest(externalFileId))
    }

    private fun getFilePreview(request: GetFilePreviewRequest): Single<String> {
        // Single.create holds the service call until someone subscribes; the success callback
        // converts the returned preview bytes, saves them and emits the saved value, while the
        // error callback passes the failure on unchanged.
        return Single.create { emitter ->
            Timber.d(n_2.a(13392) + request.externalFileId + ":")
            clientOperationService.getFilePreview(request,
                    Action1 { value ->
                        emitter.onSuccess(previewCacheManager.savePreview(BitmapHelper.convertToRawBytes(value.filePreviewBytes)))
                    },
                    Action1 { error -> emitter.onError(error) })
        }
    }

    private fun getHistoryFilePreview(chatMessage: ChatMessage): Single<ChatMessage> {
        return Single.create { emitter: SingleEmitter<ChatMessage> ->
            customerFileDownloadService.getHistoryFilePreview(previewRequest(chatMessage.fileId),
                    Action1 { value ->
                        Timber.d(n_2.a(19783) + chatMessage.fileId)
                        // The passed message is changed in place, so the emitted ChatMessage is
                        // the same instance the caller supplied, now carrying the preview file
                        // name.
                        chatMessage.previewFileName = previewCacheManager.savePreview(BitmapHelper.convertToRawBytes(value.filePreviewBytes))
                        emitter.onSuccess(chatMessage)
                    },
                    Action1 { error -> emitter.onError(error) })
        }
    }

    /**
     * Width and height are read from the display each time a request is built, so the server is
     * asked for a preview no larger than the current screen.
     */
    private fun previewRequest(externalFileId: String): GetFilePreviewRequest {
        val request = GetFilePreviewRequest()
        request.externalFileId = externalFileId
        request.maxPreviewWidth = DeviceInfoHelper.getDisplayWidth()
        request.maxPreviewHeight = DeviceInfoHelper.getDisplayHeight()
        return request
    }

    override fun downloadHistoryFilePreview(fileMessage: ChatMessage): Single<ChatMessage> {
        // Only consultant attachments with a supported extension and a non-null fileId are
        // fetched; anything else is emitted unchanged with no network call. The null check also
        // keeps a null fileId away from previewRequest, which takes a non-null String.
        return if (fileMessage.source != ChatMessageSource.ConsultantAttachment
                || !PreviewCacheManager.isSupportedExtension(fileMessage.fileExtension)
                || fileMessage.fileId == null) {
            Single.just(fileMessage)
        } else {
            getHistoryFilePreview(fileMessage)
        }
    }
}
