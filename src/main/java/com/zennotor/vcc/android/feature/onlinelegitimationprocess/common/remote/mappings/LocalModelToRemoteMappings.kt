/*
 * Converts local legitimation-process models into REST DTOs for sending. The terms-and-conditions
 * answers become an indexed array of SimpleTermItem, and a begin-transfer model becomes an
 * agreement DTO.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO
import com.zennotor.vcc.android.rest.SimpleTermItem
import com.zennotor.vcc.android.rest.TermsResponseListDto

fun OLPTermsAndConditionsModel.mapToRemote(isTermsAccepted: Boolean): TermsResponseListDto {
    val termsResponseListDto = TermsResponseListDto()
    // Each item's index is its position in termsAndConditions. If isTermsAccepted is false, every
    // item is sent as not accepted whatever userChecked says. For example, checks [true, false,
    // true] with isTermsAccepted false give items 0:false, 1:false, 2:false.
    termsResponseListDto.termsList = this.termsAndConditions.mapIndexed { index, model ->
        SimpleTermItem().set(index, if (isTermsAccepted) model.userChecked else false)
    }.toTypedArray()
    return termsResponseListDto
}
/**
 * Changes the receiver in place and returns that same instance, so it can be used inside the map
 * above.
 */
fun SimpleTermItem.set(index: Int, userAccepted: Boolean): SimpleTermItem =
    this.also {
        it.index = index
        it.isAccepted = userAccepted
    }

/**
 * Nothing is read from the receiver; only the agreement flag goes into the DTO.
 */
fun OLPBeginTransferProcessModel.mapToRemote(agreement: Boolean): AbortOlpMoneyTransferAgreementDTO {
    val dto = AbortOlpMoneyTransferAgreementDTO()
    dto.agreement = agreement
    return dto
}
