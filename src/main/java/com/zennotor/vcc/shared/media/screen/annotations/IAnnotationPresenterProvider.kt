package com.zennotor.vcc.shared.media.screen.annotations

/**
 * Holds the view currently drawing the annotations.
 */
interface IAnnotationPresenterProvider {
    var presenter: AnnotationPresenter?

    /**
     * Clears the drawn annotations and lets the view go.
     */
    fun cleanup()
}
