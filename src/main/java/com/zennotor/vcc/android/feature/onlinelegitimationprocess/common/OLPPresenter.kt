package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPCameraPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPTakenPhotoPresenter

/**
 * Presenter of the online legitimation screens: camera and taken-photo events come through the
 * two step presenters, terms, transfer and popup answers through the members below.
 */
abstract class OLPPresenter :
    BaseMvpPresenter<OLPView, OLPViewState, OLPInteractor, OLPModel>(),
    OLPCameraPresenter,
    OLPTakenPhotoPresenter {

    abstract fun termsAndConditionsItemChecked(position: Int, userChecked: Boolean)
    abstract fun termsAndConditionsAccepted()
    abstract fun termsAndConditionsDenied()

    abstract fun accountNumberConfirmed()
    abstract fun beginTransferProcessAccepted()
    abstract fun beginTransferProcessDenied()

    abstract fun onOLPFinishedPopupAccepted()
    abstract fun onOLPErrorPopupAccepted()

    abstract fun onViewVisible()
    abstract fun onViewHidden()
}
