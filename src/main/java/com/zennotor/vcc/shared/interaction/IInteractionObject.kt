/*
 * Contract for the current interaction's state: ids, type, status, timing, consultant and customer
 * names, and encryption setup. Implementations are filled through initialize from an
 * InteractionSummaryDTO and through handleInteractionInitializationResult from the initialization
 * result and participants, and cleared with reset. Consultant details can be reset or renamed, and
 * customer details updated. ConsultantInfoOnChangeListener instances are attached and detached in
 * pairs.
 */
package com.zennotor.vcc.shared.interaction

import android.text.Spanned
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.Participant

interface IInteractionObject {
  /**
   * Nullable, so callers must handle a missing interaction or party id.
   */
  val interactionId: String?
  val partyId: String?
  var encryptionIntializationInfo: EncryptionIntializationInfo
  val interactionType: InteractionType
  val hasInteractionTypeChanged: Boolean
  fun isInteractionAboutFinishing(): Boolean
  var interactionStatusCode: InteractionStatusCode
  val previousPartyId: String
  val audioCallDiff: Long
  val interactionStartedUnixTimestamp: Long
  fun isOnCall(): Boolean
  fun initialize(interactionSummaryDTO: InteractionSummaryDTO)
  fun isInitialized(): Boolean
  fun reset()
  val customerDisplayName: String?
  val lastConsultantFullName: String
  fun getConsultantParticipantDataFullName(): String
  val consultantFullName: String
  /**
   * Of the consultant name properties, only this one may be null.
   */
  val consultantFullNameNotTruncated: String?
  val closeConnectionHeaderText: Spanned
  val partyCommunicationId: String
  fun resetConsultantInformation()
  val timeProvider: ITimeProvider
  fun handleInteractionInitializationResult(
    interactionInitializedDTO: InteractionInitializedDTO,
    participants: List<Participant>
  )

  fun attachParticipantInfoUpdatedListener(listener: ConsultantInfoOnChangeListener)
  fun detachParticipantInfoUpdatedListener(listener: ConsultantInfoOnChangeListener)
  fun updateCustomerInformation(
    isAuthenticated: Boolean,
    fullName: String,
    clientEntityId: String
  )

  fun updateConsultantName(name: String)
  val isAuthenticated: Boolean
  val isRawTCPConnectionAvailable: Boolean
  /**
   * Listener with separate callbacks for updated and for removed consultant information.
   */
  interface ConsultantInfoOnChangeListener {
    fun onConsultantInfoUpdated()
    fun onConsultantInfoRemoved()
  }
}
