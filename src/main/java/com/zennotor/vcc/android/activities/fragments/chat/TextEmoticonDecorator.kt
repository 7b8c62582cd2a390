package com.zennotor.vcc.android.activities.fragments.chat

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.zennotor.vcc.android.R

/**
 * Replaces text emoticons in chat messages with emoticon images, keeping the spans already in the
 * text (links, styles).
 */
object TextEmoticonDecorator {

    private val emoticons: Map<String, Int> = linkedMapOf(
        ":-)" to R.drawable.emoticon_smile,
        ":)" to R.drawable.emoticon_smile,
        ":-(" to R.drawable.emoticon_sad,
        ":(" to R.drawable.emoticon_sad,
        ";-)" to R.drawable.emoticon_wink,
        ";)" to R.drawable.emoticon_wink,
        ":-D" to R.drawable.emoticon_laugh,
        ":D" to R.drawable.emoticon_laugh
    )

    /**
     * Every emoticon found gets an image span as high as the text line; overlapping matches are
     * skipped, so ":-)" is not taken again as ")".
     */
    @JvmStatic
    fun getSmiledText(context: Context, text: CharSequence): Spannable {
        val spannable = SpannableString(text)
        val source = text.toString()
        val taken = BooleanArray(source.length)
        val lineHeight = (context.resources.displayMetrics.scaledDensity * 16).toInt()

        for ((emoticon, drawableId) in emoticons) {
            var index = source.indexOf(emoticon)
            while (index >= 0) {
                val end = index + emoticon.length
                if ((index until end).none { taken[it] }) {
                    val drawable = ContextCompat.getDrawable(context, drawableId)
                    if (drawable != null) {
                        drawable.setBounds(0, 0, lineHeight, lineHeight)
                        spannable.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        for (i in index until end) taken[i] = true
                    }
                }
                index = source.indexOf(emoticon, end)
            }
        }
        return spannable
    }
}
