/*
 * Signals that a file send has started, tagged as an upload or a download.
 */
package com.zennotor.vcc.android.events.files

import StringResources.StringTable
import unnamed.TextBuilder

data class SendFileStartedEvent(val fileType: TransferredFileType) {
    override fun toString() = TextBuilder.begin(StringTable.lookup(26003)).append(fileType).append(StringTable.lookup(26004)).toString()
}
