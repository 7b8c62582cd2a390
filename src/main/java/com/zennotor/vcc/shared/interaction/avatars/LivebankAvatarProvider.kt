/*
 * Keeps the current consultant host, consultant guest and customer avatars for an interaction and
 * tells registered listeners when each one changes. After initialize, routing results, interaction
 * state and type changes, participant updates and conference party events each start downloads
 * through the avatar service proxy. Each download subscribes on the IO scheduler, and its result
 * is stored on the main thread before listeners are called. Consultant avatars fetched for
 * conference parties are also cached by party public id, next to the historical avatars fetched
 * for chat messages. initialize must run before any event is handled, and dispose ends the
 * subscriptions and detaches from the conference component.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.StringUtils
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener.ChangeType
import com.zennotor.vcc.android.components.conference.RoomActivePartiesInitializeListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.DownloadAvatarRequest
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest
import com.zennotor.vcc.android.rest.DownloadPublicAvatarRequest
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.shared.helpers.DefaultAvatarDirectoryNameHelper
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent
import com.zennotor.vcc.shared.interaction.avatars.AvatarServiceProxy.AvatarServiceType
import strings.StringTable
import unnamed.TextBuilder
import java.util.Collections

@Singleton
class LivebankAvatarProvider @Inject constructor(
    val notifyRoutingResultEventStream: Observable<NotifyRoutingResultEvent>,
    val interactionStateChangedEventStream: Observable<InteractionStateChangedEvent>,
    val changeInteractionTypeEventStream: Observable<ChangeInteractionTypeEvent>,
    val interactionObject: IInteractionObject,
    val interactionConfig: InteractionConfig,
    val conferenceComponent: ConferenceComponent,
    val participantInfoUpdatedEventStream: Observable<ParticipantInfoUpdatedEvent>,
    val avatarServiceProxy: AvatarServiceProxy
) : AvatarProvider, RoomActivePartiesChangedListener, RoomActivePartiesInitializeListener {
    /**
     * Guards initialize against subscribing to the streams twice; dispose resets it so a later
     * initialize subscribes again.
     */
    private var isInitialized = false;
    /**
     * Holds only the event-stream subscriptions made in initialize, while compositeDisposable
     * below holds the avatar download subscriptions added through collect.
     */
    private val disposables = CompositeDisposable()
    private val avatarChangedCallbacks = ArrayList<AvatarChangedListener>()
    /**
     * The three current avatars stay null until their first successful download, and the matching
     * availability properties read false until then.
     */
    private var currentConsultantHostAvatar: AvatarData? = null
    private var currentConsultantGuestAvatar: AvatarData? = null
    private var currentCustomerAvatar: AvatarData? = null
    /**
     * Synchronized because it is written both from main-thread download handlers and from the
     * historical download chain, which has no observeOn. Values may be null, since addHistorical
     * accepts null.
     */
    private val historicalAvatars: MutableMap<String, AvatarData?> =
        Collections.synchronizedMap(LinkedHashMap<String, AvatarData?>())
    private val compositeDisposable = CompositeDisposable()

    /**
     * Callers ignore the returned flag.
     */
    private fun collect(subscriber: Disposable): Boolean {
        return compositeDisposable.add(subscriber)
    }

    override val isConsultantHostAvatarAvailable: Boolean
        get() = currentConsultantHostAvatar?.isAvailable ?: false;

    override val isCustomerAvatarAvailable: Boolean
        get() = currentCustomerAvatar?.isAvailable ?: false;

    override val isConsultantGuestAvatarAvailable: Boolean
        get() = currentConsultantGuestAvatar?.isAvailable ?: false

    override val consultantGuestAvatar: AvatarData?
        get() = currentConsultantGuestAvatar

    override val consultantHostAvatar: AvatarData?
        get() = currentConsultantHostAvatar

    /**
     * Returns null both for an unknown sender id and for an id that was stored with a null avatar.
     */
    override fun getConsultantHistoricalAvatar(senderPublicId: String): AvatarData? {
        return historicalAvatars[senderPublicId]
    }

    override val customerAvatar: AvatarData?
        get() = currentCustomerAvatar

    /**
     * A second call returns at once. Otherwise it subscribes to the four event streams and then
     * registers with the conference component for party changes and party initialization.
     */
    override fun initialize() {
        if (isInitialized) {
            return;
        }

        isInitialized = true

        // A routing result with a blank consultant name loads the waiting avatar through the
        // Default path, and any other name loads the Specific path.
        TextBuilder.observeStream(notifyRoutingResultEventStream, StringTable.get(2124))
            .subscribeWithDefaults { event ->
                onChangeConsultantInfo(event.interactionInitResult.participantsData.consultantFullName)
            }
            .let { disposables.add(it) };

        TextBuilder.observeStream(interactionStateChangedEventStream, StringTable.get(2125))
            .subscribeWithDefaults { stateParams ->
                onInteractionStateChanged(stateParams)
            }
            .let { disposables.add(it) };

        TextBuilder.observeStream(changeInteractionTypeEventStream, StringTable.get(2126))
            .subscribeWithDefaults {
                onChangeInteractionType()
            }
            .let { disposables.add(it) };

        TextBuilder.observeStream(participantInfoUpdatedEventStream, StringTable.get(2127))
            .subscribeWithDefaults {
                updateParticipantInfo()
            }
            .let { disposables.add(it) };

        conferenceComponent.attachRoomActivePartiesChangeListener(this);
        conferenceComponent.attachRoomActivePartiesInitializeListener(this);
    }

    /**
     * For example, a name of only spaces goes to Default, which loads the waiting avatar. A
     * non-blank name goes to Specific. Either way, reloadAvatars also reloads the customer avatar.
     */
    private fun onChangeConsultantInfo(consultantFullName: String?) {
        if (StringUtils.isNullOrWhiteSpace(consultantFullName)) {
            reloadAvatars(AvatarType.Default())
        } else {
            reloadAvatars(AvatarType.Specific())
        }
    }

    private fun onChangeInteractionType() {
        reloadAvatars(AvatarType.Specific());
    }

    private fun onInteractionStateChanged(interactionStateParams: InteractionStateChangedEvent) {
        Timber.d(StringTable.get(2104) + interactionStateParams.oldState + StringTable.get(2105) + interactionStateParams.currentState)

        // Initialized reuses the consultant-name rule with the interaction object's name. Transfer
        // swaps only the consultant host avatar for the waiting avatar and leaves the customer
        // avatar as it is.
        when (interactionStateParams.currentState) {
            InteractionObjectState.Initialized -> {
                onChangeConsultantInfo(interactionObject.consultantFullName)
            }
            InteractionObjectState.Transfer -> {
                reloadConsultantWaitingAvatar()
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Each call starts two downloads: one consultant avatar chosen by type, then the customer
     * avatar.
     */
    private fun reloadAvatars(avatarType: AvatarType) {
        Timber.d(StringTable.get(2106))

        when (avatarType) {
            is AvatarType.Specific -> {
                reloadConsultantAvatar()
            }
            is AvatarType.Default -> {
                reloadConsultantWaitingAvatar()
            }
            else -> {
                //do nothing
            }
        }
        reloadCustomerAvatar()
    }

    /**
     * When the conference is initialized, the host avatar is fetched by the Agent party's public
     * id. Otherwise it comes from the SPECIFIC service with no request.
     */
    private fun reloadConsultantAvatar() {
        if (conferenceComponent.isInitialized()) {
            reloadConsultantConferenceHostAvatar();
        } else {
            reloadConsultantHostAvatar();
        }
    }

    /**
     * The request is built from the current AgentGuest party id, and that id may be null.
     */
    private fun reloadConsultantConferenceGuestAvatar() {
        val partyPublicId = conferenceComponent.getPartyData(PartyRole.AgentGuest)?.partyPublicId
        Timber.d(StringTable.get(2107) + partyPublicId)

        val request = DownloadPublicAvatarRequest()
        request.partyPublicId = partyPublicId

        // Errors are only logged, so on failure the previous guest avatar and the listeners stay
        // untouched.
        avatarServiceProxy.downloadAvatar(AvatarServiceType.CONFERENCE, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults({ exception ->
                Timber.e(exception, StringTable.get(26773))
            }) { response ->
                currentConsultantGuestAvatar = response.mapToAvatar()

                // The id is read again when the response arrives, so the avatar is cached under
                // whichever guest is present at that moment, and is not cached if no guest is
                // present.
                val currentAvatarParticipantId =
                    conferenceComponent.getPartyData(PartyRole.AgentGuest)?.partyPublicId
                currentAvatarParticipantId?.let { historicalAvatars.put(it, currentConsultantGuestAvatar) }

                for (avatarChangedCallback in avatarChangedCallbacks) {
                    avatarChangedCallback.onConsultantGuestAvatarChanged();
                }
            }.let { collect(it) }
    }

    /**
     * Three paths write currentConsultantHostAvatar: this one, reloadConsultantHostAvatar and
     * reloadConsultantWaitingAvatar. When their downloads overlap, the one that completes last
     * sets the value.
     */
    private fun reloadConsultantConferenceHostAvatar() {
        val partyPublicId = conferenceComponent.getPartyData(PartyRole.Agent)?.partyPublicId
        Timber.d(StringTable.get(2109) + partyPublicId)

        val request = DownloadPublicAvatarRequest()
        request.partyPublicId = partyPublicId

        avatarServiceProxy.downloadAvatar(AvatarServiceType.CONFERENCE, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults({ exception ->
                Timber.e(exception, StringTable.get(2357))
            }) { response ->
                currentConsultantHostAvatar = response.mapToAvatar()

                // As with the guest, the cache key is the Agent id at response time, not the id
                // that was sent.
                val currentAvatarParticipantId = conferenceComponent.getPartyData(PartyRole.Agent)?.partyPublicId
                currentAvatarParticipantId?.let { historicalAvatars.put(it, currentConsultantHostAvatar) }

                for (avatarChangedCallback in avatarChangedCallbacks) {
                    avatarChangedCallback.onConsultantHostAvatarChanged();
                }
            }.let { collect(it) }
    }

    private fun reloadConsultantHostAvatar() {
        // The entry type is only logged here, because the SPECIFIC download takes no request.
        val identifier = interactionConfig.entryType
        Timber.d(StringTable.get(2111) + identifier)

        avatarServiceProxy.downloadAvatar(AvatarServiceType.SPECIFIC)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults({ exception ->
                Timber.e(exception, StringTable.get(42792))
            }) { response ->
                currentConsultantHostAvatar = response.mapToAvatar()

                for (avatarChangedCallback in avatarChangedCallbacks) {
                    avatarChangedCallback.onConsultantHostAvatarChanged();
                }
            }.let { collect(it) }
    }

    /**
     * Fetches a default image from the waiting-consultants directory, keyed by the interaction's
     * entry type, and stores it as the host avatar.
     */
    private fun reloadConsultantWaitingAvatar() {
        val directoryName = DefaultAvatarDirectoryNameHelper.WaitingConsultants.name
        val identifier = interactionConfig.entryType
        Timber.d(StringTable.get(2113) + directoryName + StringTable.get(2114) + identifier)

        val request = DownloadAvatarRequest()
        request.directoryName = directoryName
        request.identifier = identifier

        avatarServiceProxy.downloadAvatar(AvatarServiceType.DEFAULT, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults({ exception ->
                Timber.e(exception, StringTable.get(2828))
            }) { response ->
                currentConsultantHostAvatar = response.mapToAvatar()

                for (avatarChangedCallback in avatarChangedCallbacks) {
                    avatarChangedCallback.onConsultantHostAvatarChanged();
                }
            }.let { collect(it) }
    }

    /**
     * Fetches the default customer image from a fixed directory with a fixed identifier, so
     * repeated calls request the same image each time.
     */
    private fun reloadCustomerAvatar() {
        val directoryName = DefaultAvatarDirectoryNameHelper.DefaultCustomer.name
        Timber.d(StringTable.get(2116) + directoryName)

        val request = DownloadAvatarRequest().apply {
            this.directoryName = directoryName
            identifier = StringTable.get(2117)
        }

        avatarServiceProxy.downloadAvatar(AvatarServiceType.DEFAULT, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults({ exception ->
                Timber.e(exception, StringTable.get(33300))
            }) { response ->
                currentCustomerAvatar = response.mapToAvatar()

                for (avatarChangedCallback in avatarChangedCallbacks) {
                    avatarChangedCallback.onClientAvatarChanged();
                }
            }.let { collect(it) }
    }

    /**
     * Participant updates change the customer avatar only for an authenticated interaction.
     * Otherwise the event is ignored.
     */
    private fun updateParticipantInfo() {
        if (interactionObject.isAuthenticated) {
            reloadCustomerAvatar()
        }
    }

    override fun dispose() {
        // Both the event-stream subscriptions and the pending download subscriptions are cleared.
        // The flag is reset so that initialize can subscribe again.
        disposables.clear()
        compositeDisposable.clear()
        isInitialized = false;

        // Registered avatar listeners, the historical cache and the in-progress markers are not
        // cleared here.
        conferenceComponent.detachRoomActivePartiesChangeListener(this);
        conferenceComponent.detachRoomActivePartiesInitializeListener(this);
    }

    /**
     * The list allows duplicates. A listener added twice is called twice per change, and each
     * detach removes one occurrence.
     */
    override fun attachAvatarChangedListener(listener: AvatarChangedListener) {
        avatarChangedCallbacks.add(listener)
    }

    override fun detachAvatarChangedListener(listener: AvatarChangedListener) {
        avatarChangedCallbacks.remove(listener)
    }

    /**
     * Overwrites any earlier entry for the same sender, including with null.
     */
    override fun addHistorical(senderPublicId: String, avatarData: AvatarData?) {
        historicalAvatars[senderPublicId] = avatarData
    }

    /**
     * The returned Single emits the same message. The avatar is read afterwards through
     * getConsultantHistoricalAvatar.
     */
    override fun downloadHistoricalAvatar(message: ChatMessage): Single<ChatMessage> {
        return createObservable(message);
    }

    /**
     * Only JOINED events act. A joining Agent reloads the host avatar, a joining AgentGuest
     * reloads the guest avatar, and a null partyData or any other change type does nothing.
     */
    override fun roomActiveAgentGuestChanged(changeType: ChangeType, partyData: PartyData?) {
        Timber.d(StringTable.get(2129) + changeType + StringTable.get(2130) + partyData)

        if (changeType == ChangeType.JOINED && partyData?.role == PartyRole.Agent) {
            reloadConsultantConferenceHostAvatar()
        } else if (changeType == ChangeType.JOINED && (partyData?.role ?: null) == PartyRole.AgentGuest) {
            reloadConsultantConferenceGuestAvatar()
        }
    }

    /**
     * Once conference parties are ready, the consultant and customer avatars are reloaded through
     * the Specific path.
     */
    override fun roomActivePartiesInitialized() {
        reloadAvatars(AvatarType.Specific());
    }

    // Downloads a consultant's historical avatar only once per party; other messages pass through unchanged.
    private fun createObservable(chatMessage: ChatMessage): Single<ChatMessage> {
        // The download Single is built for every message, but fromCallable defers all work, so
        // nothing is requested unless the returned Single is that one and it is subscribed.
        return Single.just(chatMessage).let { singleObservable ->
            val historicalAvatarObservable = getHistoricalAvatar(chatMessage);
            val participantId = chatMessage.partyPublicId
            if (participantId != null) {
                if (chatMessage.source == ChatMessageSource.Consultant) {
                    // The id is marked when the Single is created, not when it is subscribed. For
                    // example, the first consultant message from party "p1" returns the download
                    // and later ones from "p1" pass straight through. Entries are never removed,
                    // so each id gets at most one download for the life of this instance.
                    if (!historicalAvatarsInProgress.containsKey(participantId)) {
                        historicalAvatarsInProgress[participantId] = true
                        historicalAvatarObservable
                    } else {
                        singleObservable
                    }
                } else {
                    singleObservable
                }
            } else {
                singleObservable
            }
        }
    }

    /**
     * A null party id falls back to a table string, and an empty id yields an
     * IllegalArgumentException Single instead of a request.
     */
    private fun getHistoricalAvatar(chatMessage: ChatMessage): Single<ChatMessage> {
        return Single.fromCallable {
            chatMessage.partyPublicId ?: StringTable.get(31703)
        }
            .flatMap { identifier ->
                if (identifier.isNotEmpty()) {
                    val request = DownloadConsultantAvatarRequest()
                    request.agentPublicId = identifier

                    // doOnSuccess stores the avatar before map emits the message, so a subscriber
                    // that looks up the cache on receipt finds it. A failed download reaches the
                    // subscriber as an error.
                    avatarServiceProxy.downloadAvatar(AvatarServiceType.HISTORICAL, request)
                        .doOnSuccess { response ->
                            historicalAvatars[identifier] = response.mapToAvatar()
                        }
                        .map { chatMessage }
                } else {
                    Single.error<ChatMessage>(IllegalArgumentException(StringTable.get(31705)))
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Plain map tracking the consultant ids whose historical download has already been handed out.
     * It is read and written only in createObservable.
     */
    private val historicalAvatarsInProgress: MutableMap<String, Boolean> = LinkedHashMap()
}
