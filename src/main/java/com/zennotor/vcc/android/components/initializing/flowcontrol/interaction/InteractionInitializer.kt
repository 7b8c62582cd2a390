/*
 * Declares starting and cancelling an interaction; startInteraction reports progress as an
 * Observable of the three step objects of the sealed class.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.interaction

import com.ailleron.reactivex.Observable

interface InteractionInitializer {

    fun cancel()
    fun startInteraction() : Observable<InteractionInitializationStep>

    sealed class InteractionInitializationStep {
        object TechnicalVerification : InteractionInitializationStep()
        object RequestingInteraction : InteractionInitializationStep()
        object Finished : InteractionInitializationStep()
    }
}
