package com.zennotor.vcc.shared.interaction

import android.text.Spanned
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.Participant

/**
 * State of the current interaction: ids, type, status, participants, consultant data and
 * encryption setup.
 */
interface IInteractionObject {
  fun getInteractionId(): String?
  fun getPartyId(): String?
  fun setEncryptionIntializationInfo(encryptionInfo: EncryptionIntializationInfo)
  fun getEncryptionIntializationInfo(): EncryptionIntializationInfo
  fun getInteractionType(): InteractionType
  fun getHasInteractionTypeChanged(): Boolean
  val isInteractionAboutFinishing: Boolean
  fun getInteractionStatusCode(): InteractionStatusCode
  fun setInteractionStatusCode(interactionStatusCode: InteractionStatusCode)
  /**
   * Non-null, unlike getPartyId.
   */
  fun getPreviousPartyId(): String
  fun getAudioCallDiff(): Long
  fun getInteractionStartedUnixTimestamp(): Long
  fun isOnCall(): Boolean
  fun initialize(interactionSummaryDTO: InteractionSummaryDTO)
  fun isInitialized(): Boolean
  fun reset()
  fun getCustomerDisplayName(): String?
  fun getLastConsultantFullName(): String
  fun getConsultantParticipantDataFullName(): String
  fun getConsultantFullName(): String
  /**
   * Nullable, unlike the other consultant name getters.
   */
  fun getConsultantFullNameNotTruncated(): String?
  fun getCloseConnectionHeaderText(): Spanned
  fun getPartyCommunicationId(): String
  fun resetConsultantInformation()
  fun getTimeProvider(): ITimeProvider
  fun handleInteractionInitializationResult(
    interactionInitializedDTO: InteractionInitializedDTO,
    participants: List<Participant>
  )

  /**
   * Attached listeners hear of consultant info updates and removals until detached.
   */
  fun attachParticipantInfoUpdatedListener(listener: ConsultantInfoOnChangeListener)
  fun detachParticipantInfoUpdatedListener(listener: ConsultantInfoOnChangeListener)
  fun updateCustomerInformation(
    isAuthenticated: Boolean,
    fullName: String,
    clientEntityId: String
  )

  fun updateConsultantName(name: String)
  fun isAuthenticated(): Boolean
  fun isRawTCPConnectionAvailable(): Boolean
  /**
   * Callbacks for consultant data changes, registered with attachParticipantInfoUpdatedListener.
   */
  interface ConsultantInfoOnChangeListener {
    fun onConsultantInfoUpdated()
    fun onConsultantInfoRemoved()
  }
}
