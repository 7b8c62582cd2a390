/*
 * Presents the demo audio screen, starting from an empty DemoAudioViewState. Action models go to
 * the base action handler and return the state unchanged. Every other model goes through the demo
 * mapper, which relies on viewState still being a DemoAudioViewState.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.LivebankAudioPresenter

class DemoAudioPresenter @Inject
constructor(override val interactor: AudioInteractor) : LivebankAudioPresenter(interactor) {

    override var viewState: BaseAudioViewState = DemoAudioViewState()

    override fun processModel(model: AudioModel): BaseAudioViewState {
        return when (model) {
            is AudioActionModel -> {
                super.processAction(model)
                viewState
            }
            else -> DemoAudioModelToViewStateMapper.map(viewState as DemoAudioViewState, model)
        }
    }

}
