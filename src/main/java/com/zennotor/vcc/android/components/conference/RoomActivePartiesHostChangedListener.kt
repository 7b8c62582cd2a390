/*
 * A callback for the host agent joining or leaving, reported only as a ChangeType.
 */
package com.zennotor.vcc.android.components.conference

interface RoomActivePartiesHostChangedListener {

    fun roomActiveAgentHostChanged(partyChange: RoomActivePartiesChangedListener.ChangeType)

}
