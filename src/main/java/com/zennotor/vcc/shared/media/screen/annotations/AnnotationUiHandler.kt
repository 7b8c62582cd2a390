package com.zennotor.vcc.shared.media.screen.annotations

import com.zennotor.vcc.shared.media.screen.AnnotationSelfIdProvider
import com.zennotor.vcc.shared.media.screen.AnnotationStreamer

/**
 * What the client draws on the shared screen: the annotation is shown at once and sent to the agent.
 */
class AnnotationUiHandler(
    private val selfIdProvider: AnnotationSelfIdProvider,
    private val annotationStreamer: AnnotationStreamer,
    private val annotationPresenterProvider: IAnnotationPresenterProvider
) {
    fun onAnnotationCreated(annotation: Annotation) {
        annotationPresenterProvider.presenter?.showAnnotation(annotation)
        annotationStreamer.send(AnnotationMessage.add(annotation))
    }

    /**
     * Only the client's own annotations can be erased.
     */
    fun onAnnotationErased(annotation: Annotation) {
        if (annotation.authorId != selfIdProvider.selfId) return
        annotationPresenterProvider.presenter?.removeAnnotation(annotation.id)
        annotationStreamer.send(AnnotationMessage.remove(annotation.id))
    }

    fun onAllOwnAnnotationsCleared() {
        annotationPresenterProvider.presenter?.clearAnnotations(selfIdProvider.selfId)
        annotationStreamer.send(AnnotationMessage.clear(selfIdProvider.selfId))
    }
}
