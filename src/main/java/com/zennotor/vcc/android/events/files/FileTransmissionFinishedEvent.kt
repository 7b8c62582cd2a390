/*
 * Announces that a file transmission has ended and carries its result; toString places the result
 * between two strings looked up from the table.
 */
package com.zennotor.vcc.android.events.files

import com.zennotor.vcc.shared.business.file.FileTransmissionResult
import StringResources.StringTable
import unnamed.TextBuilder

data class FileTransmissionFinishedEvent(val fileTransmissionResult: FileTransmissionResult) {
    override fun toString() = TextBuilder.begin(StringTable.lookup(14693)).append(fileTransmissionResult).append(StringTable.lookup(14694)).toString()
}
