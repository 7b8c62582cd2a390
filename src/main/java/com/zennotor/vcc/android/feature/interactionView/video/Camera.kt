package com.zennotor.vcc.android.feature.interactionView.video

/**
 * Action used to set camera state.
 *
 * @param isEnabled Desired camera state to set.
 */
data class Camera(val isEnabled: Boolean) : VideoModel
