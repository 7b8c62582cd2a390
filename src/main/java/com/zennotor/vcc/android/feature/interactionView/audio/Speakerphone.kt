/*
 * Immutable AudioModel holding one Boolean, so its data-class equality, hashing and copy depend
 * only on isEnabled.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import StringResources.StringTable
import unnamed.TextBuilder

data class Speakerphone(
    val isEnabled: Boolean
) : AudioModel {

    /**
     * Replaces the generated data-class text by passing the flag between two decoded table strings
     * to TextBuilder.
     */
    override fun toString(): String =
        TextBuilder.finishWithBoolean(
            TextBuilder.newBuilder(StringTable.decode(41568)),
            isEnabled,
            StringTable.decode(41569)
        )
}
