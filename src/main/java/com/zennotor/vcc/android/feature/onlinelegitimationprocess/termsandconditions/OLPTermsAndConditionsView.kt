package com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

interface OLPTermsAndConditionsView : MvpView<OLPViewState.OLPTermsAndConditionsViewState> {
    /**
     * Receives the user's choices on the conditions; null when nothing is attached.
     */
    var delegate: OLPTermsAndConditionsViewDelegate?
}
