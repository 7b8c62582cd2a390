/*
 * Declares the operations of the initializing flow: setting up a session, starting an interaction,
 * attaching step and resource listeners, and waiting until cancellation is possible.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.rest.InteractionType

interface InitializingFlowController {

    fun initializeSession()
    fun startInitialization(interactionType: InteractionType, forceNewSession: Boolean)
    fun attachInitializationStepListener(listener: InitializationStepListener)
    fun detachInitializationStepListener(listener: InitializationStepListener)
    fun addResourcesDownloadedListener(listener: VccResourcesListener)
    fun removeResourcesDownloadedListener(listener: VccResourcesListener)
    /**
     * As a Single, the result is one Boolean value or an error.
     */
    fun waitForCancellationPossible(): Single<Boolean>
    /**
     * Callers that omit the argument pass false.
     */
    fun startInteractionFromChat(startInteractionIfPossible: Boolean = false)
}
