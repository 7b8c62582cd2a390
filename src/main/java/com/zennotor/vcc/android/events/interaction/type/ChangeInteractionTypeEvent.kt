/*
 * Wraps a change-interaction-type DTO and reads its new type and consultant full name into
 * properties when the event is constructed.
 */
package com.zennotor.vcc.android.events.interaction.type

import com.zennotor.vcc.android.rest.ChangeInteractionTypeDTO
import com.zennotor.vcc.android.rest.InteractionType
import strings.StringTable
import unnamed.TextBuilder

data class ChangeInteractionTypeEvent(
    val dto: ChangeInteractionTypeDTO) {
    /**
     * Both properties are set once from dto and sit outside the constructor, so equals and
     * hashCode ignore them and compare only dto.
     */
    val newInteractionType: InteractionType = dto.newInteractionType
    val newConsultantFullName: String = dto.consultantFullName

    override
    fun toString(): String = TextBuilder.newBuilder(StringTable.get(868))
                .append(dto)
                .append(StringTable.get(869))
            .toString()

}
