/*
 * Builds date formats from the default locale's date instance, and for the day-month format reads
 * its localized pattern, strips the year part through removeYearPart and applies the shortened
 * pattern back to the same formatter.
 */
@file:JvmName("DateFormats")

package com.zennotor.vcc.android.util

import com.ailleron.timber.log.Timber
import java.text.DateFormat
import java.text.SimpleDateFormat
import n.n_2

@JvmField
val CHINESE_YEAR_FORMAT: String = n_2.a(2178)

/**
 * Every access builds a new formatter, so changing a returned instance does not affect later
 * reads.
 */
val dayMonthDateFormat: SimpleDateFormat
    get() {
        val fmt = DateFormat.getDateInstance() as SimpleDateFormat
        val shortenPattern = fmt.removeYearPart()
        Timber.d(n_2.a(27485) + fmt.toLocalizedPattern() + n_2.a(27486) + shortenPattern)
        fmt.applyLocalizedPattern(shortenPattern)
        return fmt
    }

val dayMonthYearFormat: SimpleDateFormat
    get() = DateFormat.getDateInstance() as SimpleDateFormat


/**
 * Works only on the pattern text, and the receiver keeps its own pattern until the caller applies
 * the result.
 */
fun SimpleDateFormat.removeYearPart(): String {
    return toLocalizedPattern().replace(n_2.a(27490), n_2.a(27491)).replace(n_2.a(27492), n_2.a(27493))
}
