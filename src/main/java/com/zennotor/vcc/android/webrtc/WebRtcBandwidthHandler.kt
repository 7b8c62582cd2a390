/*
 * Rewrites bandwidth entries in sdp text. setApplicationSpecificBandwidth first runs two
 * case-insensitive regex replacements, then substitutes map values into marker strings. setBTias
 * instead splits the text into lines, locates two of them with findLineInArray, appends scaled
 * values and rejoins the lines.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.timber.log.Timber
import n.n_2

class WebRtcBandwidthHandler {

    /**
     * Returns the index of the first line at or after fromLine that starts with startLine and
     * contains likeness ignoring case, otherwise -1. With likeness null nothing can match, and
     * fromLine equal to the size returns -1 through an empty loop.
     */
    private fun findLineInArray(
        lines: List<String>,
        startLine: String,
        likeness: String? = null,
        fromLine: Int = 0
    ): Int {
        val endLine = lines.size

        if (fromLine > endLine) {
            return -1
        }

        for (i in fromLine until endLine) {
            if (lines[i].startsWith(startLine)) {
                if (likeness != null) {
                    if (lines[i].contains(likeness, ignoreCase = true)) {
                        return i
                    }
                }
            }
        }

        return -1
    }

    private fun setBAs(sdp: String, bandwidth: Map<String, Int>): String {
        Timber.d(n_2.a(8372))

        var result = sdp

        // Each key is optional, and an absent key leaves its marker untouched. replace swaps every
        // occurrence, not just the first.
        if (bandwidth.containsKey(n_2.a(8373))) {
            val audio = bandwidth.getValue(n_2.a(8373))
            result = result.replace(
                oldValue = n_2.a(8376),
                newValue = n_2.a(8375) + audio + n_2.a(8374)
            )
        }

        if (bandwidth.containsKey(n_2.a(8377))) {
            val video = bandwidth.getValue(n_2.a(8377))
            result = result.replace(
                oldValue = n_2.a(8379),
                newValue = n_2.a(8378) + video + n_2.a(8374)
            )
        }

        return result
    }

    private fun cleanBAsBTiasLines(sdp: String): String {
        var result = sdp

        result = result.replace(n_2.a(8369).toRegex(RegexOption.IGNORE_CASE), n_2.a(8370))
        result = result.replace(n_2.a(8371).toRegex(RegexOption.IGNORE_CASE), n_2.a(8370))

        return result
    }

    fun setApplicationSpecificBandwidth(sdp: String, bandwidth: Map<String, Int>): String {
        val cleanSDP = cleanBAsBTiasLines(sdp)

        return setBAs(cleanSDP, bandwidth)
    }

    private fun setBTias(sdp: String, bandwidth: Map<String, Long>): String {
        var lines = sdp.split(n_2.a(8380)).toMutableList()

        val videoIndex = findLineInArray(lines, n_2.a(8381), n_2.a(8382))
        val audioIndex = findLineInArray(lines, n_2.a(8381), n_2.a(8383))

        Timber.d("${n_2.a(8384)}${videoIndex > -1}${n_2.a(8385)}${audioIndex > -1}")

        if (videoIndex > -1 && bandwidth.containsKey(n_2.a(8387))) {
            // Values are multiplied by 1000 as Long before being appended after the separator, so
            // 512 becomes 512000.
            val video = bandwidth.getValue(n_2.a(8387)) * 1000
            lines[videoIndex] = lines[videoIndex] + n_2.a(8386) + video
        }

        if (audioIndex > -1 && bandwidth.containsKey(n_2.a(8388))) {
            val audio = bandwidth.getValue(n_2.a(8388)) * 1000
            lines[audioIndex] = lines[audioIndex] + n_2.a(8386) + audio
        }

        val modifiedSDP = lines.joinToString(n_2.a(8389))

        return modifiedSDP
    }
}
