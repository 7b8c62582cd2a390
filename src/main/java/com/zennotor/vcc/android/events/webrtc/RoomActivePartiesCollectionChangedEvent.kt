/*
 * Immutable data class holding one RoomActivePartiesCollectionChangedDto as its only payload.
 */
package com.zennotor.vcc.android.events.webrtc

import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangedDto

data class RoomActivePartiesCollectionChangedEvent(
    val dto: RoomActivePartiesCollectionChangedDto
)
