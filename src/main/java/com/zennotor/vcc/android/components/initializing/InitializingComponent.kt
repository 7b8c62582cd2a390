package com.zennotor.vcc.android.components.initializing

import androidx.annotation.CallSuper
import com.ailleron.reactivex.disposables.Disposable
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.ServerReadyForMessagingListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.EventsSubscriber

/**
 * Interface responsible for notifying listeners ([InitializationStepListener], [InitializingErrorListener],
 * [VccResourcesListener]) about current initialization step and object errors,
 * handling [InteractionType] of a fresh session initialization and restarting session.
 */
interface InitializingComponent : EventsSubscriber {
    /**
     * Initializing interaction object
     */
    fun initializeInteraction()

    /**
     * Informs if interaction is in the initializing or waiting for initialized by server state.
     */
    fun hasInitializationStarted(): Boolean

    /**
     * Informs if any other interaction is initializing.
     */
    fun isInteractionInitializing(): Boolean

    /**
     * Restart a session with previously started interaction with interruption
     */
    fun restartSession()

    /**
     * Starts new call for server to initialize interaction.
     */
    fun initializeSession(interactionType: InteractionType, forceNewSession: Boolean = true)

    /**
     * Implementations must call through here so the unsubscribe logic inherited from
     * EventsSubscriber still runs next to their own cleanup.
     */
    @CallSuper
    override fun unsubscribeEvents() {
        // Skipping this call leaves the subscriptions held by the default implementation active.
        super.unsubscribeEvents()
    }

    /**
     * Attaches flow with current initialization step listener. It has to be called before calling initialize method to register for all steps.
     * Listener have to be deactivated with detachListener on end of lifecycle instance or when you do not need anymore to get current initialization step.
     */
    fun attachInitializationStepListener(initializationStepListener: InitializationStepListener)
    /**
     * Detaches listener get information about current step from InitializingComponent.
     */
    fun detachInitializationStepListener(initializationStepListener: InitializationStepListener)

    /**
     * Attaches listener get information about server availability to handle messaging.
     * Listener have to be deactivated with detachListener on end of lifecycle instance or when you do not need anymore to get information about server availability.
     */
    fun attachServerReadyForMessagingListener(listener: ServerReadyForMessagingListener)
    /**
     * Detaches listener get information about server availability to handle messaging.
     */
    fun detachServerReadyForMessagingListener(listener: ServerReadyForMessagingListener)

    /**
     * Attaches listener get information about errors thats occurs during core object work.
     * Listener have to be deactivated with detachListener on end of lifecycle instance or when you do not need anymore to get information about errors.
     */
    fun attachInitializingErrorListener(initializingErrorListener: InitializingErrorListener)
    /**
     * Detaches listener get information about errors thats occurs during core object work.
     */
    fun detachInitializingErrorListener(initializingErrorListener: InitializingErrorListener)

    /**
     * Attaches listener get information about error which may occur during resources download progress.
     * Listener have to be deactivated with detachListener on end of lifecycle instance or when you do not need anymore to get information about VCC Resources error.
     */
    fun attachVccResourcesListener(vccResourcesListener: VccResourcesListener)
    /**
     * Detaches listener get information about error which may occur during resources download progress.
     */
    fun detachVccResourcesListener(vccResourcesListener: VccResourcesListener)
}
