package com.zennotor.vcc.android.activities

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.DemoVccService
import com.zennotor.vcc.android.activities.error.DemoNewUncaughtExceptionActivity
import com.zennotor.vcc.android.activities.initializing.DemoInitializingActivity
import com.zennotor.vcc.android.activities.main.DemoMainActivity
import com.zennotor.vcc.android.activities.summary.DemoNewSummaryActivity
import com.zennotor.vcc.android.activities.transfer.DemoTransferActivity
import n.n_2

/**
 * Exposes the concrete Demo component classes through a named companion, so other screens can
 * reach them without an instance.
 */
class LauncherActivity : BaseLauncherActivity() {

    /**
     * Referenced by this name elsewhere: ErrorActivity stops the service through
     * AndroidComponentProvider.vccServiceClass.
     */
    companion object AndroidComponentProvider {
        /**
         * Each getter logs on every access and always returns the same class. Callers that poll
         * these get one log line per read.
         */
        val initializingActivityClass: Class<DemoInitializingActivity>
            get() {
                Timber.d(n_2.a(10147) + DemoInitializingActivity::class.java)
                return DemoInitializingActivity::class.java
            }
        val mainActivityClass: Class<DemoMainActivity>
            get() {
                Timber.d(n_2.a(10148) + DemoMainActivity::class.java)
                return DemoMainActivity::class.java
            }
        val summaryActivityClass: Class<DemoNewSummaryActivity>
            get() {
                Timber.d(n_2.a(10149) + DemoNewSummaryActivity::class.java)
                return DemoNewSummaryActivity::class.java
            }

        val transferActivityClass: Class<DemoTransferActivity>
            get() {
                Timber.d(n_2.a(10150) + DemoTransferActivity::class.java)
                return DemoTransferActivity::class.java
            }

        val uncaughtExceptionActivity: Class<DemoNewUncaughtExceptionActivity>
            get() {
                Timber.d(n_2.a(10151) + DemoNewUncaughtExceptionActivity::class.java)
                return DemoNewUncaughtExceptionActivity::class.java
            }

        val vccServiceClass: Class<DemoVccService>
            get() {
                Timber.d(n_2.a(10152) + DemoVccService::class.java)
                return DemoVccService::class.java
            }

    }
}
