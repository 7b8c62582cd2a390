/*
 * Shows a list of rich content elements as tappable text rows in a RecyclerView, one row per
 * element, each with the element's title above a divider. Rows are inflated from a fixed layout.
 * Each bind sets the title, attaches a click handler that passes the bound element to the optional
 * listener, and recolors the row from the style provider's fast customization config.
 */
package com.zennotor.vcc.android.view.chat.richContent.buttons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoButtonsItemAdapter(
    val context: Context,
    val items: List<RichContentElement>,
    val styleProvider: IStyleProvider,
    val listener: ((RichContentElement) -> Unit)?
) : RecyclerView.Adapter<DemoButtonsItemAdapter.ButtonsItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ButtonsItemViewHolder, position: Int) {
        val currentItem = items[position]
        holder.title.text = currentItem.title
        // The listener is read when the row is tapped, so a null listener makes taps do nothing;
        // the element passed is the one captured for this position at bind time.
        holder.title.setOnClickListener {
            listener?.invoke(currentItem)
        }
        // Runs on every bind, so each row, including a recycled one, gets the divider and title
        // colors from the current config.
        applyCustomization(holder.divider, holder.title)
    }

    private fun applyCustomization(divider: View, title: TextView) {
        styleProvider.apply {
            setViewBackgroundColor(divider, getFastCustomizationConfig().clientChatAgentMessageBorderColor)
            setTextViewTextColor(title, getFastCustomizationConfig().clientMainColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonsItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rich_content_buttons_item, parent, false)
        return ButtonsItemViewHolder(view)
    }

    class ButtonsItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView by bindView(R.id.item_button)
        val divider: View by bindView(R.id.divider)
    }

}
