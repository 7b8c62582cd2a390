package air.app.scb.breeze.android.main.my.prod.softtoken

import android.content.Context
import com.welnozo.breeze.config.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Keeps the difference between the server's clock and the device's, so that one-time passwords
 * are computed for the server's time. The shift is measured from the Date header of a request to
 * the web service and kept in the preferences.
 */
class TimeShiftUseCase private constructor() {

    companion object {
        const val PREF_FILE = "breeze_time_shift"
        const val PREF_SHIFT = "shift_millis"

        private val instance = TimeShiftUseCase()

        @JvmStatic
        fun getInstance(): TimeShiftUseCase = instance
    }

    @Volatile
    var shiftMillis: Long = 0L
        private set

    /** Measures the shift again in the background; the last known one stays until then. */
    fun updateTimeShift(context: Context) {
        val prefs = context.applicationContext.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        shiftMillis = prefs.getLong(PREF_SHIFT, 0L)
        val url = Config.getInstance().WS_URL
        Thread({
            try {
                val before = System.currentTimeMillis()
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "HEAD"
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                try {
                    val serverDate = connection.date
                    if (serverDate != 0L) {
                        val after = System.currentTimeMillis()
                        val shift = serverDate - (before + after) / 2
                        shiftMillis = shift
                        prefs.edit().putLong(PREF_SHIFT, shift).apply()
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // keep the last known shift
            }
        }, "time-shift").start()
    }

    /** The server's time now, in milliseconds. */
    fun serverTimeMillis(): Long = System.currentTimeMillis() + shiftMillis
}
