/*
 * Slides a hint bar down into place, keeps it shown for a given number of seconds, then slides it
 * up and hides it. showHint first cancels any pending timer, and if a hint is already visible it
 * plays the hide animation and shows the new text only when that ends. The timer starts after the
 * show animation finishes, and its disposable is kept in timerDisposable so clearCounter can
 * cancel a pending auto-hide. Subclasses render the text in setHint. onTouch lets the user drag
 * the bar upward to dismiss it once the bar is set as a view's touch listener.
 */
package com.zennotor.vcc.android.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.Disposable
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.dialogs.SimpleAnimatorListener

import java.util.concurrent.TimeUnit

import n.n_2

import unnamed.wrap

abstract class HintBarView : LinearLayout, View.OnTouchListener {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private var timerDisposable: Disposable? = null

    abstract fun setHint(hint: String)

    fun init() {
        // The bar starts hidden and becomes visible only through animateShow.
        visibility = View.INVISIBLE
    }

    fun hideHint(function: (() -> Unit)? = null) {
        animateHide(function)
    }

    private fun animateHide(onHidden: (() -> Unit)? = null) {
        // Slides up by the full current height (a 120 px bar ends at translationY -120), then
        // turns invisible and runs onHidden, which showHint uses to chain the next show.
        animate()
            .translationY((-height).toFloat())
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(object : SimpleAnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    visibility = View.INVISIBLE
                    onHidden?.invoke()
                }
            })
            .setDuration(HIDE_DURATION.toLong())
            .start()
    }

    fun showHint(text: String, time: Int) {
        clearCounter()
        if (visibility == View.VISIBLE)
            animateHide { animateShow(text, time) }
        else
            animateShow(text, time)
    }

    private fun animateShow(hint: String, duration: Int) {
        // Moved up by its own height before becoming visible, so the slide starts above its
        // resting place instead of appearing there at once.
        translationY = (-height).toFloat()
        visibility = View.VISIBLE
        setHint(hint)
        animate()
            .translationY(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(object : SimpleAnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    translationY = 0f
                    // The countdown covers only fully shown time, so a 5-second hint stays up
                    // about 5.3 s after showHint is called.
                    enableCounter(duration)
                }
            })
            .setDuration(SHOW_DURATION.toLong())
            .start()
    }

    private fun clearCounter() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    private fun enableCounter(seconds: Int) {
        // When the timer fires, hideHint runs with no callback; a value of 0 hides the bar right
        // after it has finished showing.
        timerDisposable = Observable.timer(seconds.toLong(), TimeUnit.SECONDS)
            .wrap(n_2.a(8082))
            .subscribeWithDefaults { hideHint() }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val height = height
        // The drag offset is rawY minus the bar's bottom; on ACTION_MOVE it is capped at 0, so the
        // bar can move up but never below its rest position.
        val position = event.rawY - bottom
        when (event.action) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                translationY = Math.min(0f, position)
                return true
            }

            MotionEvent.ACTION_UP -> {
                // dragged up by at least a third of its height: dismiss, otherwise snap back
                if (translationY <= 0 - height / 3) {
                    // With height 90 the threshold is -30 (integer division), so a drag to -30 or
                    // further dismisses; the timer is cleared so it cannot hide the bar again
                    // later.
                    clearCounter()
                    hideHint()
                } else resetPosition()
                return true
            }
        }
        // Other actions, such as ACTION_CANCEL, are not consumed and leave the bar wherever the
        // drag left it.
        return false
    }

    private fun resetPosition() {
        animate()
            .translationY(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(SHOW_DURATION.toLong())
            .start()
    }
}
