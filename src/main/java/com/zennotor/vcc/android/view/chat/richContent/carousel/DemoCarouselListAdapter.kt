/*
 * Renders the cards of a carousel message. Each card has an image, a title, a subtitle and a
 * nested vertical list of buttons. On each bind, the card's buttons go into a fresh
 * DemoCarouselItemButtonsAdapter, which receives the same listener, so button taps reach the
 * caller's callback. The view holder keeps the context and style provider it needs to build those
 * nested adapters. Card colours come from the style provider after the content is set.
 */
package com.zennotor.vcc.android.view.chat.richContent.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ailleron.bumptech.glide.Glide
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.rest.CarouselElement
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoCarouselListAdapter(
    private val context: Context,
    private val items: List<CarouselElement>,
    private val styleProvider: IStyleProvider,
    private val listener: ((RichContentElement) -> Unit)?
) : RecyclerView.Adapter<DemoCarouselListAdapter.CarouselItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        val item = items[position]

        // The image loads from its URL asynchronously through Glide into the card's rounded image
        // view.
        Glide.with(context)
            .load(item.imageUrl)
            .into(holder.imageView)

        holder.title.text = item.title
        holder.subtitle.text = item.subTitle

        // The card's buttons are converted with toList because the buttons adapter takes a List.
        holder.setButtons(item.buttons.toList(), listener)

        applyCustomization(holder.root, holder.title, holder.subtitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rich_content_carousel_item, parent, false)
        return CarouselItemViewHolder(context, view, styleProvider)
    }

    class CarouselItemViewHolder(
        private val context: Context,
        view: View,
        private val styleProvider: IStyleProvider
    ) : RecyclerView.ViewHolder(view) {
        val root: View by bindView(R.id.carousel_item_root)
        val imageView: RoundedImageView by bindView(R.id.carousel_item_image)
        val title: TextView by bindView(R.id.carousel_item_title)
        val subtitle: TextView by bindView(R.id.carousel_item_subtitle)
        val buttons: RecyclerView by bindView(R.id.carousel_item_buttons)

        init {
            // The layout manager is set once per holder, because only the adapter changes between
            // binds.
            buttons.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // Only corner indices 0 and 1 get the radius dimension. Any other corners keep the
            // view's own setting.
            imageView.setCornerRadiusDimen(0, R.dimen.chat_carousel_item_image_corner_radius)
            imageView.setCornerRadiusDimen(1, R.dimen.chat_carousel_item_image_corner_radius)
        }

        /**
         * Each call discards the previous buttons adapter and attaches a new one built from the
         * given elements. It then invalidates the card root so that it redraws.
         */
        fun setButtons(items: List<RichContentElement>, listener: ((RichContentElement) -> Unit)?) {
            buttons.adapter = DemoCarouselItemButtonsAdapter(context, items, styleProvider, listener)
            root.invalidate()
        }
    }

    /**
     * The background colour is set first. Then root.background is read, so the stroke colour goes
     * onto whichever drawable is current after that step. Both title and subtitle use the agent
     * font colour.
     */
    private fun applyCustomization(root : View, title: TextView, subtitle: TextView) {
        styleProvider.apply {
            setViewBackgroundColor(root, getFastCustomizationConfig().clientChatAgentBackgroundColor)
            setDrawableStrokeColor(root.background, getFastCustomizationConfig().clientChatAgentMessageBorderColor)

            setTextViewTextColor(title, getFastCustomizationConfig().clientChatAgentFontColor)
            setTextViewTextColor(subtitle, getFastCustomizationConfig().clientChatAgentFontColor)
        }
    }

}
