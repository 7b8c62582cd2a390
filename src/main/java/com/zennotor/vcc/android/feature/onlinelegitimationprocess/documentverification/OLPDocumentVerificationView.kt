package com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

interface OLPDocumentVerificationView : MvpView<OLPViewState.OLPDocumentVerificationViewState> {
    /**
     * Receives the view's button clicks; null when nothing is attached.
     */
    var delegate: OLPDocumentVerificationViewDelegate?
}
