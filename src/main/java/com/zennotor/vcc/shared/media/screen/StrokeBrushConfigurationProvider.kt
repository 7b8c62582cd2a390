/*
 * Turns an optional JSON pen setting into a ready-to-draw ARGB colour and a width in dp. The
 * fields are read in order, so a failure stops the later ones: an unparsable colour leaves width
 * and opacity at their defaults, while a colour parsed before a later failure is kept.
 */
package com.zennotor.vcc.shared.media.screen

import android.graphics.Color
import com.ailleron.timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

/**
 * The highlighter pen of the client settings: a JSON object with "color" ("#RRGGBB"), "width" (dp)
 * and "opacity" (0..1); what is missing or unreadable keeps the default.
 */
class StrokeBrushConfigurationProvider(penConfig: String?) {
    val color: Int
    val strokeWidthDp: Float

    init {
        var color = DEFAULT_COLOR
        var width = DEFAULT_WIDTH_DP
        var opacity = DEFAULT_OPACITY
        if (!penConfig.isNullOrBlank()) {
            try {
                val json = JSONObject(penConfig)
                json.optString("color").takeIf { it.isNotEmpty() }?.let { color = Color.parseColor(it) }
                width = json.optDouble("width", width.toDouble()).toFloat()
                opacity = json.optDouble("opacity", opacity.toDouble()).toFloat().coerceIn(0f, 1f)
            } catch (e: JSONException) {
                Timber.w("highlighter pen configuration not readable: $e")
            } catch (e: IllegalArgumentException) {
                Timber.w("highlighter pen colour not readable: $e")
            }
        }
        // Any alpha in the parsed colour is discarded and replaced by opacity: the default
        // 0xFFFFEB3B with opacity 0.5 gives alpha (0.5 * 255).toInt() = 127, so 0x7FFFEB3B.
        this.color = Color.argb((opacity * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
        this.strokeWidthDp = width
    }

    companion object {
        const val DEFAULT_COLOR = 0xFFFFEB3B.toInt()
        const val DEFAULT_WIDTH_DP = 12f
        const val DEFAULT_OPACITY = 0.5f
    }
}
