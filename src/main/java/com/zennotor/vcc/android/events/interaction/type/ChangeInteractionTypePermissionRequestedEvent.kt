/*
 * Signals a request for permission to change the interaction type, exposing the DTO's new type
 * directly.
 */
package com.zennotor.vcc.android.events.interaction.type

import com.zennotor.vcc.android.rest.ChangeInteractionTypeDTO
import com.zennotor.vcc.android.rest.InteractionType
import strings.StringTable
import unnamed.TextBuilder

data class ChangeInteractionTypePermissionRequestedEvent(val dto: ChangeInteractionTypeDTO) {
    /**
     * Read from dto at construction and left out of equals and hashCode, which compare only dto.
     */
    val newInteractionType: InteractionType = dto.newInteractionType

    override
    fun toString(): String = TextBuilder.newBuilder(StringTable.get(11429))
                .append(dto)
                .append(StringTable.get(11430))
            .toString()

}
