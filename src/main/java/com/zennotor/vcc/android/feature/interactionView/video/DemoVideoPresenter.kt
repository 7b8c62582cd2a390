/*
 * Splits the models a presenter receives. Action models are handed to the parent's processAction,
 * and this method then returns the current viewState. All other models are mapped through
 * DemoVideoModelToViewStateMapper.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor
import com.zennotor.vcc.android.feature.interactionView.video.presenter.LivebankVideoPresenter

class DemoVideoPresenter @Inject constructor(override val interactor: VideoInteractor) :
    LivebankVideoPresenter(interactor) {
    override fun processModel(model: VideoModel): BaseVideoViewState {
        return if (model is VideoActionModel) {
            super.processAction(model)
            viewState
        } else
            DemoVideoModelToViewStateMapper.map(viewState as DemoVideoViewState, model)
    }

    /**
     * The mapper branch casts viewState to DemoVideoViewState, so assigning any other
     * BaseVideoViewState here would make that cast throw.
     */
    override var viewState: BaseVideoViewState = DemoVideoViewState()
}
