/*
 * Immutable AudioModel holding one Boolean, so its data-class equality, hashing and copy depend
 * only on isActive.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import StringResources.StringTable
import unnamed.TextBuilder

data class UploadRequest(
    val isActive: Boolean
) : AudioModel {

    /**
     * Replaces the generated data-class text by passing isActive between two decoded table strings
     * to TextBuilder.
     */
    override fun toString(): String =
        TextBuilder.finishWithBoolean(
            TextBuilder.newBuilder(StringTable.decode(35863)),
            isActive,
            StringTable.decode(35864)
        )
}
