/*
 * Shows chat messages whose source is SurveyInfo as rows in a RecyclerView, acting as one delegate
 * an adapter checks for each position. The adapter calls isForViewType first, then creates a
 * holder from the survey info row layout and binds it. Binding colors the text from the style
 * provider's fast customization config before setting the spanned message text.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoSurveyInfoAdapterDelegate(val styleProvider: IStyleProvider) : AdapterDelegate<List<ChatMessage>> {
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        // Only the message source decides the match; the message content plays no part.
        return items[position].source == ChatMessageSource.SurveyInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.demo_chat_survey_info_message_row, parent, false)
        return DemoSurveyInfoViewHolder(v)
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, viewHolder: RecyclerView.ViewHolder) {
        val item = items[position];
        // The cast relies on the adapter pairing this delegate's holders with the positions it
        // claimed; any other holder type throws ClassCastException.
        val holder = viewHolder as DemoSurveyInfoAdapterDelegate.DemoSurveyInfoViewHolder
        styleProvider.setTextViewTextColor(
            holder.message,
            styleProvider.getFastCustomizationConfig().clientColoredElementsOfTheSurvey
        )
        holder.message.text = item.messageSpanned(viewHolder.itemView.context)
    }

    class DemoSurveyInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val message: TextView by bindView(R.id.chat_info_message)
    }
}
