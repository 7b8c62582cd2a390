/*
 * Abstract base that binds the video screen's view, view state, interactor and model types into
 * BaseMvpPresenter. It also makes the presenter act as the view's listener and as an actions
 * listener.
 */
package com.zennotor.vcc.android.feature.interactionView.video.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.ActionsListener
import com.zennotor.vcc.android.feature.interactionView.video.BaseVideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoView
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewListener
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor

abstract class VideoPresenter : BaseMvpPresenter<VideoView, BaseVideoViewState, VideoInteractor, VideoModel>(),
    VideoViewListener,
    ActionsListener {
    /**
     * Starts as a VideoViewState. LivebankVideoPresenter casts it to that type for every state
     * model, so any value assigned here must remain a VideoViewState.
     */
    override var viewState: BaseVideoViewState = VideoViewState()
}
