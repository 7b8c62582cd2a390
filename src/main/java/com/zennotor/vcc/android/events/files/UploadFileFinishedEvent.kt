/*
 * Pairs the request that prepared an upload with the DTO reporting its completion, so a listener
 * receives both in one event.
 */
package com.zennotor.vcc.android.events.files

import com.zennotor.vcc.android.rest.SendFileFinishedDTO
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import StringResources.StringTable
import unnamed.TextBuilder

data class UploadFileFinishedEvent(val prepareDto: UploadFilePrepareRequest, val finishedDto: SendFileFinishedDTO) {
    /**
     * Interleaves three strings looked up from the table with both DTOs.
     */
    override fun toString() = TextBuilder.begin(StringTable.lookup(27335)).append(prepareDto).append(StringTable.lookup(27336)).append(finishedDto).append(StringTable.lookup(27337)).toString()
}
