/*
 * A singleton that subscribes in its constructor to four event streams, observed on the main
 * thread, and relays each event to the registered OnAuthenticationStepListener objects. An
 * authentication event stores its request in currentAuthenticationData and tells listeners which
 * credential to ask for. submitCurrentAuthenticationStep then builds an AuthenticateClientRequest
 * from that stored request and the entered values, and sends it on the io scheduler. A summary
 * event or cancelAuthentication clears the stored request, so a submit needs to come after the
 * request and before its summary. Hold and initialization events tell listeners to pause or
 * resume.
 */
package com.zennotor.vcc.business.authentication

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.rest.AuthenticateClientRequest
import com.zennotor.vcc.android.rest.IntegrationRequestStatus
import com.zennotor.vcc.android.rest.ProvideAuthenticationDataDTO
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.LinkedList

/**
 * Customer authentication asked for by the consultant: the server sends which credential it wants
 * (ProvideAuthenticationData), the listeners show the matching popup, and the entered data goes
 * back with authenticate. The summary ends the process and, on success, marks the customer as
 * authenticated on the interaction object.
 */
@Singleton
class AuthenticationManager @Inject constructor(
    private val clientOperationService: IClientOperationService,
    authenticationEventsProvider: AuthenticationEventsProvider,
    interactionHoldEventsProvider: InteractionHoldEventsProvider,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val interactionObject: IInteractionObject
) {

    /**
     * Changed only through the add, remove and clear methods. Every dispatch loops over a toList()
     * copy, so a listener may add or remove listeners from inside its callback.
     */
    internal val onAuthenticationStepListeners: MutableCollection<OnAuthenticationStepListener> =
        LinkedList<OnAuthenticationStepListener>()

    /**
     * The request the consultant sent last; the next submit answers it.
     */
    private var currentAuthenticationData: ProvideAuthenticationDataDTO? = null

    /**
     * The subscriptions are made once, when the singleton is constructed, and each handler runs on
     * the main thread.
     */
    init {
        authenticationEventsProvider.authenticationEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onAuthenticationEvent)

        authenticationEventsProvider.authenticationSummaryEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onAuthenticationSummaryEvent)

        interactionHoldEventsProvider.interactionOnHoldEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onInteractionHoldEvent)

        interactionHoldEventsProvider.interactionInitializedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onInteractionInitializedEvent)
    }

    private fun onAuthenticationEvent(event: AuthenticationEvent) {
        Timber.d("Authentication event %s", event)
        val data = event.data
        currentAuthenticationData = data
        // A null method becomes an empty string, which matches no constant and reaches the else
        // branch. Matching ignores case, so Sms and SMS both lead to onAuthenticationSms.
        val method = data.authenticationMethod ?: ""
        // The method is tested once per listener. With no listeners the request is only stored;
        // with two listeners an unknown method is logged twice.
        for (listener in onAuthenticationStepListeners.toList()) {
            when {
                method.equals(METHOD_TOKEN, true) -> listener.onAuthenticationToken()
                method.equals(METHOD_SMS, true) -> listener.onAuthenticationSms()
                method.equals(METHOD_PASSWORD, true) -> listener.onAuthenticationPassword(data.isMasked, data.mask)
                method.equals(METHOD_LOGIN, true) -> listener.onAuthenticationLogin()
                else -> Timber.w("Unknown authentication method %s", method)
            }
        }
    }

    private fun onAuthenticationSummaryEvent(event: AuthenticationSummaryEvent) {
        Timber.d("Authentication summary %s", event)
        val summary = event.data
        // Cleared before the status is read, so even a summary without a status ends the current
        // request. A null status then returns without telling any listener.
        currentAuthenticationData = null
        val status = summary.status ?: return
        if (status == IntegrationRequestStatus.Success) {
            // A null name or id becomes an empty string. The interaction object is updated before
            // any listener is told, so listeners already see the customer as authenticated.
            interactionObject.updateCustomerInformation(true, summary.fullName ?: "", summary.clientEntityID ?: "")
            for (listener in onAuthenticationStepListeners.toList()) {
                listener.onAuthenticationSuccess()
            }
        } else {
            // Every status other than Success is passed on unchanged.
            for (listener in onAuthenticationStepListeners.toList()) {
                listener.onAuthenticationError(status)
            }
        }
    }

    private fun onInteractionHoldEvent(event: InteractionOnHoldEvent) {
        Timber.d("Authentication hold %s", event)
        for (listener in onAuthenticationStepListeners.toList()) {
            // True on hold; the initialized event below sends false.
            listener.onAuthenticationHoldEvent(true)
        }
    }

    private fun onInteractionInitializedEvent(event: InteractionInitializedEvent) {
        for (listener in onAuthenticationStepListeners.toList()) {
            listener.onAuthenticationHoldEvent(false)
        }
    }

    fun addOnAuthenticationStepListener(listener: OnAuthenticationStepListener) {
        onAuthenticationStepListeners.add(listener)
    }

    fun removeOnAuthenticationStepListener(listener: OnAuthenticationStepListener) {
        onAuthenticationStepListeners.remove(listener)
    }

    fun clearListeners() {
        onAuthenticationStepListeners.clear()
    }

    fun cancelAuthentication() {
        Timber.d("Cancel authentication")
        currentAuthenticationData = null
        // fromCallable defers the service call until subscription, so it runs on the io scheduler;
        // its callback only logs.
        Completable.fromCallable {
            clientOperationService.cancelAuthentication {
                Timber.d("Authentication cancelled")
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults()
    }

    /**
     * Sends the entered credentials for the current request: with the login popup the first value
     * is the login and the second the password; with password, SMS and token popups the first
     * value is the secret itself.
     */
    fun submitCurrentAuthenticationStep(data: Array<String>) {
        // With no stored request, as after a summary or cancel, the id, credential type and step
        // stay null and the method is empty, so the first value goes to password.
        val current = currentAuthenticationData
        val request = AuthenticateClientRequest()
        request.authenticationId = current?.authenticationId
        request.credentialType = current?.authenticationCredentialType
        request.step = current?.step
        val method = current?.authenticationMethod ?: ""
        when {
            method.equals(METHOD_LOGIN, true) -> {
                // getOrNull gives null for a missing entry, so a one-element array sends the login
                // with a null password.
                request.login = data.getOrNull(0)
                request.password = data.getOrNull(1)
            }
            method.equals(METHOD_TOKEN, true) || method.equals(METHOD_SMS, true) -> request.token = data.getOrNull(0)
            else -> request.password = data.getOrNull(0)
        }

        // Completable.create turns the service's success and failure callbacks into completion or
        // error. A failure tells every listener onAuthenticationError with the generic Error
        // status, while success only logs.
        Completable.create { emitter ->
            clientOperationService.authenticate(request, { emitter.onComplete() }, { emitter.onError(it) })
        }
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults(
                { _: Throwable ->
                    for (listener in onAuthenticationStepListeners.toList()) {
                        listener.onAuthenticationError(IntegrationRequestStatus.Error)
                    }
                },
                {
                    Timber.d("Authentication data sent")
                })
    }

    companion object {
        /**
         * Each constant is compared, ignoring case, with the method name in the server's request.
         */
        const val METHOD_TOKEN = "Token"
        const val METHOD_SMS = "Sms"
        const val METHOD_PASSWORD = "Password"
        const val METHOD_LOGIN = "Login"
    }
}
