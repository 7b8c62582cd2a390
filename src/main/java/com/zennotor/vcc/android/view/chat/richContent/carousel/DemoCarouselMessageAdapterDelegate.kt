/*
 * Adapter delegate for chat rows that hold a CarouselMessage. It adds a horizontally paged list of
 * cards to the consultant message row it extends. When rich content is present, binding fills the
 * row's text from that content and hands its elements to a new DemoCarouselListAdapter. Element
 * taps travel from the buttons adapter through the card adapter to the listener given here.
 * Actions and customization run on every bind, whether or not rich content is present.
 */
package com.zennotor.vcc.android.view.chat.richContent.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.feature.richContent.model.CarouselMessage
import com.zennotor.vcc.android.rest.CarouselElement
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.recycler.HorizontalSpacingDecorator
import com.zennotor.vcc.android.view.chat.recycler.SidesSpacingDecorator
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoCarouselMessageAdapterDelegate(
    private val styleProvider: IStyleProvider,
    private val textResourcesProvider: ITextResourcesProvider,
    private val footerStateProvider: FooterStateProvider,
    private val listener: ((RichContentElement) -> Unit)?
) : AdapterDelegate<List<ChatMessage>> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.chat_carousel_message_row,
            parent,
            false
        )
        return CarouselViewHolder(view, styleProvider, footerStateProvider)
    }

    /**
     * This delegate claims a position only when the message there is a CarouselMessage.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = items[position] is CarouselMessage

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        // Both casts rely on isForViewType having matched and on this delegate's
        // onCreateViewHolder having built the holder. Any other pairing throws ClassCastException.
        val carouselViewHolder = holder as CarouselViewHolder
        val carouselMessage = items[position] as CarouselMessage

        // The text and the card list are set only when rich content is not null.
        carouselMessage.richContent?.let {
            carouselViewHolder.contentText.text = it.messageSpanned(holder.itemView.context)
            carouselViewHolder.setItems(it.elements.toList(), listener)
        }

        carouselViewHolder.setupActions(carouselMessage, holder.itemView.context, textResourcesProvider)
        carouselViewHolder.applyCustomization(styleProvider)
    }

    class CarouselViewHolder(
        private val view: View,
        styleProvider: IStyleProvider,
        footerStateProvider: FooterStateProvider
    ) : DemoConsultantMessageAdapterDelegate.DemoConsultantMessageViewHolder(view, footerStateProvider) {

        /**
         * The constructor parameter is not a property, so it is kept here for setItems to pass on
         * to each card adapter.
         */
        private val styleProvider: IStyleProvider = styleProvider
        val snapHelper: PagerSnapHelper = PagerSnapHelper()
        val recyclerView: RecyclerView by bindView(R.id.carousel_recycler)

        init {
            // PagerSnapHelper makes a fling settle on a single card instead of stopping between
            // cards.
            snapHelper.attachToRecyclerView(recyclerView)

            // The cards scroll horizontally, in non-reversed order.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            // The two spacing decorations take their pixel sizes from dimension resources. They
            // are added only in init, so rebinding does not stack extra spacing.
            recyclerView.addItemDecoration(HorizontalSpacingDecorator(recyclerView.resources.getDimensionPixelSize(R.dimen.small_padding)))
            recyclerView.addItemDecoration(SidesSpacingDecorator(recyclerView.resources.getDimensionPixelSize(R.dimen.chat_content_margin)))
        }

        /**
         * A new card adapter replaces the previous one on each bind, built with the row view's
         * context. The row is then invalidated so that it redraws.
         */
        fun setItems(items: List<CarouselElement>, listener: ((RichContentElement) -> Unit)?) {
            recyclerView.adapter = DemoCarouselListAdapter(view.context, items, styleProvider, listener)
            view.invalidate()
        }

    }
}
