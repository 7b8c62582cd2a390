package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

/**
 * Model published by the video interactor.
 */
interface VideoModel : Model
