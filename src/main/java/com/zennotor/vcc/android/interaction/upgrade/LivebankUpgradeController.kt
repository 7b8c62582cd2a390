/*
 * Coordinates a change of interaction type between incoming events, attached UI listeners and the
 * user's decision. Once subscribeEvents has run, a permission-request event stores the suggested
 * type and asks each listener to prompt the user, or is held until a listener attaches. A change
 * event sets the provider's type and publishes a changed event. acceptInteractionChange and
 * declineInteractionChange submit the decision through the upgrade service. The pending type in
 * interactionTypeNullableWrapper is the shared state: non-null means a decision is awaited, and
 * submitting a decision clears it.
 */
package com.zennotor.vcc.android.interaction.upgrade

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.functions.Consumer
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.ChangeInteractionTypeReason
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.ClientUpgradeService
import com.zennotor.vcc.shared.interaction.IInteractionObject

import kotlin.UninitializedPropertyAccessException

import strings.StringTable

@Singleton
internal class LivebankUpgradeController @Inject constructor(private val changeInteractionTypePermissionRequestedEventStream: Observable<ChangeInteractionTypePermissionRequestedEvent>,
                                                             private val changeInteractionTypeEventStream: Observable<ChangeInteractionTypeEvent>,
                                                             private val interactionTypeProvider: InteractionTypeProvider,
                                                             private val interactionEventAggregator: IInteractionEventAggregator,
                                                             private val interactionTypeChangedEventStream: Observable<InteractionTypeChangedEvent>,
                                                             private val userInteractorProvider: UserInteractorProvider,
                                                             private val interactionObject: IInteractionObject,
                                                             private val clientUpgradeService: ClientUpgradeService) : UpgradeController {

    /**
     * Holds only the latest request that arrived while no listener was attached; a later request
     * overwrites an earlier one.
     */
    private var interactionTypeChangeEvent: ChangeInteractionTypePermissionRequestedEvent? = null
    /**
     * Pending suggested type; null when no upgrade awaits a decision.
     */
    private var interactionTypeNullableWrapper: InteractionType? = null
    private val interactionChangedListeners = mutableListOf<InteractionChangedListener>()

    /**
     * Throws when nothing is pending, so callers should check isUpgradeRunning first.
     */
    override val suggestedInteractionType: InteractionType
        get() = interactionTypeNullableWrapper ?: throw UninitializedPropertyAccessException()

    override val isUpgradeRunning: Boolean
        get() = interactionTypeNullableWrapper != null

    override fun acceptInteractionChange() {
        Timber.d(StringTable.get(7310) + interactionTypeNullableWrapper)
        // With nothing pending there is nothing to accept, so no permission prompt is shown.
        if (interactionTypeNullableWrapper == null)
            return

        collect(userInteractorProvider.getUserPermissionsInteractor()
                .askForPermissionsOnUpgrade(suggestedInteractionType)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The pending type may have been cleared, for example by a decline, while the
                    // permission prompt was open; a late answer is then ignored.
                    if (interactionTypeNullableWrapper == null) return@Consumer
                    // When permissions are disabled, nothing is submitted and the pending type is
                    // kept, so isUpgradeRunning stays true.
                    val haveLackOfPermissions = it is PermissionsComponent.PermissionResponse.PermissionDisabled
                    if (!haveLackOfPermissions) {
                        // Read before the listeners are told, so they get the type being left as
                        // oldInteractionType.
                        val oldInteractionType = interactionObject.interactionType

                        // Chat notifications are cleared only when leaving a chat interaction, and
                        // before the listeners switch type.
                        if (oldInteractionType == InteractionType.Chat) {
                            interactionChangedListeners.forEach { it.clearAllNewChatMessageNotifications() }
                        }
                        interactionChangedListeners.forEach { it.updateInteractionType(suggestedInteractionType, oldInteractionType) }
                        this.collect(clientUpgradeService.submitDecision(interactionTypeNullableWrapper, ChangeInteractionTypeReason.Upgrade, !haveLackOfPermissions)
                                .subscribeOn(Schedulers.io()).subscribeWithDefaults())
                        // Cleared after the decision is submitted, which ends the upgrade as seen
                        // by isUpgradeRunning.
                        interactionTypeNullableWrapper = null
                    }

                }, Consumer<Throwable> {
                    Timber.w(it)
                    // If the permission request fails, a pending upgrade is refused rather than
                    // left waiting.
                    if (interactionTypeNullableWrapper == null) return@Consumer
                    this@LivebankUpgradeController.collect(clientUpgradeService.submitDecision(interactionTypeNullableWrapper, ChangeInteractionTypeReason.Upgrade, false)
                            .subscribeOn(Schedulers.io()).subscribeWithDefaults())
                    interactionTypeNullableWrapper = null
                }))
    }

    override fun declineInteractionChange() {
        Timber.d(StringTable.get(7315) + interactionTypeNullableWrapper)
        if (interactionTypeNullableWrapper == null)
            return

        // Submits a refusal; the pending type is cleared right after the call is built.
        collect(clientUpgradeService.submitDecision(interactionTypeNullableWrapper, ChangeInteractionTypeReason.Upgrade, false)
                .subscribeOn(Schedulers.io()).subscribeWithDefaults())
        interactionTypeNullableWrapper = null
    }

    override fun attachInteractionChangedListener(listener: InteractionChangedListener) {
        Timber.v(StringTable.get(7313) + listener)

        // The same listener can be added more than once; it is then called once per entry.
        interactionChangedListeners.add(listener)

        // Replays a held request now that a listener exists, so this listener is asked to prompt;
        // the held event is then dropped so it is not replayed again.
        interactionTypeChangeEvent?.let {
            onInteractionTypeChangePermissionRequested(it)
        }
        interactionTypeChangeEvent = null
    }

    override fun detachInteractionChangedListener(listener: InteractionChangedListener) {
        Timber.v(StringTable.get(7318) + listener)
        interactionChangedListeners.remove(listener)
    }

    private fun onInteractionChangeTypeRequested(receivedEvent: ChangeInteractionTypeEvent) {
        // The type is set before the changed event is published.
        interactionTypeProvider.type = receivedEvent.newInteractionType
        interactionEventAggregator.publish(InteractionTypeChangedEvent(receivedEvent))
    }

    private fun onInteractionTypeChangePermissionRequested(event: ChangeInteractionTypePermissionRequestedEvent) {
        // Stored even when no listener is attached, so isUpgradeRunning becomes true at once.
        interactionTypeNullableWrapper = event.newInteractionType
        Timber.d(StringTable.get(7304) + event + StringTable.get(7305) + interactionChangedListeners.size + StringTable.get(7306) + interactionChangedListeners + ")")
        if (interactionChangedListeners.isNotEmpty()) {
            // Every attached listener is asked, each with the same suggested type.
            interactionChangedListeners.forEach { it.askUserForInteractionTypeChange(event.newInteractionType) }
        } else {
            // No listener yet; replayed when the first one attaches
            this.interactionTypeChangeEvent = event
        }
    }

    private fun onInteractionTypeChanged(event: InteractionTypeChangedEvent) {
        Timber.d(StringTable.get(7307) + event + StringTable.get(7308) + interactionChangedListeners.size + StringTable.get(7309) + interactionChangedListeners + ")")
        // Only notifies; the new type itself was set in onInteractionChangeTypeRequested.
        interactionChangedListeners.forEach { it.onInteractionChanged() }
    }

    override fun subscribeEvents() {
        // Handlers that touch the listeners run on the main thread; the type change request runs
        // on an io thread.
        collect(changeInteractionTypePermissionRequestedEventStream.observeOn(AndroidSchedulers.mainThread()).subscribeWithDefaults { onInteractionTypeChangePermissionRequested(it) })
        // The provider update and the publish happen off the main thread.
        collect(changeInteractionTypeEventStream.observeOn(Schedulers.io()).subscribeWithDefaults { onInteractionChangeTypeRequested(it) })
        collect(interactionTypeChangedEventStream.observeOn(AndroidSchedulers.mainThread()).subscribeWithDefaults { onInteractionTypeChanged(it) })
    }

    override var disposables: CompositeDisposable = CompositeDisposable()
}
