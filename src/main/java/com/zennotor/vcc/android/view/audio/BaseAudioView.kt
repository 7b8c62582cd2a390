/*
 * Base layout for audio views that ties the injected presenter to visibility. Setting VISIBLE
 * attaches this view, and any other value detaches it. The presenter must be injected before
 * setVisibility is first called, because onViewVisible and onViewHidden read the lateinit field
 * and would throw otherwise.
 */
package com.zennotor.vcc.android.view.audio

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.audio.AudioView
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter

import kotlin.jvm.JvmOverloads

import strings.StringTable

abstract class BaseAudioView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), AudioView {

    @Inject
    lateinit var presenter: AudioPresenter

    override fun onTimerUpdated(callTimer: String) {
        super.onTimerUpdated(callTimer)
    }

    override fun onChangeConsultantInfo(name: String, title: String) {}

    /**
     * Overrides must call super, or the presenter stays attached.
     */
    @CallSuper
    open fun onViewHidden() {
        Timber.d(StringTable.get(47105))

        presenter.detach(this)
    }

    @CallSuper
    open fun onViewVisible() {
        Timber.d(StringTable.get(47107))

        presenter.attach(this)
    }

    /**
     * Every call reaches attach or detach, even when the visibility value does not change, so
     * repeated calls with the same value are forwarded to the presenter each time.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == View.VISIBLE)
            onViewVisible()
        else
            onViewHidden()
    }
}
