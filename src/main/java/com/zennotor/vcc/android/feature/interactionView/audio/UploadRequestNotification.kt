/*
 * Immutable AudioModel with one Boolean; it has the same shape as UploadRequest but is a separate
 * type, so the two never compare equal.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import StringResources.StringTable
import unnamed.TextBuilder

data class UploadRequestNotification(
    val isActive: Boolean
) : AudioModel {

    /**
     * Replaces the generated text by passing isActive between two decoded table strings to
     * TextBuilder.
     */
    override fun toString(): String =
        TextBuilder.finishWithBoolean(
            TextBuilder.newBuilder(StringTable.decode(30139)),
            isActive,
            StringTable.decode(30140)
        )
}
