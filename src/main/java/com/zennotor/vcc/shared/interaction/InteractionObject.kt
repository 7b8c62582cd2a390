/*
 * Holds the state of the one current interaction as an injected singleton: its ids, party ids,
 * start time, participant names, authentication flag and status code. `initialize` fills the ids
 * from a summary. Then `handleInteractionInitializationResult` loads participants, derives
 * truncated customer and consultant names, notifies listeners, starts the per-interaction timer in
 * `audioCallDiff` and stamps the start time. State and type are not stored here; they are read
 * from the injected providers on every access. Properties backed by `Delegates.notNull` throw if
 * read before they are assigned, so reads must follow the calls that set them.
 */
package com.zennotor.vcc.shared.interaction

import android.text.Spanned

import com.ailleron.dagger.Lazy
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.interaction.mappers.InteractionStatusCodeToKeyMapper
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.InteractionParticipantsDataDTO
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.Participant
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import kotlin.properties.Delegates

import n.n_2

/**
 * Each dependency arrives wrapped in `Lazy` and is resolved only on first use, so creating this
 * singleton does not build the providers.
 */
@Singleton
class InteractionObject @Inject constructor(
		lazyTimeProvider: Lazy<ITimeProvider>,
		lazyTextResourcesProvider: Lazy<ITextResourcesProvider>,
		lazyInteractionStateProvider: Lazy<InteractionStateProvider>,
		private val interactionTypeProvider: Lazy<InteractionTypeProvider>
) : IInteractionObject {

	private val textResourcesProvider by lazy { lazyTextResourcesProvider.get() }
	private val interactionStateProvider by lazy { lazyInteractionStateProvider.get() }
	override val timeProvider: ITimeProvider by lazy { lazyTimeProvider.get() }

	/**
	 * Read from the type provider on every access, never cached here.
	 */
	override val hasInteractionTypeChanged: Boolean
		get() = interactionTypeProvider.get().hasChanged

	override val interactionType: InteractionType
		get() = interactionTypeProvider.get().type

	override var interactionId: String? = null
		private set

	override var partyId: String? = null
		/**
		 * Before overwriting, a non-null current id is moved into `previousPartyId`, so after
		 * `reset` sets this to null the last id is still available there.
		 */
		private set(value) {
			Timber.d(n_2.a(28755), value)
			partyId?.let { previousPartyId = it }
			field = value
		}
	/**
	 * Stays unassigned, and throws on read, until `partyId` is replaced while it already holds a
	 * value.
	 */
	override var previousPartyId: String by Delegates.notNull()
		private set

	override var partyCommunicationId: String by Delegates.notNull()
		private set

	/**
	 * -1 means no start recorded yet; once set it holds whole seconds, not milliseconds.
	 */
	override var interactionStartedUnixTimestamp: Long = -1L
		private set

	override var encryptionIntializationInfo: EncryptionIntializationInfo by Delegates.notNull()


	private var participantData: List<Participant> = arrayListOf()

	override var isAuthenticated = false
		private set

	override var customerDisplayName: String? = null

	override var isRawTCPConnectionAvailable = false

	private var consultantNameFromInitParams: String by Delegates.notNull()
	/**
	 * Only `setupParticipantsInformation` writes this, so it keeps the last consultant name after
	 * `resetConsultantInformation` replaces `consultantFullName`.
	 */
	override var lastConsultantFullName: String by Delegates.notNull()
		private set
	override var consultantFullName: String = n_2.a(28753)
		private set

	override var consultantFullNameNotTruncated: String? = null
		private set

	/**
	 * Must be assigned before `closeConnectionHeaderText` is read, or that getter throws.
	 */
	override var interactionStatusCode: InteractionStatusCode by Delegates.notNull()

	/**
	 * Takes the first Agent and the first Customer in list order as the consultant and the
	 * customer.
	 */
	private fun setupParticipantsInformation(participantsData: InteractionParticipantsDataDTO, participants: List<Participant>) {
		Timber.d(n_2.a(28756), participantsData)

		participantData = participants

		isAuthenticated = participantsData.isCustomerAuthenticated
		customerDisplayName = truncateCustomerDisplayName(getCustomerDisplayName(participantData))

		Timber.d(n_2.a(28757), participantsData)
		Timber.d(n_2.a(28758), participants)
		Timber.d(n_2.a(28759), getConsultantDisplayName(participantData))
		Timber.d(n_2.a(28760), truncateConsultantDisplayName(getConsultantDisplayName(participantData)))

		// If no participant has the Agent role, the untruncated consultant name is null.
		consultantFullNameNotTruncated = getConsultantDisplayName(participantData)
		// Both names use a 21-character limit through the text resources provider, which also
		// receives a null name when no Agent exists.
		consultantFullName = truncateConsultantDisplayName(getConsultantDisplayName(participantData))
		lastConsultantFullName = consultantFullName

		// Listeners are notified only after every name field is updated, so they read the new
		// values.
		notifyConsultantNameUpdated()
	}

	/**
	 * Only Audio and Video start the timer; the first read of `audioCallDiff` for the current
	 * `interactionId` stores the start time.
	 */
	private fun startInteractionTimer() {
		val type = interactionType
		Timber.d(n_2.a(28761), type, interactionStateProvider!!.state)
		if (type === InteractionType.Audio || type === InteractionType.Video) {
			Timber.d(n_2.a(28762), type, interactionStateProvider.state)
			val diff = audioCallDiff
		}
	}

	private fun truncateConsultantDisplayName(name: String?): String {
		return textResourcesProvider.truncate(name, 21, n_2.a(28763))
	}

	private fun truncateCustomerDisplayName(name: String?): String {
		return textResourcesProvider.truncate(name, 21, n_2.a(28764))
	}

	//region Consultant info

	override fun attachParticipantInfoUpdatedListener(listener: IInteractionObject.ConsultantInfoOnChangeListener) {
		// The list allows duplicates, so a listener attached twice is called twice, and one detach
		// removes a single occurrence.
		consultantInfoOnChangeListeners.add(listener)
	}

	override fun detachParticipantInfoUpdatedListener(listener: IInteractionObject.ConsultantInfoOnChangeListener) {
		consultantInfoOnChangeListeners.remove(listener)
	}

	private val consultantInfoOnChangeListeners = arrayListOf<IInteractionObject.ConsultantInfoOnChangeListener>()

	private fun notifyConsultantNameUpdated() {
		consultantInfoOnChangeListeners.forEach { it.onConsultantInfoUpdated() }
	}

	private fun notifyConsultantRemoved() {
		consultantInfoOnChangeListeners.forEach { it.onConsultantInfoRemoved() }
	}

	//endregion

	// On the first call for an interaction the start time is stored and 0 is returned,
	// later calls return the milliseconds elapsed since then.
	override val audioCallDiff: Long
		get() {
			// Example: a first read at 1000 ms stores 1000 and returns 0; a later read at 4500 ms
			// returns 3500. With a null `interactionId` the key lookup fails, nothing is stored
			// and 0 is returned.
			var previousDate: Long = 0

			try {
				if ((audioCallTimerMap as Map<String?, Long>).containsKey(interactionId)) {
					interactionId?.let {
						val currentDate = System.currentTimeMillis()
						previousDate = audioCallTimerMap[it] ?: previousDate
						previousDate = currentDate - previousDate
					}
					return previousDate
				} else {
					Timber.d(n_2.a(28767), audioCallTimerMap, interactionId)
					interactionId?.let { audioCallTimerMap[it] = System.currentTimeMillis() }
				}
			} catch (e: Exception) {
				Timber.e(n_2.a(28769), e.toString())
			}

			return 0

		}

	/**
	 * Keyed by interaction id; `reset` does not clear it, so an id seen again keeps its first
	 * start time.
	 */
	private var audioCallTimerMap: MutableMap<String, Long> = HashMap()

	override val closeConnectionHeaderText: Spanned
		get() {
			val header = n_2.a(28770)
			val textProvider = textResourcesProvider
			// The mapped key id is turned into an `ApplicationTextResourcesKey` by constant name.
			// A null id, or a name with no matching constant (which makes `valueOf` throw and is
			// caught), leaves `resourcesKey` null for `getSpanned`.
			val key = InteractionStatusCodeToKeyMapper.mapToKey(interactionStatusCode).id
			var resourcesKey: ApplicationTextResourcesKey? = null

			try {
				Timber.d(header + key)
				if (key != null) {
					val translatedCloseInteractionStatusText = ApplicationTextResourcesKey.valueOf(key)
					Timber.d(header + key + n_2.a(28771) + translatedCloseInteractionStatusText)
					resourcesKey = translatedCloseInteractionStatusText
				}
			} catch (e: Exception) {
				Timber.e(e, n_2.a(28772))
			}

			return textProvider.getSpanned(resourcesKey)
		}

	/**
	 * Returns the untruncated name of the first Agent, or a fixed fallback string when no Agent is
	 * present.
	 */
	override fun getConsultantParticipantDataFullName(): String {
		val consultantDisplayName = getConsultantDisplayName(participantData)

		if (consultantDisplayName != null) {
			Timber.d(n_2.a(28773) + consultantDisplayName + n_2.a(28774) + participantData)
			return consultantDisplayName
		} else {
			return n_2.a(28775)
		}

	}

	override fun handleInteractionInitializationResult(interactionInitializedDTO: InteractionInitializedDTO, participants: List<Participant>) {
		Timber.d(n_2.a(28778), interactionInitializedDTO)

		// Without participants data the names and listeners are left untouched, but the timer and
		// start timestamp are still set.
		if (interactionInitializedDTO.participantsData != null) {
			val participantsData = interactionInitializedDTO.participantsData
			setupParticipantsInformation(participantsData, participants)
		}

		startInteractionTimer()
		setInteractionStartedUnixTimestamp()
	}

	/**
	 * True only for the Finished and Finishing states.
	 */
	override fun isInteractionAboutFinishing(): Boolean {
		val state = interactionState

		return (state == InteractionObjectState.Finished
				|| state == InteractionObjectState.Finishing)
	}

	override fun isOnCall(): Boolean {
		val state = interactionState
		return state == InteractionObjectState.OnCall
	}

	private fun setInteractionStartedUnixTimestamp() {
		// Integer division drops the milliseconds, e.g. 12345 ms gives 12.
		this.interactionStartedUnixTimestamp = System.currentTimeMillis() / 1000
	}

	override fun initialize(interactionSummaryDTO: InteractionSummaryDTO) {
		Timber.d(n_2.a(28781), interactionSummaryDTO)
		val interaction = interactionSummaryDTO.interaction
		interactionId = interaction.interactionId

		val party = interactionSummaryDTO.party
		val partyId = party.partyId

		// Goes through the custom setter, so an earlier party id is moved to `previousPartyId`.
		this.partyId = partyId

		val communicationId = interactionSummaryDTO.party.communicationId

		partyCommunicationId = communicationId
		isRawTCPConnectionAvailable = interactionSummaryDTO.isRawTCPConnectionAvailable
	}

	/**
	 * Only the ids are cleared; names, flags, timestamp and the timer map keep their values.
	 */
	override fun reset() {
		Timber.d(n_2.a(28785))
		interactionId = null
		partyId = null
	}

	override fun toString(): String {
		// Throws if called before `initialize` assigns `partyCommunicationId`.
		return String.format(n_2.a(28790), interactionState, interactionType, interactionId, partyId, partyCommunicationId)
	}

	override fun updateConsultantName(name: String) {
		Timber.d(n_2.a(28793), name)
		consultantNameFromInitParams = name
	}

	override fun updateCustomerInformation(isAuthenticated: Boolean, fullName: String, clientEntityId: String) {
		Timber.d(n_2.a(28796), isAuthenticated, fullName, clientEntityId)
		this.isAuthenticated = isAuthenticated
		this.customerDisplayName = truncateCustomerDisplayName(fullName)
	}

	/**
	 * Replaces only `consultantFullName`; the untruncated and last names stay as they were.
	 */
	override fun resetConsultantInformation() {
		Timber.d(n_2.a(28786))
		consultantFullName = n_2.a(28787)
		notifyConsultantRemoved()
	}

	override fun isInitialized(): Boolean {
		if (interactionStateProvider == null) {
			return false
		}
		// Counts as initialized while OnCall, Initialized, OnHold or BeginHold; every other state
		// returns false.
		val state = interactionStateProvider.state

		return state == InteractionObjectState.OnCall
				|| state == InteractionObjectState.Initialized
				|| state == InteractionObjectState.OnHold
				|| state == InteractionObjectState.BeginHold
	}

	/**
	 * Read from the state provider on each access, so checks always see the current state.
	 */
	private val interactionState: InteractionObjectState
		get() = interactionStateProvider.state

	//region Utils
	private fun getConsultantDisplayName(participants: List<Participant>): String? {
		// Returns the first Agent's display name, which can itself be null.
		for (participant in participants) {
			if (participant.role == PartyRole.Agent) {
				return participant.displayName
			}
		}
		return null
	}

	private fun getCustomerDisplayName(participants: List<Participant>): String? {
		for (participant in participants) {
			if (participant.role == PartyRole.Customer) {
				return participant.displayName
			}
		}
		return null
	}

	//endregion
}
