package com.zennotor.vcc.android.interaction.mediacontrol

import com.ailleron.reactivex.Single

/**
 * Prepares the media of a new interaction (time sync, crypto keys, streamers, players, channels)
 * and starts the media controllers once the server reports the interaction initialized.
 */
interface InteractionMediaInitializer {
	fun initializeInteractionMedia(): Single<Boolean>
}
