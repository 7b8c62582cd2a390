/*
 * Static helpers that, only while ENABLED is true, pass a message to Timber and also show it as a
 * long toast. The toast text is built with String.format. init must run before any call made with
 * ENABLED true, because showToast reads the lateinit context. The level overloads map an
 * android.util.Log priority to the matching Timber method and fall back to debug.
 */
package com.zennotor.vcc.android.logging

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.ailleron.timber.log.Timber
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 *  Internal log methods using Timber and Toasts.
 */
class ToastLog {

    companion object {

        /** Using 'ToastLog ENABLED' boolean field you can choose to show or not to show Toasts with logs. */
        @JvmField
        var ENABLED = false

        /** In 'init' you need to set app context. */
        private lateinit var context: Context

        /**
         * ENABLED is overwritten by the flag, so calling init with false turns toasts off even if
         * they were switched on earlier.
         */
        fun init(context: Context, overrideServerLogFlag: Boolean) {
            ToastLog.context = context
            ToastLog.ENABLED = overrideServerLogFlag
        }


        // PRIVATE METHODS ////////////////////////////////////////////////////////////////////////////////////////


        private fun showToast(message: String, vararg args: Any?) {
            // msg is a format pattern, so a % specifier with no matching argument makes
            // String.format throw. The call must also come from a thread with a Looper, or
            // creating the Toast throws.
            Toast.makeText(context, String.format(message, *args), Toast.LENGTH_LONG).show()
        }


        // PUBLIC METHODS /////////////////////////////////////////////////////////////////////////////////////////

        @JvmStatic
        fun toastLog(msg: String, vararg params: Any?) {
            if (ENABLED) {
                // Timber applies params to msg itself, and the toast formats the same pair, so
                // both show the same text.
                Timber.d(msg, *params)
                showToast(msg, *params)
            }
        }

        @JvmStatic
        fun toastLog(throwable: Throwable, msg: String, vararg params: Any?) {
            if (ENABLED) {
                // The throwable goes only to Timber; the toast shows just the formatted message.
                Timber.d(throwable, msg, *params)
                showToast(msg, *params)
            }
        }


        // LEVELS //////////////////////////////////////////////////////////////////////////////////////////


        @JvmStatic
        fun toastLog(level: Int, msg: String, vararg params: Any?) {
            if (ENABLED) {
                // Example: Log.ASSERT (7) is not listed, so it takes the else branch and logs at
                // debug.
                when (level) {
                    Log.ERROR -> Timber.e(msg, *params)
                    Log.DEBUG -> Timber.d(msg, *params)
                    Log.INFO -> Timber.i(msg, *params)
                    Log.VERBOSE -> Timber.v(msg, *params)
                    Log.WARN -> Timber.w(msg, *params)
                    else -> Timber.d(msg, *params)
                }
                showToast(msg, *params)
            }
        }


        @JvmStatic
        fun toastLog(level: Int, throwable: Throwable, msg: String, vararg params: Any?) {
            if (ENABLED) {
                when (level) {
                    Log.ERROR -> Timber.e(throwable, msg, *params)
                    Log.DEBUG -> Timber.d(throwable, msg, *params)
                    Log.INFO -> Timber.i(throwable, msg, *params)
                    Log.VERBOSE -> Timber.v(throwable, msg, *params)
                    Log.WARN -> Timber.w(throwable, msg, *params)
                    else -> Timber.d(throwable, msg, *params)
                }
                // The toast is shown for every level, including ones that fell back to debug.
                showToast(msg, *params)
            }
        }
    }
}
