/*
 * Transition that animates a view's rotation between two scenes. It records the view's rotation
 * under PROPERTY_NAME at both start and end capture. createAnimator builds an ObjectAnimator on
 * View.ROTATION only when both captures exist and the angles differ. Otherwise it returns null, so
 * no animation runs for that view.
 */
package com.zennotor.vcc.android.view.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import androidx.transition.Transition
import androidx.transition.TransitionValues

import com.ailleron.timber.log.Timber

import strings.StringTable

class Rotate : Transition() {
    @JvmField
    val PROPERTY_NAME = StringTable.get(41806)

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values.put(PROPERTY_NAME, transitionValues.view.rotation)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values.put(PROPERTY_NAME, transitionValues.view.rotation)
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        var animator: Animator? = null
        if (!(startValues == endValues || startValues == null || endValues == null)) {
            val view = endValues.view
            val rotationStart = startValues.values[PROPERTY_NAME] as Float
            val rotationEnd = endValues.values[PROPERTY_NAME] as Float
            if (rotationStart != rotationEnd) {
                // The end capture reflects the view's new state, so the view is reset to the start
                // angle first. For example, a start of 0f and an end of 90f animates from 0 up to
                // 90.
                view.rotation = rotationStart
                Timber.d(StringTable.get(41816) + rotationStart + StringTable.get(41817) + rotationEnd)
                animator = ObjectAnimator.ofFloat(view, View.ROTATION, rotationStart, rotationEnd)
            } else {
                // Equal angles only log a message, and animator stays null.
                Timber.d(StringTable.get(41818))
            }
        }
        return animator
    }
}
