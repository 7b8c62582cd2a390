/*
 * Trace helpers that forward to Timber only while ENABLED is true and never show anything on
 * screen. The level overloads pick the Timber method from an android.util.Log priority, and any
 * unknown value goes to debug.
 */
package com.zennotor.vcc.android.logging

import android.util.Log
import com.ailleron.timber.log.Timber
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class TraceLog {

    companion object {
        @JvmField
        var ENABLED = false

        /**
         * Unlike ToastLog.init it needs no context, and calling it again switches tracing on or
         * off.
         */
        fun init(logTraceEnabledFlag: Boolean) {
            ENABLED = logTraceEnabledFlag
        }

        @JvmStatic
        fun trace(msg: String, vararg params: Any?) {
            if (ENABLED) {
                // Traces given without a level always log at debug.
                Timber.d(msg, *params)
            }
        }

        @JvmStatic
        fun trace(throwable: Throwable, msg: String, vararg params: Any?) {
            if (ENABLED) {
                Timber.d(throwable, msg, *params)
            }
        }

        // LEVELS //////////////////////////////////////////////////////////////////////////////////////////

        @JvmStatic
        fun trace(level: Int, msg: String, vararg params: Any?) {
            if (ENABLED) {
                // Example: trace(Log.WARN, "x") calls Timber.w, while trace(99, "x") takes the
                // else branch and calls Timber.d.
                when (level) {
                    Log.ERROR -> Timber.e(msg, *params)
                    Log.DEBUG -> Timber.d(msg, *params)
                    Log.INFO -> Timber.i(msg, *params)
                    Log.VERBOSE -> Timber.v(msg, *params)
                    Log.WARN -> Timber.w(msg, *params)
                    else -> Timber.d(msg, *params)
                }
            }
        }

        @JvmStatic
        fun trace(level: Int, throwable: Throwable, msg: String, vararg params: Any?) {
            if (ENABLED) {
                when (level) {
                    Log.ERROR -> Timber.e(throwable, msg, *params)
                    Log.DEBUG -> Timber.d(throwable, msg, *params)
                    Log.INFO -> Timber.i(throwable, msg, *params)
                    Log.VERBOSE -> Timber.v(throwable, msg, *params)
                    Log.WARN -> Timber.w(throwable, msg, *params)
                    else -> Timber.d(throwable, msg, *params)
                }
            }
        }
    }
}
