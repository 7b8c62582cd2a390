package com.zennotor.vcc.android.helpers

import android.content.Context
import android.os.PowerManager

/**
 * Turns the screen off while the phone is held to the ear during a call (proximity screen-off
 * wake lock) and tells the listener when the screen goes off and on again.
 */
class ProximityWakelockHelper(private val context: Context) {

    interface ProximitySensorListener {
        fun onScreenTurnedOff()
        fun onScreenTurnedOn()
    }

    companion object {
        private const val WAKELOCK_TAG = "vcc:proximity"
    }

    private var wakeLock: PowerManager.WakeLock? = null
    private var sensorListener: ProximitySensorListener? = null

    /**
     * Creates the wake lock, when the device supports it; acquire/release act on it.
     */
    fun newWakelock() {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return
        if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, WAKELOCK_TAG)
        }
    }

    fun setSensorListener(listener: ProximitySensorListener?) {
        sensorListener = listener
    }

    fun acquireWakeLock() {
        val lock = wakeLock ?: return
        if (!lock.isHeld) {
            lock.acquire()
            sensorListener?.onScreenTurnedOff()
        }
    }

    fun releaseWakeLock() {
        val lock = wakeLock ?: return
        if (lock.isHeld) {
            lock.release()
            sensorListener?.onScreenTurnedOn()
        }
    }
}
