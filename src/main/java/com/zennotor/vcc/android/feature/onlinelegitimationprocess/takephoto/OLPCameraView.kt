/*
 * Camera screen view contract: it renders OLPCameraViewState through MvpView, holds a nullable
 * delegate for its events, and lets callers start or stop the preview.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

interface OLPCameraView : MvpView<OLPViewState.OLPCameraViewState> {
    var delegate: OLPCameraViewDelegate?

    fun startCameraPreviewView()
    fun stopCameraPreviewView()
}
