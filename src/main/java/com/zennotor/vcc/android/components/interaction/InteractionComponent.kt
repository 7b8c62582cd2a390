package com.zennotor.vcc.android.components.interaction

import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.rest.InteractionType

/**
 * Starts interaction sessions and provides initialization and resource download listeners.
 */
interface InteractionComponent : UserInteractorProvider {
    
    /**
     * Begins initialization of an interaction based on the provided interaction type.
     *
     * @param interactionType the type of interaction to initialize.
     */
    fun initializeSession(interactionType: InteractionType)
    
    /**
     * Reports whether initializeSession has already started initialization.
     */
    fun hasInitializationStarted(): Boolean
    
    /**
     * Registers a listener for the successful download of VCC resources.
     */
    fun addResourcesDownloadedListener(listener: VccResourcesListener)
    
    /**
     * Pass the same instance that was given to addResourcesDownloadedListener.
     */
    fun removeResourcesDownloadedListener(listener: VccResourcesListener)
    /**
     * Attach and detach calls come in pairs; detach with the instance that was attached.
     */
    fun attachInitializationStepListener(listener: InitializationStepListener)
    fun detachInitializationStepListener(listener: InitializationStepListener)
    fun attachInitializingErrorListener(listener: InitializingErrorListener)
    fun detachInitializingErrorListener(listener: InitializingErrorListener)
    
    /**
     * Decides whether an interaction notification should be displayed when the user exits.
     */
    fun shouldShowInteractionNotificationOnExit(): Boolean
}
