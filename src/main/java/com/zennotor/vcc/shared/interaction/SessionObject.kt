/*
 * Singleton holding the current session, filled by copying fields from a VccSessionDTO in init.
 * clear resets only sessionId and isUserAuthenticated. communicationId, marketingAgreement and
 * tokenIsExpired keep their last values until the next init.
 */
package com.zennotor.vcc.shared.interaction

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.rest.VccSessionDTO
import n.n_2

@Singleton
class SessionObject @Inject constructor() : ISessionObject {
  override var sessionId: String? = null
    private set

  override var isUserAuthenticated: Boolean = false
    private set

  /**
   * lateinit, so reading marketingAgreement or communicationId before the first init throws
   * UninitializedPropertyAccessException; toString reads communicationId as well.
   */
  override lateinit var marketingAgreement: MarketingAgreement
    private set

  override lateinit var communicationId: String
    private set

  override var tokenIsExpired: Boolean = false
    private set

  override fun init(sessionDTO: VccSessionDTO) {
    sessionId = sessionDTO.getSessionId()
    communicationId = sessionDTO.getCommunicationId()
    // Each init wraps the DTO's agreement type in a new MarketingAgreement.
    marketingAgreement = MarketingAgreement(sessionDTO.getMarketingAgreementType())
    isUserAuthenticated = sessionDTO.getClientIsAuthenticated()
    tokenIsExpired = sessionDTO.getTokenIsExpired()
  }

  /**
   * sessionId becomes null again, so isUserAuthenticated reads false until init runs.
   */
  override fun clear() {
    sessionId = null
    isUserAuthenticated = false
  }

  override fun toString(): String {
    return StringBuilder(n_2.a(47138)).append(sessionId).append(n_2.a(47139)).append(
      communicationId
    ).append(n_2.a(47140)).append(n_2.a(47141)).append(isUserAuthenticated).append(n_2.a(47142)).toString()
  }
}
