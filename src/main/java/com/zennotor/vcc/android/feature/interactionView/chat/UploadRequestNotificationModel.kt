/*
 * Chat model flag telling whether an upload-request notification is active; equality compares only
 * that flag.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import strings.StringTable
import unnamed.TextBuilder

data class UploadRequestNotificationModel(val isActive: Boolean) : ChatModel {
    /**
     * TextBuilder assembles the text from two table strings and the flag.
     */
    override fun toString(): String = TextBuilder.appendBooleanAndBuild(
        TextBuilder.builder(StringTable.get(1128)),
        isActive,
        StringTable.get(1129)
    )
}
