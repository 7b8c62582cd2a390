/*
 * Immutable AudioActionModel carrying one Long, so its data-class equality, hashing and copy
 * depend only on durationS.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import StringResources.StringTable
import unnamed.TextBuilder

data class UpdateTimerAction(
    val durationS: Long
) : AudioActionModel {

    /**
     * Replaces the generated text by passing durationS between two decoded table strings to
     * TextBuilder's Long variant.
     */
    override fun toString(): String =
        TextBuilder.finishWithLong(
            TextBuilder.newBuilder(StringTable.decode(53658)),
            durationS,
            StringTable.decode(53659)
        )
}
