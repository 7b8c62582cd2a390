/*
 * Turns a message plus level, tag and throwable into one line of text built from overridable
 * parts, so subclasses such as LogcatFormatter can replace single parts. It serves both
 * java.util.logging's format and the TimberFormatter call that BaseLiveBankTree makes.
 */
package com.zennotor.vcc.android.logging

import n.n_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.Formatter
import java.util.logging.LogRecord

@JvmField
internal val FORMATTER_DATETIME_FORMAT: String = n_2.a(27967)

@JvmField
internal val NO_THREAD_ID_TEXT: String = n_2.a(27975)

open class LiveBankFormatter : Formatter(), TimberFormatter {

    private val dateFormat =
        SimpleDateFormat(FORMATTER_DATETIME_FORMAT, Locale.getDefault())

    // The java.util.logging entry point has no level, tag or throwable, so those parts render from
    // nulls.
    override fun format(record: LogRecord?) = format(null, null, record, null)

    override fun format(
        level: String?,
        tag: String?,
        record: LogRecord?,
        throwable: Throwable?
    ): String {
        // Parts are joined in fixed order: level, thread, date, tag, message, throwable, then a
        // closing string; the builder starts at MAX_LOG_CAPACITY and grows if needed.
        return StringBuilder(MAX_LOG_CAPACITY)
            .append(
                logPartLevel(level),
                logPartThread(record),
                logPartDate(record),
                logPartTag(tag),
                logPartMessage(record),
                logPartThrowable(throwable),
                n_2.a(27968)
            )
            .toString()
    }

    open fun logPartDate(record: LogRecord?) =
        StringBuilder().append('[')
            .append(synchronized(dateFormat) { dateFormat.format(if (record != null) Date(record.millis) else null) })
            .append(n_2.a(27970))
            .toString()

    open fun logPartLevel(level: String?) =
        StringBuilder().append(n_2.a(27971))
            .append(level)
            .append(n_2.a(27972))
            .toString()

    open fun logPartMessage(record: LogRecord?) = "${formatMessage(record)}"

    // A null tag appears as the text null.
    open fun logPartTag(tag: String?): Any? = "[$tag${n_2.a(27973)}"

    open fun logPartThread(record: LogRecord?) =
        StringBuilder().append(n_2.a(27974))
            .append(if (record != null) record.threadID else NO_THREAD_ID_TEXT)
            .append(n_2.a(27976))
            .toString()

    open fun logPartThrowable(throwable: Throwable?) =
        StringBuilder()
            .append(if (throwable == null) n_2.a(27978) else "${n_2.a(27977)}$throwable]")
            .append(' ')
            .toString()
}
