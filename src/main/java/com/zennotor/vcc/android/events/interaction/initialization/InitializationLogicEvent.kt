/*
 * Describes an initialization-logic step through a single enum field, and toString places that
 * type between two StringTable entries.
 */
package com.zennotor.vcc.android.events.interaction.initialization

import strings.StringTable
import unnamed.TextBuilder

data class InitializationLogicEvent(val type: Type) {
    /**
     * With only one constant, all instances hold the same type and so compare equal.
     */
    enum class Type { SHOW_WAITING_VIEW }

    override
    fun toString(): String = TextBuilder.newBuilder(StringTable.get(27126))
            .append(type)
            .append(StringTable.get(27127))
        .toString()

}
