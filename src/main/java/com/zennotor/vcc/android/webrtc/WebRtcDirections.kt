package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import n.n_2

/**
 * A connection direction id is "source<separator>destination"; the client takes part in every
 * direction it receives, the agent id is the other part.
 */
private val directionSeparator: String
    get() = n_2.a(24687)

private val clientDirectionPart: String
    get() = n_2.a(24688)

/**
 * The agent part of this message's direction, which names the offer callback of that agent.
 */
fun WebRtcSignallingDto.connectionDirectionAgentId(): String {
    val direction = connectionDirectionId ?: return ""
    val parts = direction.split(directionSeparator)
    return parts.firstOrNull { it != clientDirectionPart } ?: direction
}

/**
 * The direction a reconnect request is answered on: the reverse of the direction it came on.
 */
fun String.mapToReconnectId(): String =
    split(directionSeparator).reversed().joinToString(directionSeparator)

/**
 * The credentials source id of the client's sending direction towards the given agent direction.
 */
fun mapToClientToAgentCredentialsId(directionId: String): String =
    if (directionId.contains(directionSeparator)) directionId
    else clientDirectionPart + directionSeparator + directionId
