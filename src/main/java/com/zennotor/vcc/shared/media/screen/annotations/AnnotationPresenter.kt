package com.zennotor.vcc.shared.media.screen.annotations

/**
 * Draws the annotations on the shared screen.
 */
interface AnnotationPresenter {
    fun showAnnotation(annotation: Annotation)
    fun removeAnnotation(id: String)

    /**
     * Removes the author's annotations, or all of them when the author is null.
     */
    fun clearAnnotations(authorId: String?)
}
