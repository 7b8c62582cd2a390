/*
 * Keeps an in-memory list of the parties active in the conference room and tells registered
 * listeners when it changes. initialize subscribes to two event streams handled on io threads: an
 * interaction-initialized event reloads the whole list from the participants service and then
 * notifies initialize listeners, while room change events add or remove a single party. Added
 * parties are looked up by id before they are stored. A generation counter, bumped on every reload
 * and on clear, lets lookups that finish late be dropped. clear cancels the subscriptions and
 * empties the list, so initialize must run again before more events are handled.
 */
package com.zennotor.vcc.android.components.conference

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.rest.GetParticipantRequest
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.Participant
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangeType
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangedDto
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService
import java.util.concurrent.CopyOnWriteArrayList
import n.n_2

@Singleton
class LivebankConferenceComponent @Inject constructor(
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    private val roomActivePartiesEventStream: Observable<RoomActivePartiesCollectionChangedEvent>,
    private val appSettings: IClientApplicationConfigurationProvider,
    private val participantInfoService: IParticipantsInfoService
) : ConferenceComponent {

    /**
     * Written from io threads and from the main thread; the copy-on-write list lets lookups
     * iterate a snapshot while entries are added or removed.
     */
    private val activeParties: MutableList<PartyData> = CopyOnWriteArrayList()

    /**
     * Compared before and after the async lookup in addRoomParty: for example, 3 is captured, a
     * clear makes it 4, and the late response is discarded.
     */
    @Volatile
    private var partiesGeneration = 0
    /**
     * Plain lists: attaching the same listener twice stores it twice, so it is notified twice, and
     * each detach removes one occurrence.
     */
    private val roomListeners: MutableList<RoomActivePartiesChangedListener> = mutableListOf()
    private val roomHostListeners: MutableList<RoomActivePartiesHostChangedListener> = mutableListOf()
    private val initializeListeners: MutableList<RoomActivePartiesInitializeListener> = mutableListOf()
    /**
     * Holds the stream subscriptions and reload requests; clear() disposes them but leaves the
     * container usable for a later initialize().
     */
    private val disposables = CompositeDisposable()

    @Volatile
    private var initialized = false

    /**
     * Pair each call with clear(): every call adds two more subscriptions, and each event is
     * handled once per live subscription.
     */
    override fun initialize() {
        interactionInitializedEventStream
            .observeOn(Schedulers.io())
            .subscribeWithDefaults { handleNewInteraction(it.interactionInitializedDTO) }
            .also { disposables.add(it) }
        roomActivePartiesEventStream
            .observeOn(Schedulers.io())
            .subscribeWithDefaults { handleChangeRoomActiveParties(it.dto) }
            .also { disposables.add(it) }
    }

    /**
     * Returns false on an empty list, for example before the first reload has finished.
     */
    override fun isAgentGuestPresent() = activeParties.any { it.role == PartyRole.AgentGuest }

    override fun clear() {
        Timber.d(n_2.a(24028))
        disposables.clear()
        // Bumping the generation makes any party lookup still in flight drop its result instead of
        // adding a party to the emptied list.
        partiesGeneration++
        activeParties.clear()
        // Initialize listeners are not called here; isInitialized() stays false until the next
        // successful reload.
        initialized = false
    }

    override fun isInitialized(): Boolean = initialized

    override fun attachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener) {
        roomListeners.add(listener)
    }

    override fun detachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener) {
        roomListeners.remove(listener)
    }

    override fun attachRoomActivePartiesHostChangeListener(listener: RoomActivePartiesHostChangedListener) {
        roomHostListeners.add(listener)
    }

    override fun detachRoomActivePartiesHostChangeListener(listener: RoomActivePartiesHostChangedListener) {
        roomHostListeners.remove(listener)
    }

    override fun attachRoomActivePartiesInitializeListener(listener: RoomActivePartiesInitializeListener) {
        initializeListeners.add(listener)
    }

    override fun detachRoomActivePartiesInitializeListener(listener: RoomActivePartiesInitializeListener) {
        initializeListeners.remove(listener)
    }

    /**
     * Returns the first party with that role, or null; when several share a role, only the
     * earliest stored one is found.
     */
    override fun getPartyData(partyRole: PartyRole) = activeParties.firstOrNull { it.role == partyRole }

    /**
     * A null id matches only entries whose partyPublicId is null, if there are any.
     */
    override fun getPartyData(partyPublicId: String?): PartyData? =
        activeParties.firstOrNull { it.partyPublicId == partyPublicId }

    private fun handleChangeRoomActiveParties(room: RoomActivePartiesCollectionChangedDto) {
        Timber.d("${n_2.a(24020)}$room")
        // Any change type other than these two is ignored.
        when (room.changeType) {
            RoomActivePartiesCollectionChangeType.Added -> {
                addRoomParty(room)
            }
            RoomActivePartiesCollectionChangeType.Removed -> {
                removeRoomParty(room)
            }
        }
    }

    private fun handleNewInteraction(interactionDTO: InteractionInitializedDTO) {
        Timber.d("${n_2.a(24021)}$interactionDTO")

        // A hold-finished interaction keeps the current list, with no reload and no initialize
        // notification.
        if(interactionDTO.holdFinished){
            return
        }

        // Reload the full participant list for the new interaction
        getParticipants()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Bumped before refilling so that a party lookup started against the old list
                    // is dropped when it returns.
                    partiesGeneration++
                    activeParties.clear()
                    // Entries keep the service's order, so role lookups return the first matching
                    // participant it listed.
                    it.forEach { dto ->
                        Timber.d("${n_2.a(46105)}$dto")
                        activeParties.add(PartyData(dto.partyPublicId, dto.displayName, dto.role))
                    }
                    // Set only after the list is filled, and listeners are called after that, so
                    // they can already query the new parties.
                    initialized = true
                    initializeListeners.forEach { listener ->
                        listener.roomActivePartiesInitialized()
                    }
                }, {
                    // On failure the old list, the generation and the initialized flag stay as
                    // they were, and no listener is notified.
                    Timber.w(it)
                }
            ).also { disposables.add(it) }
    }

    /**
     * Adapts the callback-based participants service to a Single: success copies allParticipants
     * into a list, and failure is passed on as the error.
     */
    private fun getParticipants(): Single<List<Participant>> = Single.create { emitter ->
            participantInfoService.getAllParticipants(
                {
                    emitter.onSuccess(it.allParticipants.toList()) },
                { emitter.onError(it) }
        )
    }

    /**
     * Party details come from a fresh lookup by id rather than from the event, and the entry is
     * skipped when one with that id is already present or the list was cleared or reloaded meanwhile.
     */
    private fun addRoomParty(room: RoomActivePartiesCollectionChangedDto) {
        // Captured before the request so the callback can tell whether clear() or a reload ran
        // while it was pending.
        val generation = partiesGeneration
        participantInfoService.getParticipant(
            GetParticipantRequest().apply { publicPartyId = room.changedParty.partyPublicId },
            { response ->
                if (generation != partiesGeneration) return@getParticipant
                val partyData =
                    PartyData(response.participant.partyPublicId, response.participant.displayName, response.participant.role)
                if (activeParties.any { it.partyPublicId == partyData.partyPublicId }) return@getParticipant
                activeParties.add(partyData)
                // Guest listeners hear only about AgentGuest parties and host listeners only about
                // Agent parties; parties with other roles are stored without any notification.
                roomListeners.forEach {
                    if (partyData.role == PartyRole.AgentGuest) {
                        it.roomActiveAgentGuestChanged(RoomActivePartiesChangedListener.ChangeType.JOINED, partyData)
                    }
                }
                roomHostListeners.forEach {
                    if (partyData.role == PartyRole.Agent) {
                        it.roomActiveAgentHostChanged(RoomActivePartiesChangedListener.ChangeType.JOINED)
                    }
                }
            },
            { ex -> Timber.w(ex) }
        )
    }

    /**
     * Works synchronously on the event's id, with no service lookup, and runs on the io thread
     * that delivered the event.
     */
    private fun removeRoomParty(room: RoomActivePartiesCollectionChangedDto) {
        val partyPublicId = room.changedParty.partyPublicId
        val roomParty = activeParties.find { it.partyPublicId == partyPublicId }
        // An unknown id, such as a party whose add lookup is still pending or was dropped, only
        // logs a warning.
        if (roomParty != null) {
            activeParties.remove(roomParty)
            // Listeners receive the stored PartyData, so they see the name and role recorded when
            // the party joined.
            roomListeners.forEach {
                if (roomParty.role == PartyRole.AgentGuest) {
                    it.roomActiveAgentGuestChanged(RoomActivePartiesChangedListener.ChangeType.LEFT, roomParty)
                }
            }
            roomHostListeners.forEach {
                if (roomParty.role == PartyRole.Agent) {
                    it.roomActiveAgentHostChanged(RoomActivePartiesChangedListener.ChangeType.LEFT)
                }
            }
        } else {
            Timber.w("${n_2.a(24023)}$partyPublicId${n_2.a(24024)}")
        }
    }
}
