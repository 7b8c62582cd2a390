/*
 * Plain value holder for a log call's priority, tag, message and throwable, all nullable.
 */
package com.zennotor.vcc.android.logging

data class LogData(val priority: Int?, val tag: String?, val message: String?, val throwable: Throwable?)
