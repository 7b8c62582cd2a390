/*
 * Implements InteractionComponent as a thin facade. Every session and listener call goes unchanged
 * to InitializingComponent, and the exit-notification question goes to
 * NotificationDisplayingLogic. All UserInteractorProvider members are handed to the injected
 * provider through Kotlin class delegation. The class keeps no state of its own, so listener
 * bookkeeping and any call-order rules belong to the injected components.
 */
package com.zennotor.vcc.android.components.interaction

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.interaction.notificationstate.NotificationDisplayingLogic
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.rest.InteractionType

/**
 * With singleton scope, every injection point shares this instance and so reaches the same
 * InitializingComponent and its listeners.
 */
@Singleton
class LivebankInteractionComponent @Inject constructor(
    private val initializingComponent: InitializingComponent,
    private val userInteractorProvider: UserInteractorProvider,
    private val notificationDisplayingLogic: NotificationDisplayingLogic
): InteractionComponent, UserInteractorProvider by userInteractorProvider{
    
    /**
     * The interface's add and remove names map onto attach and detach of VCC resource listeners,
     * so this must stay paired with removeResourcesDownloadedListener below.
     */
    override fun addResourcesDownloadedListener(listener: VccResourcesListener) {
        initializingComponent.attachVccResourcesListener(listener)
    }
    
    override fun attachInitializationStepListener(listener: InitializationStepListener) {
        initializingComponent.attachInitializationStepListener(listener)
    }
    
    override fun attachInitializingErrorListener(listener: InitializingErrorListener)  {
        initializingComponent.attachInitializingErrorListener(listener)
    }
    
    override fun detachInitializationStepListener(listener: InitializationStepListener)  {
        initializingComponent.detachInitializationStepListener(listener)
    }
    
    override fun detachInitializingErrorListener(listener: InitializingErrorListener) {
        initializingComponent.detachInitializingErrorListener(listener)
    }
    
    override fun hasInitializationStarted(): Boolean {
        return initializingComponent.hasInitializationStarted()
    }
    
    override fun initializeSession(interactionType: InteractionType) {
        initializingComponent.initializeSession(interactionType)
    }
    
    override fun removeResourcesDownloadedListener(listener: VccResourcesListener) {
        initializingComponent.detachVccResourcesListener(listener)
    }
    
    /**
     * The answer comes only from NotificationDisplayingLogic, and this class adds no condition of
     * its own.
     */
    override fun shouldShowInteractionNotificationOnExit(): Boolean {
        return notificationDisplayingLogic.shouldInteractionNotificationBeDisplayedOnExit()
    }
}
