/*
 * Gives every animator callback an empty default, so implementers override only the events they
 * need.
 */
package com.zennotor.vcc.android.dialogs

import android.animation.Animator

internal interface SimpleAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
