package com.zennotor.vcc.android.feature.interactionView.audio

/**
 * Audio model that drives a view callback instead of changing the view state.
 */
interface AudioActionModel : AudioModel
