package com.zennotor.vcc.android.errorHandling

import android.content.Context
import android.content.Intent
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.events.ApplicationErrorEvent
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator

/**
 * Last stop of an exception nobody caught: it is logged, the screens hear of it (they close), the
 * statistics summary is logged, the interaction's connections and media are released and the
 * call service stopped, the uncaught-exception screen opened; then the exception goes on to the
 * handler that was in place before (the platform's, which ends the process).
 */
class LivebankUncaughtExceptionHandler(
    private val context: Context,
    private val cleanupManager: ICleanupManager,
    private val vccStatisticsAggregator: IVccStatisticsAggregator,
    private val interactionEventAggregator: IInteractionEventAggregator
) : Thread.UncaughtExceptionHandler {

    private val previousHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()?.takeIf { it !is LivebankUncaughtExceptionHandler }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.e(throwable, "Uncaught exception in thread %s of %s", thread.name, context.packageName)
        try {
            interactionEventAggregator.publish(ApplicationErrorEvent())
            vccStatisticsAggregator.logSummary()
            cleanupManager.cleanup()
            context.stopService(Intent(context, LauncherActivity.AndroidComponentProvider.getVccServiceClass()))
        } catch (cleanupError: Throwable) {
            Timber.e(cleanupError, "Cleanup after the uncaught exception failed")
        }
        context.startActivity(
            Intent(context, LauncherActivity.AndroidComponentProvider.getUncaughtExceptionActivity())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        previousHandler?.uncaughtException(thread, throwable)
    }
}
