package com.zennotor.vcc.android.interaction.objectcontrol.interactiontype

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.rest.InteractionType

/**
 * Holds the current interaction type (chat, audio, video) and publishes its changes.
 */
interface InteractionTypeProvider {
    var type: InteractionType

    /**
     * The type on every change, the current one first.
     */
    val typeChangesStream: Observable<InteractionType>

    /**
     * Whether the last assignment switched from an already set type to another one.
     */
    var hasChanged: Boolean
}
