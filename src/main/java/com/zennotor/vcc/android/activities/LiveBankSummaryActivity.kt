/*
 * Base for the summary screen shown after an interaction. On create it inflates the summary
 * layout, lets the subclass build its views, and clears the interaction-closed notification. Each
 * resume stops the VCC service. Every touch first goes through a debug-log gesture detector, and
 * back presses go to exitActionsNavigator instead of finishing the activity.
 */
package com.zennotor.vcc.android.activities

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.VccService
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.view.DebugLogGestureListener

import strings.StringTable

abstract class LiveBankSummaryActivity() : VccBaseActivity() {
    @Inject
    lateinit var cleanupManager: ICleanupManager

    private val gestureDetector: GestureDetector by lazy {
        DebugLogGestureListener.createGestureDetector(this@LiveBankSummaryActivity)
    }

    abstract fun initViews()

    public override fun onCreate(savedInstanceState: Bundle?) {
        InjectionContext.getUiComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_livebank_summary)

        initViews()
        cancelDisconnectInteractionNotification()
    }

    public override fun onResume() {
        super.onResume()
        // Stops the service class from AndroidComponentProvider on every resume, not only the
        // first, so returning to the summary also ends it.
        stopService(
            Intent(
                this,
                LauncherActivity.AndroidComponentProvider.getVccServiceClass()
            )
        )
    }

    public override fun subscribeEvents() {
        // Do nothing
    }

    private fun cancelDisconnectInteractionNotification() {
        val manager: NotificationManager =
            getSystemService(StringTable.get(39259)) as NotificationManager
        // Clears the notification VccService posts when the interaction closes.
        manager.cancel(VccService.INTERACTION_CLOSED_NOTIFICATION_ID)
    }

    /**
     * The detector's own return value is ignored, so gestures it recognizes still reach the normal
     * view dispatch.
     */
    public override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        exitActionsNavigator.exitSummaryPressed()
    }

    /**
     * True only for the two disconnect codes, timeout and client inactivity; any other status,
     * including a normal close, gives false.
     */
    val hasErrorOccurred: Boolean
        get() = (interactionObject.interactionStatusCode == InteractionStatusCode.Disconnected_Timeout || interactionObject.interactionStatusCode == InteractionStatusCode.Disconnected_ClientInactivity)
}
