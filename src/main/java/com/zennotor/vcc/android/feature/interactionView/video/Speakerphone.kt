/*
 * A VideoModel that carries a single flag saying whether the speakerphone is enabled.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class Speakerphone(val isEnabled: Boolean) : VideoModel
