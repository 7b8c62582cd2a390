package com.zennotor.vcc.shared.media.screen.annotations

import org.json.JSONObject

/**
 * The annotation messages exchanged on the screen channel: an annotation added, one removed by id,
 * or all of an author's annotations cleared.
 */
object AnnotationMessage {
    const val KEY_ACTION = "action"
    const val KEY_ANNOTATION = "annotation"
    const val KEY_ID = "id"
    const val KEY_AUTHOR = "author"

    const val ACTION_ADD = "add"
    const val ACTION_REMOVE = "remove"
    const val ACTION_CLEAR = "clear"

    @JvmStatic
    fun add(annotation: Annotation): String =
        JSONObject().put(KEY_ACTION, ACTION_ADD).put(KEY_ANNOTATION, annotation.toJson()).toString()

    @JvmStatic
    fun remove(id: String): String = JSONObject().put(KEY_ACTION, ACTION_REMOVE).put(KEY_ID, id).toString()

    @JvmStatic
    fun clear(authorId: String): String = JSONObject().put(KEY_ACTION, ACTION_CLEAR).put(KEY_AUTHOR, authorId).toString()
}
