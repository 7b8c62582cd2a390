package com.zennotor.vcc.android.feature.interactionView.video

/**
 * Video model that drives a view callback instead of changing the view state.
 */
interface VideoActionModel : VideoModel
