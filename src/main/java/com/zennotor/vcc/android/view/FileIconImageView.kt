package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zennotor.vcc.android.R

class FileIconImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    private val STATE_TRANSFER = intArrayOf(R.attr.ailleron_state_transfer)
    private val STATE_FINISHED = intArrayOf(R.attr.ailleron_state_finished)
    private val STATE_IN_QUEUE = intArrayOf(R.attr.ailleron_state_in_queue)
    private val STATE_CANCELED = intArrayOf(R.attr.ailleron_state_canceled)
    private val STATE_OUTDATED = intArrayOf(R.attr.ailleron_state_outdated)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Five extra slots are reserved, one per state attribute; only one is merged at a time,
        // but mergeDrawableStates needs free room at the array end.
        // The base constructor asks for drawable state before this class's properties are set.
        if (fileIconState == null) return super.onCreateDrawableState(extraSpace)
        val states = super.onCreateDrawableState(extraSpace + 5)
        val toMerge = when (fileIconState) {
            FileIconState.TRANSFER -> STATE_TRANSFER
            FileIconState.FINISHED -> STATE_FINISHED
            FileIconState.IN_QUEUE -> STATE_IN_QUEUE
            FileIconState.CANCELLED -> STATE_CANCELED
            FileIconState.OUTDATED -> STATE_OUTDATED
        }

        View.mergeDrawableStates(states, toMerge)
        return states
    }

    /**
     * Defaults to TRANSFER until setFileIconState is called.
     */
    private var fileIconState: FileIconState = FileIconState.TRANSFER

    init {
        refreshDrawableState()
    }

    fun setFileIconState(newFileIconState: FileIconState) {
        fileIconState = newFileIconState
        // Makes the view rebuild its drawable state through onCreateDrawableState, so the selector
        // picks up the new state.
        refreshDrawableState()
    }

    enum class FileIconState {
        TRANSFER, FINISHED, IN_QUEUE, CANCELLED, OUTDATED
    }
}
