package com.zennotor.vcc.android.events.transfer

import com.zennotor.vcc.android.rest.BeginTransferDTO
import com.zennotor.vcc.android.rest.InteractionType

/**
 * The transfer of the interaction has begun; it goes on with the given type and subject.
 */
data class InteractionBeginTransferEvent(val dto: BeginTransferDTO) {
    val interactionTypeAfterTransfer: InteractionType
        get() = dto.interactionTypeAfterTransfer

    val subjectId: String
        get() = dto.subjectId
}
