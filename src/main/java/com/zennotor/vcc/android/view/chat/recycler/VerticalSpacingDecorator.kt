package com.zennotor.vcc.android.view.chat.recycler

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VerticalSpacingDecorator(
        private val verticalSpaceHeight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.bottom = verticalSpaceHeight/2
                outRect.top = verticalSpaceHeight
            }
            state.itemCount - 1 -> {
                outRect.bottom = verticalSpaceHeight
                outRect.top = verticalSpaceHeight/2
            }
            else -> {
                outRect.bottom = verticalSpaceHeight/2
                outRect.top = verticalSpaceHeight/2
            }
        }
    }
}
