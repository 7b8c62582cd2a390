/*
 * Audio screen view rendering BaseAudioViewState; both extra callbacks have empty default bodies,
 * so overriding is optional.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView

interface AudioView : MvpView<BaseAudioViewState> {
    fun onTimerUpdated(duration: String) {}
    fun onChangeConsultantInfo(name: String, title: String) {}
}
