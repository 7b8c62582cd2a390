package com.zennotor.vcc.shared.communication.service

import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.TermsResponseListDto

/**
 * Terms and conditions shown during online legitimation: sends the customer's answer.
 */
interface ITermsService {
    fun acceptTerms(data: TermsResponseListDto?, onSuccess: Action0?, onException: Action1<Exception>?)
}
