/*
 * Shows the action buttons of one carousel card as a vertical list of tappable text rows.
 * onCreateViewHolder inflates a row layout, and onBindViewHolder fills it from the matching
 * element. Each tap passes that element to the optional listener. Colours from the style provider
 * are applied again on every bind.
 */
package com.zennotor.vcc.android.view.chat.richContent.carousel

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

class DemoCarouselItemButtonsAdapter(
    private val context: Context,
    private val items: List<RichContentElement>,
    private val styleProvider: IStyleProvider,
    private val listener: ((RichContentElement) -> Unit)?
) : RecyclerView.Adapter<DemoCarouselItemButtonsAdapter.CarouselItemButtonViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CarouselItemButtonViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // The lambda captures this bind's item, so a recycled row gets a new handler that replaces
        // the old one. When the listener is null, a tap does nothing.
        holder.title.setOnClickListener { listener?.invoke(item) }
        // Colours are reapplied on every bind rather than once at creation. Each row therefore
        // picks up the configuration that is current when it is shown.
        applyCustomization(holder.divider, holder.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemButtonViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rich_content_carousel_button, parent, false)
        return CarouselItemButtonViewHolder(view)
    }

    class CarouselItemButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val divider: View by bindView(R.id.divider)
        val title: TextView by bindView(R.id.carousel_item_button)
    }

    /**
     * The divider takes the agent message border colour, and the button text takes the client main
     * colour.
     */
    private fun applyCustomization(divider: View, title: TextView) {
        styleProvider.apply {
            setViewBackgroundColor(divider, getFastCustomizationConfig().clientChatAgentMessageBorderColor)
            setTextViewTextColor(title, getFastCustomizationConfig().clientMainColor)
        }
    }

}
