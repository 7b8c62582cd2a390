package com.zennotor.vcc.android.activities.initializing.contract

import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent

/**
 * View telling the user why setting up the interaction failed.
 */
interface InitializationErrorView : InitializationView {
    /**
     * Told when the user closes the error; null when nobody listens.
     */
    var interactionViewCallback: InitializationErrorViewListener?

    fun setErrorReasonText(event: LivebankErrorEvent)
}
