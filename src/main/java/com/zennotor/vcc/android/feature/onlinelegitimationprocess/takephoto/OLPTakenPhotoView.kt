package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

interface OLPTakenPhotoView : MvpView<OLPViewState.OLPTakenPhotoConfirmationViewState> {
    /**
     * Receives the review decisions on the taken photo; null when nothing is attached.
     */
    var delegate: OLPTakenPhotoDelegate?
}
