package com.zennotor.vcc.android.components.initializing.viewcontrol

/**
 * Told about each step of the start: session initialization, technical verification and
 * interaction initialization.
 */
interface InitializationStepListener {
    fun onSessionInitializationStarted()
    fun onTechnicalVerificationStarted()
    fun onInteractionInitializationStarted()
}
