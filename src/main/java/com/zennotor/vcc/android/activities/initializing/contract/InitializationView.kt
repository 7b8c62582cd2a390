package com.zennotor.vcc.android.activities.initializing.contract

import com.zennotor.vcc.android.rest.InteractionType

/**
 * One of the views shown while the session and the interaction are being set up.
 */
interface InitializationView {
    /**
     * Shows or hides the view.
     */
    fun setVisibility(visible: Boolean)

    fun changeInteractionType(interactionType: InteractionType)

    /**
     * Client settings (styles) arrived from the server.
     */
    fun onSettingsDownloaded()

    /**
     * Text resources arrived from the server.
     */
    fun onTextResourcesDownloaded()
}
