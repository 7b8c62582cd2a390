/*
 * Serializes an annotation to a JSON object and rebuilds it, the form AnnotationMessage sends in
 * its annotation field. The tool travels as the enum constant's name and each point as a
 * two-element [x, y] array, so renaming a ToolMode constant stops messages carrying the old name
 * from being read.
 */
package com.zennotor.vcc.shared.media.screen.annotations

import com.zennotor.vcc.shared.media.screen.ToolMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * One annotation on the shared screen: its points are fractions (0..1) of the picture's width and
 * height, so they fit the picture at any zoom.
 */
data class Annotation(
    val id: String,
    val authorId: String,
    val tool: ToolMode,
    val points: List<Point>,
    val color: Int,
    val strokeWidth: Float
) {
    data class Point(val x: Float, val y: Float)

    fun toJson(): JSONObject =
        JSONObject()
            .put(KEY_ID, id)
            .put(KEY_AUTHOR, authorId)
            .put(KEY_TOOL, tool.name)
            .put(KEY_COLOR, color)
            .put(KEY_WIDTH, strokeWidth.toDouble())
            .put(KEY_POINTS, JSONArray().apply { points.forEach { put(JSONArray().put(it.x.toDouble()).put(it.y.toDouble())) } })

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_AUTHOR = "author"
        private const val KEY_TOOL = "tool"
        private const val KEY_COLOR = "color"
        private const val KEY_WIDTH = "width"
        private const val KEY_POINTS = "points"

        // Throws JSONException when a key or a coordinate is missing or not convertible, and
        // IllegalArgumentException for an unknown tool name; elements after the first two of a
        // point are ignored.
        @JvmStatic
        fun fromJson(json: JSONObject): Annotation {
            val points = json.getJSONArray(KEY_POINTS)
            return Annotation(
                json.getString(KEY_ID),
                json.getString(KEY_AUTHOR),
                ToolMode.valueOf(json.getString(KEY_TOOL)),
                (0 until points.length()).map { points.getJSONArray(it).let { p -> Point(p.getDouble(0).toFloat(), p.getDouble(1).toFloat()) } },
                json.getInt(KEY_COLOR),
                json.getDouble(KEY_WIDTH).toFloat()
            )
        }
    }
}
