package com.zennotor.vcc.android.interaction.mediacontrol

import com.ailleron.reactivex.Single

/**
 * Closes the media of the interaction that is ending (streams, channels, WebRTC, audio).
 */
interface InteractionMediaTerminator {
	fun closeInteractionMedia(): Single<Boolean>
}
