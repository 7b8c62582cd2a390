/*
 * Carries the decision on an interaction-type change permission as one DTO, and toString places
 * that DTO between two StringTable entries.
 */
package com.zennotor.vcc.android.events.interaction.type

import com.zennotor.vcc.android.rest.ChangeInteractionTypePermissionDTO
import strings.StringTable
import unnamed.TextBuilder

data class DecisionOnInteractionTypeChangePermissionEvent(val dto: ChangeInteractionTypePermissionDTO)
{
    override
    fun toString(): String = TextBuilder.newBuilder(StringTable.get(42706))
            .append(dto)
            .append(StringTable.get(42707))
        .toString()

}
