package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

/**
 * Model published by the audio interactor.
 */
interface AudioModel : Model
