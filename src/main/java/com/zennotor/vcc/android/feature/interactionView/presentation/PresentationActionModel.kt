package com.zennotor.vcc.android.feature.interactionView.presentation

/**
 * Presentation model that drives a view callback instead of changing the view state.
 */
interface PresentationActionModel : PresentationModel
