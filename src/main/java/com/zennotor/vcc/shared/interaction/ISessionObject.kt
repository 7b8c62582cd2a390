/*
 * Contract for session state, loaded from a VccSessionDTO through init and reset through clear.
 */
package com.zennotor.vcc.shared.interaction

import com.zennotor.vcc.android.rest.VccSessionDTO

interface ISessionObject {
  fun init(sessionDTO: VccSessionDTO)
  fun clear()
  val sessionId: String?
  val isUserAuthenticated: Boolean
  val marketingAgreement: MarketingAgreement
  val communicationId: String
  val tokenIsExpired: Boolean
}
