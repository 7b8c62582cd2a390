package com.zennotor.util

/**
 * Text pattern with named placeholders in braces, such as "Hello {name}" or "{0} of {1}". A key is
 * made of letters, digits and underscores; "{{" stands for a literal brace. Values are put by key
 * and format() returns the text with every placeholder replaced.
 */
class Phrase private constructor(private val pattern: CharSequence) {

    /**
     * Text pieces in order; a piece is either literal text or a key.
     */
    private val pieces = ArrayList<Piece>()

    private val keys = LinkedHashSet<String>()

    private val values = HashMap<String, CharSequence>()

    init {
        parse()
    }

    /**
     * Number of distinct keys in the pattern.
     */
    val keysSize: Int
        get() = keys.size

    /**
     * Sets the value of a key that must appear in the pattern.
     */
    fun put(key: String, value: CharSequence): Phrase {
        require(key in keys) { "Invalid key: $key" }
        values[key] = value
        return this
    }

    /**
     * Sets the value of a key if the pattern has it; otherwise does nothing.
     */
    fun putOptional(key: String, value: CharSequence): Phrase {
        if (key in keys) {
            values[key] = value
        }
        return this
    }

    /**
     * The pattern with every key replaced by its value.
     *
     * @throws IllegalArgumentException when a key has no value
     */
    fun format(): CharSequence {
        val result = StringBuilder()
        for (piece in pieces) {
            if (piece.isKey) {
                result.append(values[piece.text] ?: throw IllegalArgumentException("Missing value for key: ${piece.text}"))
            } else {
                result.append(piece.text)
            }
        }
        return result
    }

    override fun toString(): String = pattern.toString()

    private fun parse() {
        val literal = StringBuilder()
        var i = 0
        while (i < pattern.length) {
            val c = pattern[i]
            if (c == '{' && i + 1 < pattern.length && pattern[i + 1] == '{') {
                literal.append('{')
                i += 2
                continue
            }
            if (c == '{') {
                var end = i + 1
                while (end < pattern.length && isKeyChar(pattern[end])) {
                    end++
                }
                if (end > i + 1 && end < pattern.length && pattern[end] == '}') {
                    if (literal.isNotEmpty()) {
                        pieces.add(Piece(literal.toString(), false))
                        literal.setLength(0)
                    }
                    val key = pattern.substring(i + 1, end)
                    pieces.add(Piece(key, true))
                    keys.add(key)
                    i = end + 1
                    continue
                }
            }
            literal.append(c)
            i++
        }
        if (literal.isNotEmpty()) {
            pieces.add(Piece(literal.toString(), false))
        }
    }

    private fun isKeyChar(c: Char): Boolean = c.isLetterOrDigit() || c == '_'

    private class Piece(val text: String, val isKey: Boolean)

    companion object {
        @JvmStatic
        fun from(pattern: CharSequence): Phrase = Phrase(pattern)
    }
}
