/*
 * Declares the base presenter for the audio call screen, binding the audio view, state, interactor
 * and model types to the shared MVP presenter and taking the view's input and action callbacks.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.ActionsListener
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewListener
import com.zennotor.vcc.android.feature.interactionView.audio.BaseAudioViewState

abstract class AudioPresenter : BaseMvpPresenter<AudioView, BaseAudioViewState, AudioInteractor, AudioModel>(), AudioViewListener, ActionsListener {
    /**
     * Starts from a default AudioViewState, the concrete type the audio mapper expects to receive.
     */
    override var viewState: BaseAudioViewState = AudioViewState()

    abstract fun onBackButtonClicked()
}
