/*
 * Provides the shared base for audio panels. It stores the three AudioView listener slots as plain
 * nullable properties and keeps its own list of visibility listeners. Each setVisibility call is
 * turned into onViewVisible or onViewHidden, and each of those notifies every registered listener
 * in turn. Detaching from the window also reports the panel as hidden. Subclasses supply the
 * new-chat-message badge methods.
 */
package com.zennotor.vcc.android.activities.audio.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.CallSuper

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewListener

import n.n_2

abstract class BaseAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), AudioView {

    override var uploadFileListener: UploadFileView.UploadFileListener? = null
    override var filesClickListener: FilesButtonView.FilesClickListener? = null
    override var audioViewCallback: AudioViewListener? = null

    /**
     * Listeners keep their registration order. Adding the same instance twice makes it fire twice
     * per event, and removeVisibilityChangedListener drops only the first occurrence.
     */
    private val viewVisibilityListeners: MutableList<AudioViewVisibilityListener> = ArrayList()

    fun addVisibilityChangedListener(listener: AudioViewVisibilityListener) {
        viewVisibilityListeners.add(listener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // This notifies listeners directly, without going through onViewHidden. A view that was
        // set to GONE and is then detached reports onAudioHidden twice.
        viewVisibilityListeners.forEach { it.onAudioHidden() }
    }

    /**
     * Overrides must call super, otherwise the visibility listeners are never told.
     */
    @CallSuper
    open fun onViewHidden() {
        Timber.d(n_2.a(53767))
        viewVisibilityListeners.forEach { it.onAudioHidden() }
    }

    @CallSuper
    open fun onViewVisible() {
        Timber.d(n_2.a(53768))
        viewVisibilityListeners.forEach { it.onAudioVisible() }
    }

    fun removeVisibilityChangedListener(listener: AudioViewVisibilityListener) {
        viewVisibilityListeners.remove(listener)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        Timber.d(n_2.a(53770) + visibility)

        // Both INVISIBLE and GONE count as hidden. The callbacks run on every call, even when the
        // visibility did not change. super runs first, so listeners already see the new state.
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    interface AudioViewVisibilityListener {
        fun onAudioVisible()
        fun onAudioHidden()
    }

    abstract fun clearNewChatMessageNotification()
    abstract fun setNewChatMessageNotification()
}
