/*
 * Base layout for upgrade views that turns each visibility change into a 400 ms animation of a
 * property named through the string table, then tells subclasses through onViewVisible or
 * onViewHidden. setVisibility picks show or hide, and both go through playAnimation. Only one
 * animation set is tracked at a time, so a new change cancels the one in flight.
 */
package com.zennotor.vcc.android.activities.upgrade.contract

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeView
import strings.StringTable

/**
 * Base class for UpgradeView implementations
 */

abstract class BaseUpgradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UpgradeView {

    /**
     * Holds the set now running, or null once it ends, so that a later change can cancel it.
     */
    private var currentAnimation: AnimatorSet? = null

    abstract fun onViewHidden()
    abstract fun onViewVisible()

    /**
     * Animates from 1 to 0 and runs afterHide only at the end, so the real visibility changes once
     * the animation is over.
     */
    private fun hide(afterHide: () -> Unit) {
        val hideAnim = ObjectAnimator.ofFloat(this, StringTable.get(50296), 1f, 0f)
        hideAnim.duration = ANIM_DURATION
        playAnimation(hideAnim, onEnd = afterHide)
    }

    private fun show(onShow: () -> Unit) {
        val hideAnim = ObjectAnimator.ofFloat(this, StringTable.get(50299), 0f, 1f)
        hideAnim.duration = ANIM_DURATION
        // The lambda fills the onStart slot, so when showing, the callback runs as the animation
        // starts rather than when it ends.
        playAnimation(hideAnim, onShow)
    }

    private fun playAnimation(
        animation: ObjectAnimator,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {}
    ) {
        // A cancelled set still reports its end, so a pending hide callback runs before this new
        // set begins.
        currentAnimation?.cancel()
        val animSet = AnimatorSet()
        animSet.play(animation)
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                onStart()
            }

            override fun onAnimationEnd(animation: Animator?) {
                onEnd()
                currentAnimation = null
            }
        })
        animSet.start()
        // Stored after start; the end reported by the set cancelled above has already cleared the
        // field, so it cannot wipe this one.
        currentAnimation = animSet
    }

    /**
     * Any value other than VISIBLE, including INVISIBLE and GONE, takes the hide path and is
     * passed to super unchanged.
     */
    override fun setVisibility(visibility: Int) {
        Timber.d(StringTable.get(50301) + visibility)
        if (visibility == View.VISIBLE) {
            show {
                super.setVisibility(visibility)
                onViewVisible()
            }
        } else {
            hide {
                super.setVisibility(visibility)
                onViewHidden()
            }
        }
    }
}

/**
 * Duration in milliseconds, used for both directions.
 */
const val ANIM_DURATION = 400L
