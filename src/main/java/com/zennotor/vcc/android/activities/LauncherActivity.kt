/*
 * Maps each screen role and the background service to the concrete demo classes through the
 * AndroidComponentProvider companion, which other code calls statically; for example,
 * ErrorActivity stops the service returned by getVccServiceClass. Every getter writes a debug log
 * line naming the class and then returns it, with no caching or shared state. Changing the class
 * used for a role therefore means editing only the matching getter here.
 */
package com.zennotor.vcc.android.activities

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.DemoVccService
import com.zennotor.vcc.android.activities.error.DemoNewUncaughtExceptionActivity
import com.zennotor.vcc.android.activities.initializing.DemoInitializingActivity
import com.zennotor.vcc.android.activities.main.DemoMainActivity
import com.zennotor.vcc.android.activities.summary.DemoNewSummaryActivity
import com.zennotor.vcc.android.activities.transfer.DemoTransferActivity
import n.n_2

class LauncherActivity : BaseLauncherActivity() {

    /**
     * Naming the companion lets callers reach it as LauncherActivity.AndroidComponentProvider; the
     * activity class itself adds nothing beyond its base.
     */
    companion object AndroidComponentProvider {
        fun getInitializingActivityClass(): Class<DemoInitializingActivity> {
                Timber.d(n_2.a(10147) + DemoInitializingActivity::class.java)
                return DemoInitializingActivity::class.java
            }
        fun getMainActivityClass(): Class<DemoMainActivity> {
                Timber.d(n_2.a(10148) + DemoMainActivity::class.java)
                return DemoMainActivity::class.java
            }
        fun getSummaryActivityClass(): Class<DemoNewSummaryActivity> {
                Timber.d(n_2.a(10149) + DemoNewSummaryActivity::class.java)
                return DemoNewSummaryActivity::class.java
            }

        fun getTransferActivityClass(): Class<DemoTransferActivity> {
                Timber.d(n_2.a(10150) + DemoTransferActivity::class.java)
                return DemoTransferActivity::class.java
            }

        fun getUncaughtExceptionActivity(): Class<DemoNewUncaughtExceptionActivity> {
                Timber.d(n_2.a(10151) + DemoNewUncaughtExceptionActivity::class.java)
                return DemoNewUncaughtExceptionActivity::class.java
            }

        fun getVccServiceClass(): Class<DemoVccService> {
                Timber.d(n_2.a(10152) + DemoVccService::class.java)
                return DemoVccService::class.java
            }

    }
}
