/*
 * Parses each message received on the screen channel and turns its action into one call on the
 * current presenter. Malformed JSON, missing keys, unknown tool names and unknown actions are
 * logged and the message is discarded; nothing is retried.
 */
package com.zennotor.vcc.shared.media.screen.annotations

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

/**
 * Hands the agent's annotation messages to the view drawing the annotations; without one they are
 * dropped.
 */
@Singleton
class AnnotationStreamHandler @Inject constructor(
    private val annotationPresenterProvider: IAnnotationPresenterProvider
) : IAnnotationStreamHandler {

    override fun onAnnotationData(json: String) {
        // The presenter is read once, before parsing, so with no presenter the message is dropped
        // without being parsed.
        val presenter = annotationPresenterProvider.presenter ?: run {
            Timber.d("annotation dropped, no presenter")
            return
        }
        try {
            val message = JSONObject(json)
            when (val action = message.getString(AnnotationMessage.KEY_ACTION)) {
                AnnotationMessage.ACTION_ADD ->
                    presenter.showAnnotation(Annotation.fromJson(message.getJSONObject(AnnotationMessage.KEY_ANNOTATION)))
                AnnotationMessage.ACTION_REMOVE -> presenter.removeAnnotation(message.getString(AnnotationMessage.KEY_ID))
                // A missing author key gives null, which the presenter contract treats as clearing
                // every author's annotations.
                AnnotationMessage.ACTION_CLEAR -> presenter.clearAnnotations(message.optString(AnnotationMessage.KEY_AUTHOR, null))
                else -> Timber.w("unknown annotation action $action")
            }
        } catch (e: JSONException) {
            Timber.e("annotation message not readable: $e")
        } catch (e: IllegalArgumentException) {
            Timber.e("annotation message not readable: $e")
        }
    }
}
