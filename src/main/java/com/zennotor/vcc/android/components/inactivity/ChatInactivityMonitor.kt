/*
 * Watches a chat interaction for user inactivity and escalates in two stages, first a warning and
 * then an inactive report. Each stage notifies the attached listeners and sends a request to the
 * server. The interaction state stream starts monitoring on OnCall and stops it on any other
 * state. Consultant messages and app start also try to start it, while queuing a user message
 * stops it. While running, a BehaviorSubject drives a repeating 2-second timer; each tick compares
 * the time since the last recorded activity with the configured thresholds. User taps reset that
 * time and, after an inactive report, send an Active request.
 */
package com.zennotor.vcc.android.components.inactivity

import strings.StringTable
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.UserMessageSendingListener
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.rest.ClientActivityChangedState
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.NotifyClientActivityChangedRequest
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IChatService
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import n.n_2
import unnamed.TextBuilder
import java.util.concurrent.TimeUnit

// The text of TAG is filled in by StringTable when this file's class is initialized.
@JvmField
val TAG: String = ""

@Suppress("unused")
private val staticFieldsInitialized = StringTable.initStaticFields(
    Class.forName("com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitorKt"), 1377
)

@Singleton
class ChatInactivityMonitor @Inject constructor(
	val interactionObject: IInteractionObject,
	val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
	val chatComponent: ChatComponent,
	val clientOperationService: IClientOperationService,
	interactionStateStream: Observable<InteractionObjectState>,
	val timeProvider: ITimeProvider,
	val sessionProvider: SessionProvider,
	lifecycleAppStateComponent: LifecycleAppStateComponent,
	val chatService: IChatService
) : UserInactivityMonitor, ConsultantMessagesListener, UserMessageSendingListener,
	LifecycleAppStateListener {

	//region Private variables

	private val activityMonitorDelaySeconds = 2

	// Listeners are called in the order they were attached. Duplicates are allowed, and a detach
	// removes one entry.
	private val chatInactivityListeners = ArrayList<UserInactivityListener>()

	// Both thresholds are whole seconds, reloaded from configuration on every
	// startActivityMonitorIfNeeded call. A value of 0 or less stops monitoring from starting.
	private var inactivityDisconnectInSeconds = 0
	private var inactivityWarningInSeconds = 0

	// Set once the disconnect threshold has passed. It stops the timer loop from rescheduling
	// until a tap clears it.
	private var isUserInactive = false

	// Milliseconds from timeProvider.getMsSinceZeroHour; set on monitor start and on every tap.
	private var lastActivityTime = 0L

	// Read by the timer filter. When false, ticks are dropped and the loop ends, because nothing
	// schedules the next one.
	private var isInactivityMonitorRunning = false
	private var inactivityWarningDisplayed = false

	private lateinit var activityStream: Disposable
	private lateinit var interactionStateSubscription: Disposable
	// Each value pushed here restarts the 2-second timer through switchMap.
	private var schedulingStream = BehaviorSubject.create<Boolean>()

	// Records a tap made while inactive before the interaction was initialized.
	// checkOfflineActivity handles it on the next OnCall.
	private var userTappedOffline = false

	//endregion

	//region Constructors

	init {
		Timber.d(n_2.a(13928))

		// Must run before anything can call scheduleInactivityCheck, because activityStream is
		// lateinit and clear() disposes it.
		setupActivityStream()

		interactionStateSubscription = interactionStateStream.subscribeWithDefaults {
			if (it == InteractionObjectState.OnCall) {
				// Order matters: a pending offline tap is settled before
				// startActivityMonitorIfNeeded checks whether monitoring should start.
				checkOfflineActivity()
				startActivityMonitorIfNeeded()
			} else {
				stopMonitoring()
			}
		}

		chatComponent.attachConsultantMessagesListener(this)
		chatComponent.attachUserMessageSendingListener(this)
		lifecycleAppStateComponent.attachLifecycleAppStateListener(this)
	}

	//endregion

	//region Private methods

	private fun checkInactivity() {
		Timber.d(n_2.a(13929))

		// Example: with warning 60 and disconnect 120, a gap of 70.0 s sends a warning. At 125.0 s
		// the disconnect branch runs. Disconnect is checked first, so it wins once both thresholds
		// are passed.
		val inactivityDuration = getTimeSinceLastActivity()

		if (inactivityDuration > inactivityDisconnectInSeconds && !isUserInactive) {
			processUserInactivity()
		} else if (inactivityDuration > inactivityWarningInSeconds && !inactivityWarningDisplayed) {
			warnDueToInactivity()
		}
	}

	private fun checkInteractionTypeCondition(): Boolean {
		Timber.d(n_2.a(13930))

		return interactionObject.isInitialized()
			&& interactionObject.interactionType == InteractionType.Chat
	}

	private fun checkOfflineActivity() {
		Timber.d(n_2.a(13931))

		// Reports the user as active again only if the offline tap happened less than the warning
		// threshold ago. Example: a tap 30 s ago with a warning of 60 sends Active. A tap 90 s ago
		// leaves the user inactive.
		if (userTappedOffline && isUserInactive) {
			val inactivityDuration = getTimeSinceLastActivity()

			if (inactivityDuration < inactivityWarningInSeconds) {
				sendUserActivityChangedRequest(true)

				userTappedOffline = false
				isUserInactive = false
			}
		}
	}

	private fun getInactivityTimeParams(): Pair<Int, Int> {
		// The NoWaiting session mode uses its own pair of settings. The first value is the
		// disconnect threshold and the second is the warning threshold.
		return when (sessionProvider.sessionMode) {
			SessionProvider.SessionMode.NoWaiting -> Pair(
				clientApplicationConfigurationProvider.inactivityDisconnectForNoWaitingInSeconds,
				clientApplicationConfigurationProvider.inactivityWarningForNoWaitingInSeconds
			)

			else -> Pair(
				clientApplicationConfigurationProvider.inactivityDisconnectInSeconds,
				clientApplicationConfigurationProvider.inactivityWarningInSeconds
			)
		}
	}

	private fun getTimeSinceLastActivity(): Float {
		Timber.d(n_2.a(13932))

		val timeSinceZeroHour = timeProvider.getMsSinceZeroHour()
		// Converts the millisecond difference to fractional seconds. Example: 65 500 ms gives
		// 65.5.
		val inactivityDuration = (timeSinceZeroHour - lastActivityTime) / 1000f
		Timber.v("${n_2.a(13933)}$timeSinceZeroHour${n_2.a(13934)}$inactivityDuration")

		return inactivityDuration
	}

	private fun isNWC(): Boolean {
		return sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting
	}

	private fun notifyDisconnectedDueToInactivity() {
		Timber.d(n_2.a(13935))

		chatInactivityListeners.forEach {
			it.onUserInactivityTimeElapsed()
		}
	}

	private fun processUserInactivity() {
		Timber.d(n_2.a(13936))

		// In NoWaiting mode no Inactive request goes to the server, but listeners are still told
		// that the time has elapsed.
		if (!isNWC()) {
			sendUserActivityChangedRequest(false)
		}

		notifyDisconnectedDueToInactivity()
		isUserInactive = true
		// Clearing the warning flag here lets a later inactivity period warn again after the user
		// comes back.
		inactivityWarningDisplayed = false
	}

	private fun scheduleInactivityCheck() {
		Timber.d(n_2.a(13937))
		schedulingStream.onNext(true)
	}

	private fun sendInactivityWarningRequest() {
		Timber.d(n_2.a(13938))

		if (isNWC()) {
			sendNwcInactivityWarningRequest()
		} else {
			// Turns the callback-style service call into a Completable. The call runs on the io
			// scheduler, and a failure is only logged.
			Completable.create { emitter ->
				clientOperationService.notifyClientActivityChanged(
					NotifyClientActivityChangedRequest().apply {
						clientActivityState = ClientActivityChangedState.InactivityWarning
					},
					Action0 {
						emitter.onComplete()
					},
					Action1 {
						emitter.onError(it)
					}
				)
			}
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.computation())
				.subscribeWithDefaults(
					{
						Timber.e(it, n_2.a(27966))
					},
					{
						Timber.d(n_2.a(28275))
					}
				)
		}
	}

	private fun sendNwcInactivityWarningRequest() {
		Timber.d(n_2.a(13940))

		// The NoWaiting warning goes through the chat service instead of the client operation
		// service. As in the other request, errors are only logged.
		Completable.create { emitter ->
			chatService.notifyAboutClosingDueToInactivity(
				Action0 {
					emitter.onComplete()
				},
				Action1 {
					emitter.onError(it)
				}
			)
		}
			.subscribeOn(Schedulers.io())
			.subscribeWithDefaults(
				{
					Timber.e(it, n_2.a(19802))
				},
				{
					Timber.d(n_2.a(19797))
				}
			)
	}

	private fun sendUserActivityChangedRequest(isActive: Boolean) {
		Timber.d(n_2.a(13942))

		Completable.create { emitter ->
			clientOperationService.notifyClientActivityChanged(
				NotifyClientActivityChangedRequest().apply {
					clientActivityState = if (isActive) {
						ClientActivityChangedState.Active
					} else {
						ClientActivityChangedState.Inactive
					}
				},
				Action0 {
					emitter.onComplete()
				},
				Action1 {
					emitter.onError(it)
				}
			)
		}
			.subscribeOn(Schedulers.io())
			.subscribeWithDefaults(
				{
					Timber.e(it, n_2.a(27713))
				},
				{
					Timber.d(
						TextBuilder.start(n_2.a(27707))
							.append(if (isActive) n_2.a(27708) else n_2.a(27709))
							.toString()
					)
				}
			)
	}

	private fun setupActivityStream() {
		Timber.d(n_2.a(13944))

		// switchMap drops any pending timer when a new schedule arrives, so only one check is ever
		// pending. The filter stops ticks after stopMonitoring.
		activityStream = schedulingStream.switchMap { Observable.timer(activityMonitorDelaySeconds.toLong(), TimeUnit.SECONDS) }
			.filter { isInactivityMonitorRunning }
			.observeOn(Schedulers.computation())
			.subscribeOn(Schedulers.computation())
			.subscribeWithDefaults {
				checkInactivity()

				// The loop reschedules itself after each check, but only while the interaction is
				// not finishing and the user is still active. Otherwise it stops until a tap or a
				// restart schedules again.
				if (!interactionObject.isInteractionAboutFinishing()
					&& !isUserInactive
				) {
					scheduleInactivityCheck()
				} else {
					Timber.d(TextBuilder.start(n_2.a(28943))
						.append(interactionObject.isInteractionAboutFinishing())
						.append(',')
						.append(n_2.a(28944))
						.append(isUserInactive)
						.toString()
					)
				}
			}
	}

	private fun startActivityMonitorIfNeeded() {
		Timber.d(n_2.a(13946))

		val inactivityTimes = getInactivityTimeParams()

		inactivityDisconnectInSeconds = inactivityTimes.first
		inactivityWarningInSeconds = inactivityTimes.second

		// Monitoring starts only when all of these hold, the monitor is not already running, and
		// the last chat message came from the consultant.
		val isLastMessageConsultant = chatComponent.isLastMessageConsultant
		val isInteractionCorrect = checkInteractionTypeCondition()
		val isDisconnectTimerValid = inactivityDisconnectInSeconds > 0
		val isWarningTimerValid = inactivityWarningInSeconds > 0

		val separator = n_2.a(13948)
		Timber.d(n_2.a(13947) + isLastMessageConsultant + separator + n_2.a(13949) + isInteractionCorrect + separator + n_2.a(13950) + isDisconnectTimerValid + separator + n_2.a(13951) + isWarningTimerValid)

		if (!isInactivityMonitorRunning &&
			isLastMessageConsultant &&
			isInteractionCorrect &&
			isDisconnectTimerValid &&
			isWarningTimerValid
		) {
			Timber.d(
				TextBuilder.start(n_2.a(13952))
					.append(inactivityWarningInSeconds)
					.append(n_2.a(13953))
					.append(inactivityDisconnectInSeconds)
					.append(n_2.a(13954))
					.toString()
			)

			isInactivityMonitorRunning = true
			// The clock is reset before the first tick, so a period measured earlier does not
			// carry over.
			updateLastActivityTime()
			scheduleInactivityCheck()
		} else {
			Timber.w(n_2.a(13955))
		}
	}

	private fun stopMonitoring() {
		Timber.d(n_2.a(13956))

		// Resetting the warning flag lets a restarted period warn again. The disconnect state is
		// left as it is.
		if (isInactivityMonitorRunning) {
			Timber.d(n_2.a(13957))
			isInactivityMonitorRunning = false
			inactivityWarningDisplayed = false
		}
	}

	private fun updateLastActivityTime() {
		Timber.d(n_2.a(13958))

		lastActivityTime = timeProvider.getMsSinceZeroHour()
	}

	private fun warnDueToInactivity() {
		Timber.d(n_2.a(13959))

		sendInactivityWarningRequest()

		chatInactivityListeners.forEach {
			it.onUserInactivityWarning()
		}

		// Set after notifying, so later ticks in the same period do not warn again.
		inactivityWarningDisplayed = true
	}

	//endregion

	//region UserInactivityMonitor

	override fun attachUserInactivityListener(userInactivityListener: UserInactivityListener) {
		Timber.d(n_2.a(13961))
		chatInactivityListeners.add(userInactivityListener)
	}

	override fun clear() {
		Timber.d(n_2.a(13962))

		// Disposing both subscriptions stops the timer loop and the interaction state handling.
		// Listeners remain attached to the lifecycle and message-sending components.
		stopMonitoring()
		chatComponent.detachConsultantMessagesListener(this)
		activityStream.dispose()
		interactionStateSubscription.dispose()
	}

	override fun detachUserInactivityListener(userInactivityListener: UserInactivityListener) {
		Timber.d(n_2.a(13965))
		chatInactivityListeners.remove(userInactivityListener)
	}

	override fun notifyUserTap() {
		Timber.d(
			n_2.a(13966)
				+ interactionObject.isInitialized()
				+ n_2.a(13967)
				+ isUserInactive
		)

		// A tap always restarts the measured period. The steps below only matter once the user has
		// been reported inactive.
		inactivityWarningDisplayed = false

		updateLastActivityTime()

		if (isUserInactive) {
			if (interactionObject.isInitialized()) {
				sendUserActivityChangedRequest(true)
				isUserInactive = false
				// Restarts the loop, which ended when the user became inactive.
				scheduleInactivityCheck()
			} else {
				// Deferred, because there is no initialized interaction to notify yet.
				userTappedOffline = true
			}
		}
	}

	//endregion

	//region LifecycleAppStateListener

	override fun onAppBackgrounded() {
		Timber.d(n_2.a(13968))
	}

	override fun onAppFinished() {
		Timber.d(n_2.a(13969))
	}

	override fun onAppForegrounded() {
		Timber.d(n_2.a(13970))
	}

	override fun onAppStarted() {
		Timber.d(n_2.a(13971))

		// Tries a start, which succeeds only if the conditions in startActivityMonitorIfNeeded
		// hold.
		startActivityMonitorIfNeeded()
	}

	//endregion

	//region ConsultantMessagesListener

	override fun onConsultantChatMessageReceived(message: ChatMessage) {
		Timber.d(n_2.a(13973))
		// A consultant message can restart monitoring after a user message stopped it.
		startActivityMonitorIfNeeded()
	}

	override fun onUserChatMessageDeliveredToAgent(lastMessageExternalId: String) {
		Timber.d(n_2.a(13975))
	}

	//endregion

	//region UserMessageSendingListener

	override fun onUserMessageAddedToQueue(chatMessage: ChatMessage) {
		Timber.d(n_2.a(13977))
		// While the user has a message queued, inactivity is not measured.
		stopMonitoring()
	}

	//endregion
}
