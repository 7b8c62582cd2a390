/*
 * Contract for a holder of per-channel availability that a subscription to outOfWorkingHoursStates
 * refreshes and that isChannelAvailable queries by interaction type.
 */
package com.zennotor.vcc.android.components.initializing.outofworkinghours

import com.ailleron.reactivex.Completable
import com.zennotor.vcc.android.rest.InteractionType

interface OutOfWorkingHoursStateProvider{
    var channelUnavailableMessage: String?
    var chatChannelAvailable: Boolean
    var audioChannelAvailable: Boolean
    var videoChannelAvailable: Boolean
    var chatRemainingWorkingTimeInSeconds: Int?
    val outOfWorkingHoursStates: Completable
    fun isChannelAvailable(interactionType: InteractionType): Boolean
}
