/*
 * Tracks the dialogs that belong to the current activity so they can be dismissed when it dies,
 * and queues dialogs to show on resume. onActivityCreated moves the still-active dialogs to a
 * to-close list and records the new activity by name and weak reference. onActivityDestroyed
 * always dismisses the to-close and queued lists, but dismisses active dialogs only for the
 * recorded activity. onActivityCreated must run first, since the recorded name is lateinit.
 */
package com.zennotor.vcc.android.dialogs

import android.app.Activity
import android.app.Dialog
import java.lang.ref.WeakReference

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.LibuiScope

import n.n_2

@LibuiScope
class DialogsManager @Inject constructor() {
    internal var activeDialogs: MutableList<Dialog> = mutableListOf()
    var isCriticalDialogDisplayed: Boolean = false

    private lateinit var currentActivity: String
    private var currentActivityInstance: WeakReference<Activity>? = null
    private var dialogsToClose: MutableList<Dialog> = mutableListOf()
    private var dialogsToDisplay: MutableList<Dialog> = mutableListOf()

    fun addActiveDialog(element: Dialog) {
        if (!activeDialogs.contains(element)) {
            activeDialogs.add(element)
        }
    }

    fun removeActiveDialog(dialog: Dialog) {
        activeDialogs.remove(dialog)
        dialogsToClose.remove(dialog)
    }

    fun onActivityCreated(activity: Activity) {
        dialogsToClose.addAll(activeDialogs)
        activeDialogs = mutableListOf()
        currentActivity = activity.localClassName
        currentActivityInstance = WeakReference(activity)
    }

    fun onActivityResumed() {
        with(dialogsToDisplay) {
            // Shows dialogs in reverse order of adding: with A then B queued, B is shown first and
            // A last.
            reverse()
            forEach { it.show() }
            clear()
        }
    }

    fun onActivityDestroyed(activity: Activity) {
        dismissAllAndClear(dialogsToClose)
        dismissAllAndClear(dialogsToDisplay)

        val destroyedActivity = activity.localClassName
        // Both name and instance must match: when a new instance is created before the old one is
        // destroyed, the old one's destruction leaves the new activity's dialogs open.
        if (destroyedActivity == currentActivity && currentActivityInstance?.get() === activity) {
            dismissAllAndClear(activeDialogs)
        }
    }

    /**
     * Listeners are cleared first so dismissing fires no callbacks, and an
     * IllegalArgumentException from dismiss is logged, not thrown.
     */
    private fun dismissAllAndClear(list: MutableList<Dialog>) {
        list.forEach {
            it.setOnShowListener(null)
            it.setOnDismissListener(null)
            try {
                it.dismiss()
            } catch (e: IllegalArgumentException) {
                Timber.d(e, n_2.a(28283) + it + n_2.a(28284))
            }
        }
        list.clear()
    }

    fun addDialogToDisplay(dialog: Dialog) {
        dialogsToDisplay.add(dialog)
    }

    fun removeDialogToDisplay(dialog: Dialog) {
        dialogsToDisplay.remove(dialog)
    }
}
