/*
 * Message splitting for LogcatTree, with a 4000-character piece limit.
 */
package com.zennotor.vcc.android.logging

const val MAX_LOG_LENGTH = 4000


internal fun String?.chunkedSimple(maxLogSize: Int): List<String> {
    val result = mutableListOf<String>()
    if (this != null) {
        // Length 8001 with size 4000 gives pieces 0..2, ending at 4000, 8000 and the clamped 8001.
        for (i in 0..((length - 1) / maxLogSize)) {
            val start = i * maxLogSize
            var end = (i + 1) * maxLogSize
            end = if (end > length) length else end
            result.add(substring(start, end))
        }
    }
    return result
}
