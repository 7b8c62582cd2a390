/*
 * Contract for producing a FastCustomizationConfig: a current value that can be read, and an
 * asynchronous parse that yields a filled one.
 */
package com.zennotor.vcc.business.configuration.color

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO

interface IColorProvider {
    val fastCustomization: FastCustomizationConfig
    fun parse(clientAppSettingsDTO: ClientAppSettingsDTO): Single<FastCustomizationConfig>
}
