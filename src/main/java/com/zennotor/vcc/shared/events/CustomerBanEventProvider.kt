/*
 * Exposes one Observable stream of customer ban events for subscribers.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent

interface CustomerBanEventProvider {
  val customerBanEventStream: Observable<CustomerBanEvent>
}
