package com.zennotor.vcc.android.view.chat.recycler

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SidesSpacingDecorator(
    private val leftSpace: Int,
    private val rightSpace: Int
) : RecyclerView.ItemDecoration() {

    constructor(sideSpace: Int) : this(sideSpace, sideSpace)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = leftSpace
        }

        if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
            outRect.right = rightSpace
        }
    }
}
