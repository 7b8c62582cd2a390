/*
 * Counts accelerometer readings whose magnitude minus standard gravity reaches SHAKE_THRESHOLD. A
 * hit within SHAKE_DEBOUNCE_MS of the last counted one is ignored, and a hit more than
 * SHAKE_WINDOW_MS after the first of a series starts a new series. The SHAKES_NEEDED-th hit of a
 * series calls the listener and resets the count. start registers for accelerometer events and
 * does nothing when there is no accelerometer; stop unregisters and clears the count.
 */
package com.zennotor.vcc.android.helpers

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Tells the listener when the device is shaken: the acceleration (gravity removed) goes over
 * SHAKE_THRESHOLD a few times within a short while.
 */
class DeviceShakeDetector(private val listener: DeviceShakeListener) : SensorEventListener {

    interface DeviceShakeListener {
        fun onDeviceShaked()
    }

    companion object {
        private const val SHAKE_THRESHOLD = 13f
        private const val SHAKES_NEEDED = 3
        private const val SHAKE_WINDOW_MS = 1500L
        private const val SHAKE_DEBOUNCE_MS = 200L
    }

    private var sensorManager: SensorManager? = null
    private var shakeCount = 0
    private var firstShakeTime = 0L
    private var lastShakeTime = 0L

    fun start(sensorManager: SensorManager) {
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        this.sensorManager = sensorManager
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        shakeCount = 0
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        // For example, a reading of (0, 0, 32) gives about 32 - 9.81 = 22.2, which counts as a
        // hit; a device at rest gives about 0.
        val acceleration = sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH
        if (acceleration < SHAKE_THRESHOLD) {
            return
        }
        val now = System.currentTimeMillis()
        if (now - lastShakeTime < SHAKE_DEBOUNCE_MS) {
            return
        }
        // firstShakeTime starts at 0 and is reset to 0 after a shake is reported, so the next hit
        // opens a new series here.
        if (now - firstShakeTime > SHAKE_WINDOW_MS) {
            firstShakeTime = now
            shakeCount = 0
        }
        lastShakeTime = now
        shakeCount++
        if (shakeCount >= SHAKES_NEEDED) {
            shakeCount = 0
            firstShakeTime = 0L
            listener.onDeviceShaked()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
