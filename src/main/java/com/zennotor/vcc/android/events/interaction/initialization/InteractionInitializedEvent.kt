/*
 * Bundles the initialization DTO with the participant list into one event, and data-class equality
 * and hashing compare both fields.
 */
package com.zennotor.vcc.android.events.interaction.initialization

import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.Participant
import strings.StringTable
import unnamed.TextBuilder

data class InteractionInitializedEvent(
    val interactionInitializedDTO: InteractionInitializedDTO,
    val participant: List<Participant>) {

        override
    /**
     * Builds text by passing three StringTable entries, keyed 50708 to 50710, alternately with the
     * DTO and the participant list to TextBuilder.append.
     */
    fun toString(): String = TextBuilder.newBuilder(StringTable.get(50708))
                .append(interactionInitializedDTO)
                .append(StringTable.get(50709))
                .append(participant)
                .append(StringTable.get(50710))
            .toString()

}
