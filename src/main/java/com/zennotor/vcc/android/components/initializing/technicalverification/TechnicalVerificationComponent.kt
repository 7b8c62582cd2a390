package com.zennotor.vcc.android.components.initializing.technicalverification

import com.ailleron.reactivex.Single

/**
 * Checks the device and its network before an interaction is requested.
 */
interface TechnicalVerificationComponent {
    /**
     * Runs the checks on subscription and gives the network diagnostics and the problems found.
     */
    fun startTechnicalVerification(): Single<TechnicalVerificationResults>
}
