/*
 * Opens a log-files dialog on a long press, but only when the injected configuration allows debug
 * options. The companion builds a GestureDetector around this listener, and touch events must be
 * passed to that detector for onLongPress to run.
 */
package com.zennotor.vcc.android.view

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.fragment.app.FragmentActivity

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider

class DebugLogGestureListener(val activity: FragmentActivity) : GestureDetector.SimpleOnGestureListener() {
    @Inject lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    init {
        // Injection runs in init so the lateinit provider is set before any gesture can reach
        // onLongPress.
        InjectionContext.getUiComponent().inject(this)
    }

    override fun onLongPress(e: MotionEvent?) {
        if (applicationConfigurationProvider.allowDisplayDebugOptions) {
            DeviceInfoHelper.listFilesInInternalStorage(activity)
            LogFilesDialog.newInstance().show(activity.supportFragmentManager, null)
        }
    }

    companion object {
        fun createGestureDetector(activity: FragmentActivity): GestureDetector = GestureDetector(activity, DebugLogGestureListener(activity))
    }
}
