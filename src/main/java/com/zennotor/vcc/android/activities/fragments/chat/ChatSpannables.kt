/*
 * Caches the formatted SpannableStrings of one chat message so that each is built once and then
 * reused. Every getter hands its cached field to a private helper, which returns the field if it
 * is set and otherwise builds a new span; the getter then stores the result back in the field.
 * getDateSpan and getSenderSpan start from plain text and let the caller style it in place. The
 * fields are public, so setting one to null forces a rebuild on the next call.
 */
package com.zennotor.vcc.android.activities.fragments.chat

import android.text.SpannableString

class ChatSpannables(@JvmField val chatMessage: BaseChatMessage)
{
    @JvmField var dateMessage: SpannableString? = null
    @JvmField var dateSenderMessage: SpannableString? = null

    /**
     * On a cache hit the function is not called; apply just writes the same object back into the
     * field.
     */
    fun getDateMessageSpan(function: () -> SpannableString?): SpannableString  = byLazyWithSpan(dateMessage, function).apply {
        this@ChatSpannables.dateMessage = this
    }
    fun getDateSenderMessage(function: () -> SpannableString?): SpannableString  = byLazyWithSpan(dateSenderMessage, function).apply {
        this@ChatSpannables.dateSenderMessage = this
    }


    @JvmField var messageSpan: SpannableString? = null
    fun getMessageSpan(function: () -> SpannableString?): SpannableString  = byLazyWithSpan(messageSpan, function).apply {
        this@ChatSpannables.messageSpan = this
    }

    @JvmField var messageTextSpan: SpannableString? = null
    fun getMessageTextSpan(function: () -> SpannableString?): SpannableString  = byLazyWithSpan(messageTextSpan, function).apply {
        this@ChatSpannables.messageTextSpan = this
    }

    @JvmField var dateSpan: SpannableString? = null
    fun getDateSpan(function: SpannableString.() -> Unit): SpannableString
    {
        return byLazyWithDefault(dateSpan, chatMessage.timeAsString, function).apply {
            this@ChatSpannables.dateSpan = this
        }
    }

    @JvmField var senderSpan: SpannableString? = null
    /**
     * Once the span is cached, later senderText arguments are ignored until senderSpan is reset to
     * null.
     */
    fun getSenderSpan(senderText: String, function: SpannableString.() -> Unit): SpannableString
    {
        return byLazyWithDefault(senderSpan, senderText, function).apply {
            this@ChatSpannables.senderSpan = this
        }
    }

    private inline fun byLazyWithSpan(string: SpannableString?, function: () -> SpannableString?): SpannableString
    {
        // The !! throws NullPointerException if the factory returns null, and nothing is cached in
        // that case.
        if (string == null) return function()!!
        return string
    }

    private inline fun byLazyWithDefault(string: SpannableString?, default: String, function: SpannableString.() -> Unit): SpannableString
    {
        // The function runs with the new span as its receiver, so it can attach spans before the
        // span is returned and cached.
        if (string == null) return SpannableString(default).apply(function)
        return string
    }
}
