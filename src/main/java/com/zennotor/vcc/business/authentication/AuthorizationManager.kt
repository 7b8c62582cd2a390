/*
 * Turns authorization and interaction-hold events from two event providers into calls on
 * registered OnAuthorizationStepListener objects, and sends authorization codes and cancellations
 * to IClientOperationService. The constructor subscribes to four streams, each observed on the
 * Android main thread, and every handler walks one shared listener collection. Listeners must be
 * registered before the steps they care about arrive, since events that come while none is
 * registered are only logged. A failed code submission reaches the same listeners as an error.
 */
package com.zennotor.vcc.business.authentication

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.rest.AuthorizeOperationRequest
import com.zennotor.vcc.android.rest.IntegrationRequestStatus
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider

import java.util.LinkedList

import n.n_2

/**
 * A single injected instance holds the listener list, so a listener added by one caller stays
 * registered until it is removed or the list is cleared.
 */
@Singleton
class AuthorizationManager @Inject constructor(private val clientOperationService: IClientOperationService,
                                               authorizationEventsProvider: AuthorizationEventsProvider,
                                               interactionHoldEventsProvider: InteractionHoldEventsProvider) {

    /**
     * Kept in registration order, with no duplicate check: the same listener added twice is
     * notified twice per event.
     */
    internal val onAuthorizationStepListeners: MutableCollection<OnAuthorizationStepListener>

    init {
        // Assigned before any stream is subscribed, so no handler can run against an unassigned
        // collection.
        onAuthorizationStepListeners = LinkedList<OnAuthorizationStepListener>()

        Timber.d(n_2.a(52003))

        authorizationEventsProvider.authorizationEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthorizationEvent)

        authorizationEventsProvider.authorizationSummaryEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthorizationSummaryEvent)

        interactionHoldEventsProvider.interactionOnHoldEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInteractionHoldEvent)

        interactionHoldEventsProvider.interactionInitializedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInteractionInitializedEvent)
    }

    @SuppressWarnings("WeakerAccess")
    private fun onAuthorizationEvent(event: AuthorizationEvent) {

        Timber.d(n_2.a(52004) + event)

        /* notify all listeners */
        for (listener in onAuthorizationStepListeners) {

            /* dispatch by the authorization type's ordinal; an unknown or missing type is skipped */
            when (event.dto.authType?.ordinal) {
                // The ordinal is tested again for each listener; for example, an event whose
                // authType has ordinal 2 calls onAuthorizationTermsAecb on every listener in turn.
                0 -> listener.onAuthorizationSms()
                1 -> listener.onAuthorizationTermsApplication()
                2 -> listener.onAuthorizationTermsAecb()
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    private fun onAuthorizationSummaryEvent(event: AuthorizationSummaryEvent) {

        Timber.d(n_2.a(52005) + event)

        /* notify all listeners; ordinal 1 reports success, ordinals 2 and 3 report an error */
        when (event.data.status?.ordinal) {
            // The status is checked once, outside the loops; ordinal 0 or a null status matches no
            // branch and no listener is called.
            1 -> for (listener in onAuthorizationStepListeners) {
                listener.onAuthorizationSuccess()
            }
            2, 3 -> for (listener in onAuthorizationStepListeners) {
                // The status itself is passed on, so a listener can tell ordinal 2 from ordinal 3.
                listener.onAuthorizationError(event.data.status)
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    private fun onInteractionHoldEvent(event: InteractionOnHoldEvent) {

        Timber.d(n_2.a(52006) + event)

        /* notify all listeners */
        for (listener in onAuthorizationStepListeners) {
            // True marks the interaction as put on hold; onInteractionInitializedEvent sends false
            // through the same callback.
            listener.onAuthorizationHoldEvent(true)
        }
    }

    @SuppressWarnings("WeakerAccess")
    private fun onInteractionInitializedEvent(event: InteractionInitializedEvent) {

        Timber.d(n_2.a(52007) + event)

        /* notify all listeners */
        for (listener in onAuthorizationStepListeners) {
            listener.onAuthorizationHoldEvent(false)
        }
    }

    fun addOnAuthorizationStepListener(listener: OnAuthorizationStepListener) {

        Timber.d(n_2.a(52009) + listener + n_2.a(52010) + onAuthorizationStepListeners)
        // Listeners should not add or remove themselves from inside a callback, because the
        // handlers iterate this live list.
        onAuthorizationStepListeners.add(listener)
    }

    fun cancelAuthorization() {

        Timber.d(n_2.a(52011))

        // The cancel call runs on the io scheduler; its callback only logs, and no listener is
        // told the outcome.
        Completable.fromCallable {
            clientOperationService.cancelAuthorization {
                Timber.d(n_2.a(53922))
            }
        }
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults()
    }

    fun clearListeners() {

        Timber.d(n_2.a(52013) + onAuthorizationStepListeners)
        onAuthorizationStepListeners.clear()
    }

    fun removeOnAuthorizationStepListener(listener: OnAuthorizationStepListener) {

        Timber.d(n_2.a(52015) + listener + n_2.a(52016) + onAuthorizationStepListeners)
        // Removes only the first matching entry, so a listener added twice stays registered once.
        onAuthorizationStepListeners.remove(listener)
    }

    /* Current authorization step actions */

    fun submitCurrentAuthorizationStep(vararg code: String) {

        Timber.d(n_2.a(52018) + code)

        val request = AuthorizeOperationRequest()
        // At least one code must be passed, since code[0] is read without a check; any further
        // codes are ignored.
        request.codeValue = code[0]

        // Bridges the service's success and failure callbacks into the Completable, so a failure
        // reaches the error handler below.
        Completable.create { emitter -> clientOperationService.authorize(request, { emitter.onComplete() }, { emitter.onError(it) }) }
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults(
                        { _: Throwable ->
                            for (listener in onAuthorizationStepListeners) {
                                // Every failure, whatever its Throwable, is reported to each
                                // listener as IntegrationRequestStatus.Error.
                                listener.onAuthorizationError(IntegrationRequestStatus.Error)
                            }
                        },
                        {
                            Timber.d(n_2.a(25352))
                        })
    }
}
