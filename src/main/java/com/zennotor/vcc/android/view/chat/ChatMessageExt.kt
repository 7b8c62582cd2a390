/*
 * Turns chat message and rich-content text into a Spannable. wrapString parses non-empty text as
 * HTML and then adds emoticon decoration, while null or empty text becomes a SpannableString of a
 * fixed string. Each extension passes its text, or the carousel's title, to wrapString.
 */
package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.TextEmoticonDecorator
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.rest.ButtonsRichContent
import com.zennotor.vcc.android.rest.CarouselRichContent
import com.zennotor.vcc.android.rest.QuickReplyRichContent

import n.n_2

fun ChatMessage.messageSpanned(context: Context): Spannable = wrapString(context, text)

fun wrapString(context: Context, text: String?): Spannable = if (text.isNullOrEmpty()) SpannableString(n_2.a(2092)) else TextEmoticonDecorator.getSmiledText(context, HtmlHelper.fromHtml(text))

fun QuickReplyRichContent.messageSpanned(context: Context): Spannable = wrapString(context, text)

fun ButtonsRichContent.messageSpanned(context: Context): Spannable = wrapString(context, text)

fun CarouselRichContent.messageSpanned(context: Context): Spannable = wrapString(context, title)
