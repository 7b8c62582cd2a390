package com.zennotor.vcc.shared.media.screen

import com.zennotor.vcc.shared.media.IStreamPlayer

/**
 * Plays the agent's screen presentation and the annotations on it.
 */
interface IScreenSharingPlayer : IStreamPlayer {
    fun registerScreenRenderer(renderer: IScreenRenderer)
}
