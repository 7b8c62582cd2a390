package com.zennotor.vcc.android.components.initializing.callbacks

import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

/**
 * Told when the client application settings and the text resources have been downloaded.
 */
interface VccResourcesListener {
    fun onSettingsResourcesDownloaded(fastCustomizationConfig: FastCustomizationConfig)
    fun onTextResourcesDownloaded()
}
