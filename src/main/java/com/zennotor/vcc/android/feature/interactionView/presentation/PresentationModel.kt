package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

/**
 * Model published by the presentation interactor.
 */
interface PresentationModel : Model
