package com.zennotor.vcc.android.components.chat.history

import com.ailleron.reactivex.Single
import com.ailleron.reactivex.SingleSource
import com.ailleron.reactivex.SingleTransformer
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse

/**
 * Turns the count of unread messages into the first history page fetched for it, falling back to
 * the legacy history call when the paged call fails. The count rides along so the unread messages
 * separator can be placed.
 */
abstract class InitialChatHistoryTransformer :
    SingleTransformer<Int, InitialChatHistoryTransformer.InitialChatHistory> {

    class InitialChatHistory(
        val response: GetRecentChatMessagesResponse,
        val unreadMessagesCount: Int
    )

    abstract fun getChatHistory(unreadMessagesCount: Int): Single<GetRecentChatMessagesResponse>

    abstract fun getLegacyChatHistory(): Single<GetRecentChatMessagesResponse>

    override fun apply(upstream: Single<Int>): SingleSource<InitialChatHistory> =
        upstream.flatMap { unreadMessagesCount ->
            getChatHistory(unreadMessagesCount)
                .onErrorResumeNext { getLegacyChatHistory() }
                .map { InitialChatHistory(it, unreadMessagesCount) }
        }
}
