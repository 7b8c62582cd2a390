/*
 * Holds image output settings and an event delay as static JVM fields, and wraps two service calls
 * so that Kotlin lambdas can be passed where Action0 and Action1 callbacks are expected. The
 * constants are declared as zero or null. A private top-level initializer looks up this file class
 * by its JVM name and passes it, with a number, to n_2.a. The JvmName here and the string given to
 * Class.forName must therefore stay identical, or the lookup throws when the class is loaded.
 */
@file:JvmName("LivebankOLPInteractorKt")

package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO
import com.zennotor.vcc.android.rest.TermsResponseListDto
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ITermsService
import n.n_2

/**
 * Each constant is a static field of the file class, so Java code reads it directly without a
 * getter.
 */
@JvmField
internal val ONLINE_LEGITIMATION_IMAGE_OUTPUT_WIDTH: Int = 0

@JvmField
internal val ONLINE_LEGITIMATION_IMAGE_OUTPUT_HEIGHT: Int = 0

@JvmField
internal val ONLINE_LEGITIMATION_IMAGE_OUTPUT_QUALITY: Int = 0

@JvmField
internal val ONLINE_LEGITIMATION_IMAGE_EXTENSION: String? = null

@JvmField
internal val ONLINE_LEGITIMATION_IMAGE_PREFIX: String? = null

@JvmField
internal val INCOMPATIBLE_EVENT_DELAY: Long = 0L

/**
 * Adapts optional Kotlin lambdas into Action0 and Action1 objects; a null lambda is passed on as
 * null rather than wrapped, so the service receives no callback for it.
 */
internal fun ITermsService.acceptTerms(`object`: TermsResponseListDto?, action: (() -> Unit)?, exception: ((Exception) -> Unit)?)  {
    // This resolves to the service's own acceptTerms, not back to this extension, because the
    // arguments are Action0 and Action1 objects rather than function types.
    this.acceptTerms(`object`, if (action !== null) object: Action0 {
        public override fun call() {
            action()
        }

    } else null, if (exception !== null) object: Action1<Exception> {
        public override fun call(error: Exception) {
            return exception(error)
        }

    } else null)
}


/**
 * Uses the same adapter pattern as acceptTerms, here for the client's agreement to abort the
 * process with a money transfer.
 */
internal fun IClientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(`object`: AbortOlpMoneyTransferAgreementDTO?, action: (() -> Unit)?, exception: ((Exception) -> Unit)?)  {
    this.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(`object`, if (action !== null) object: Action0 {
        public override fun call() {
            action()
        }

    } else null, if (exception !== null) object: Action1<Exception> {
        public override fun call(error: Exception) {
            return exception(error)
        }

    } else null)
}


// Fills the constants above from the string table when the file class is loaded
private val constantsLoaded = n_2.a(Class.forName("com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractorKt"), 556)
