package com.zennotor.vcc.shared.media.screen

import java.util.UUID

/**
 * The author id of the client's annotations; it is the same for every instance during the
 * application's life, so annotations drawn in one view can be told apart from the agent's in another.
 */
class AnnotationSelfIdProvider {
    val selfId: String
        get() = processSelfId

    fun newAnnotationId(): String = selfId + ":" + UUID.randomUUID()

    private companion object {
        val processSelfId: String = "client-" + UUID.randomUUID()
    }
}
