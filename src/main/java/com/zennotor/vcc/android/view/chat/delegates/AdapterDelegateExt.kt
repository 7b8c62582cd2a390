/*
 * Helpers shared by the chat row delegates: a copy popup shown on long press, link activation for
 * message text, and neighbour checks that decide where a run of messages starts or ends. Each long
 * press builds a new popup, and its button copies the given text to the clipboard and then closes
 * that popup. The group checks look only at the one adjacent item of the list passed in, so they
 * rely on items being in display order.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.helpers.HyperlinkHelper
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import n.n_2

@JvmField
val CLIPBOARD_LABEL: String? = null

fun getCopyMessagePopup(copyText: String, copyButtonText: String, context: Context): PopupWindow {
    val button = Button(context)
    button.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    button.text = copyButtonText
    // The popup is focusable, so it takes input focus while it is shown.
    val popup = PopupWindow(button, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    // The listener captures this popup instance, so a click copies the text and then dismisses the
    // same popup it belongs to.
    button.setOnClickListener {
        val manager = context.getSystemService(n_2.a(11025)) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(n_2.a(11026), copyText))
        popup.dismiss()
    }
    return popup
}

/**
 * The popup appears below copyPopupAnchor, which may be a child view rather than the view that was
 * pressed; returning true consumes the long press.
 */
fun View.handleCopyMessagePopup(copyButtonText: String, copyText: String, copyPopupAnchor: View, context: Context) {
    this.setOnLongClickListener {
        getCopyMessagePopup(copyText, copyButtonText, context).showAsDropDown(copyPopupAnchor)
        true
    }
}

/**
 * Linkify runs only when URL_PATTERN finds at least one match; the result tells the caller whether
 * the text held any link.
 */
fun TextView.handleLinks(): Boolean {
    val hasLinks = HyperlinkHelper.URL_PATTERN.matcher(this.text).find()
    if (hasLinks) {
        this.movementMethod = LinkMovementMethod.getInstance()
        Linkify.addLinks(this, HyperlinkHelper.URL_PATTERN, n_2.a(48539))
    }
    return hasLinks
}

/**
 * A message opens a new group unless the item before it is a Consultant message (or a
 * ConsultantAttachment when isCcEnabled) by the same author; e.g. position 0 has no previous item,
 * so it is first.
 */
fun AdapterDelegate<List<ChatMessage>>.isFirstConsultantMessageInGroup(isCcEnabled: Boolean, items: List<ChatMessage>, position: Int): Boolean {
    val previous = items.getOrNull(position - 1)
    var isFirst = true
    if (previous != null) {
        val source = previous.source
        if ((source == ChatMessageSource.Consultant || isCcEnabled && source == ChatMessageSource.ConsultantAttachment)
            && previous.author == items[position].author) {
            isFirst = false
        }
    }
    return isFirst
}

/**
 * Unlike the consultant check, authors are not compared; e.g. a next ClientAttachment with
 * isCcEnabled false still ends the group.
 */
fun AdapterDelegate<List<ChatMessage>>.isLastClientMessageInGroup(isCcEnabled: Boolean, items: List<ChatMessage>, position: Int): Boolean {
    var isLast = true
    val next = items.getOrNull(position + 1)
    if (next != null) {
        val source = next.source
        if (source == ChatMessageSource.Client || source == ChatMessageSource.ClientGhost
            || isCcEnabled && source == ChatMessageSource.ClientAttachment) {
            isLast = false
        }
    }
    return isLast
}

/**
 * Only a plain Consultant message continues the group; an attachment ends it whatever isCcEnabled
 * says, and so does the end of the list.
 */
fun AdapterDelegate<List<ChatMessage>>.isLastConsultantMessageInGroup(items: List<ChatMessage>, position: Int): Boolean {
    val next = items.getOrNull(position + 1)
    return next == null || next.source != ChatMessageSource.Consultant
}
