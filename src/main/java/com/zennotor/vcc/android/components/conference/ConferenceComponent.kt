/*
 * Declares how a component tracks the parties active in a conference room: initialize and clear
 * bound its lifecycle, three attach/detach pairs register listeners for guest changes, host
 * changes and list initialization, and getPartyData looks up one party by role or public id.
 */
package com.zennotor.vcc.android.components.conference

import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.rest.PartyRole

interface ConferenceComponent{

    fun initialize()

    fun isAgentGuestPresent(): Boolean

    fun clear()

    fun isInitialized(): Boolean

    fun attachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener)

    fun detachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener)

    fun attachRoomActivePartiesHostChangeListener(listener: RoomActivePartiesHostChangedListener)

    fun detachRoomActivePartiesHostChangeListener(listener: RoomActivePartiesHostChangedListener)

    fun attachRoomActivePartiesInitializeListener(listener: RoomActivePartiesInitializeListener)

    fun detachRoomActivePartiesInitializeListener(listener: RoomActivePartiesInitializeListener)

    fun getPartyData(partyRole: PartyRole): PartyData?

    fun getPartyData(partyPublicId:String?):PartyData?
}
