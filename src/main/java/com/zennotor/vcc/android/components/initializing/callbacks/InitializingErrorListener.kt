package com.zennotor.vcc.android.components.initializing.callbacks

import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent

/**
 * Told about errors that stop the session or interaction from starting or going on.
 */
interface InitializingErrorListener {
    fun onInitializingError(event: LivebankErrorEvent)
}
