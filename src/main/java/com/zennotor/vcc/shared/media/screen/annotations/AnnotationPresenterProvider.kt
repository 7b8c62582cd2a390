/*
 * Holds the one annotation view in a volatile field; cleanup first erases every author's
 * annotations by passing null, then drops the view.
 */
package com.zennotor.vcc.shared.media.screen.annotations

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

@Singleton
class AnnotationPresenterProvider @Inject constructor() : IAnnotationPresenterProvider {
    @Volatile
    override var presenter: AnnotationPresenter? = null

    override fun cleanup() {
        presenter?.clearAnnotations(null)
        presenter = null
    }
}
