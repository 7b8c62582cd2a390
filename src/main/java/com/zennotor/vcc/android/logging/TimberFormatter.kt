/*
 * Turns a level, tag, java.util.logging record and throwable, each possibly null, into one string.
 */
package com.zennotor.vcc.android.logging

import java.util.logging.LogRecord

interface TimberFormatter {

    fun format(level: String?, tag: String?, record: LogRecord?, throwable: Throwable?): String

}
