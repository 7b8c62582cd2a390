package com.zennotor.util

/**
 * String helpers. format() uses numbered placeholders, "{0}", "{1}" and so on, each replaced by the
 * argument at that position.
 */
object StringUtils {

    /**
     * Replaces each "{n}" in the pattern with args[n]; a placeholder without an argument stays as
     * it is. For example format("{0} of {1}", 2, 5) gives "2 of 5".
     */
    @JvmStatic
    fun format(pattern: String, vararg args: Any?): String {
        val result = StringBuilder(pattern.length)
        var i = 0
        while (i < pattern.length) {
            val c = pattern[i]
            if (c == '{') {
                val end = pattern.indexOf('}', i + 1)
                if (end > i + 1) {
                    val index = pattern.substring(i + 1, end).toIntOrNull()
                    if (index != null && index >= 0 && index < args.size) {
                        result.append(args[index].toString())
                        i = end + 1
                        continue
                    }
                }
            }
            result.append(c)
            i++
        }
        return result.toString()
    }

    @JvmStatic
    fun isNullOrWhiteSpace(value: String?): Boolean = value == null || value.isBlank()

    /**
     * Pads on the left to the given length, e.g. padLeft("7", 3, ' ') gives "  7". A longer value
     * is returned as it is.
     */
    @JvmStatic
    fun padLeft(value: String, length: Int, padChar: Char): String = value.padStart(length, padChar)

    @JvmStatic
    fun padRight(value: String, length: Int, padChar: Char): String = value.padEnd(length, padChar)

    /**
     * Joins the parts in order, skipping nulls.
     */
    @JvmStatic
    fun combine(vararg parts: String?): String = parts.filterNotNull().joinToString("")
}
