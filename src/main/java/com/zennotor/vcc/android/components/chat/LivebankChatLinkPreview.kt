/*
 * Loads link-preview metadata for a chat message's link through the hyperlink service. If an image
 * comes back, it is stored through the preview cache and the message is given the resulting
 * preview file name. The work runs on the IO scheduler and yields the same message instance.
 */
package com.zennotor.vcc.android.components.chat

import android.content.Context
import com.ailleron.reactivex.Maybe
import com.ailleron.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataRequest
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataResponse
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService

internal class LivebankChatLinkPreview(
    val context: Context,
    private val linkService: IHyperLinkWithImageOperationService,
    private val previewCacheManager: PreviewCacheManager
) : ChatLinkPreviewRepository {

    override fun getLinkPreview(chatMessage: ChatMessage): Maybe<ChatMessage> {
        // The callback-style service is wrapped in a Maybe. A service error arrives as an error of
        // the Maybe, and a successful response always emits the message, never an empty result.
        return Maybe.create<GetHyperLinkMetadataResponse> { emitter ->
            val request =
                GetHyperLinkMetadataRequest()
            request.setHyperLink(chatMessage.linkUrl)
            linkService.getHyperLinkMetadata(
                request,
                { emitter.onSuccess(it) },
                { emitter.onError(it) }
            )
        }.map { response ->
            if (response.imageBytes != null) {
                // The passed message is changed in place. Without image bytes it is emitted
                // unchanged, and its preview file name is not touched.
                chatMessage.previewFileName = previewCacheManager.savePreview(response.imageBytes)
            }
            chatMessage
        }.subscribeOn(Schedulers.io())
    }
}
