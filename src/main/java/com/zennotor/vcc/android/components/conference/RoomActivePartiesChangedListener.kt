/*
 * A callback for an agent guest joining or leaving the room, given with that party's data; its
 * ChangeType is shared with host listeners.
 */
package com.zennotor.vcc.android.components.conference

import com.zennotor.vcc.android.components.conference.model.PartyData

interface RoomActivePartiesChangedListener {

    fun roomActiveAgentGuestChanged(partyChange: ChangeType, partyData: PartyData?)

    enum class ChangeType {
        JOINED,
        LEFT
    }
}
