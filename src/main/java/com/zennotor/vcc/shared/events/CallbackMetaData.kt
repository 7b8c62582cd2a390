/*
 * Immutable value holding a callback's id, optional sender id and action name.
 */
package com.zennotor.vcc.shared.events

import n.n_2

data class CallbackMetaData(
  private val id: String = n_2.a(29405),
  val senderPublicId: String? = null,
  private val actionName: String = n_2.a(29405)
)
