/*
 * Chat model flag telling whether an upload request is active; data-class equality compares only
 * that flag.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import strings.StringTable
import unnamed.TextBuilder

data class UploadRequestModel(val isActive: Boolean) : ChatModel {
    /**
     * TextBuilder assembles the text from two table strings and the flag.
     */
    override fun toString(): String = TextBuilder.appendBooleanAndBuild(
        TextBuilder.builder(StringTable.get(33538)),
        isActive,
        StringTable.get(33539)
    )
}
