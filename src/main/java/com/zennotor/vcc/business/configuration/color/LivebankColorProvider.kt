/*
 * Fetches branding colors and images from IBrandingService and copies them into one
 * FastCustomizationConfig that the provider holds and exposes. parse zips two lazy Singles, one
 * per service call, so both requests start only on subscription, and the combiner runs only after
 * both succeed. The combiner first writes every color field, using a StringTable string for any
 * missing key, then copies the image fields when images are present. Both steps change and return
 * the same held instance, so fastCustomization shows the result of the latest successful parse.
 */
package com.zennotor.vcc.business.configuration.color

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.functions.BiFunction
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.rest.ClientAppColorResourceKeys
import com.zennotor.vcc.android.rest.ClientAppColorResourcesDto
import com.zennotor.vcc.android.rest.ClientAppImageResourcesDto
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.shared.communication.service.IBrandingService
import StringResources.StringTable

/**
 * With one instance per injector, every consumer that reads fastCustomization sees the same config
 * object.
 */
@Singleton
class LivebankColorProvider @Inject constructor(private val brandingService: IBrandingService) : IColorProvider {

    companion object {
        @JvmField
        val DEFAULT_BLACK: String? = null

        init {
            StringTable.a(LivebankColorProvider::class.java, 1992)
        }
    }

    /**
     * One mutable config kept for the provider's lifetime. The mappers below write into it in
     * place rather than building new objects, and it stays as constructed with true until a parse
     * succeeds.
     */
    private val fastCustomizationConfig = FastCustomizationConfig(true)

    /**
     * This getter builds a new Single.create on each read, and its lambda runs only on
     * subscription, so every subscription sends a fresh getClientAppColors request.
     */
    private val appColors: Single<ClientAppColorResourcesDto>
        get() = Single.create { emitter ->
            Timber.d(StringTable.a(48075))
            // The service reports through two callbacks: the first passes the data on as the
            // Single's success value, and the second fails the Single with the given error.
            brandingService.getClientAppColors({ data -> emitter.onSuccess(data) }) { error -> emitter.onError(error) }
        }

    /**
     * Uses the same lazy pattern as appColors for the image resources, so each subscription calls
     * getClientAppImages again.
     */
    private val appImages: Single<ClientAppImageResourcesDto>
        get() = Single.create { emitter ->
            Timber.d(StringTable.a(51716))
            brandingService.getClientAppImages({ data -> emitter.onSuccess(data) }) { error -> emitter.onError(error) }
        }

    /**
     * Looks a color up by the enum constant's name, so ClientAppColorResourceKeys.ClientMainColor
     * reads entries["ClientMainColor"]. A null DTO, a null entries map, a missing key or a null
     * value all yield the StringTable fallback instead. A found value that is not a String makes
     * the cast throw ClassCastException.
     */
    private fun getString(colors: ClientAppColorResourcesDto?, name: ClientAppColorResourceKeys): String {
        return (colors?.entries?.get(name.name) ?: StringTable.a(13471)) as String
    }

    /**
     * Overwrites every color field on each call, so a key dropped from a later response resets
     * that field to the fallback instead of keeping the old color. Several config fields are named
     * differently from the keys they read, so each lookup depends on the key argument, not on the
     * field name.
     */
    private fun mapToFastCustomization(colors: ClientAppColorResourcesDto): FastCustomizationConfig {
        val config = fastCustomizationConfig;
        Timber.d(StringTable.a(13472) + colors);
        // Set to false on every successful color mapping; no code in this class sets it back to
        // true.
        config.isBlank = false
        config.clientMainColor = getString(colors, ClientAppColorResourceKeys.ClientMainColor)
        config.clientSecondaryColor = getString(colors, ClientAppColorResourceKeys.ClientSecondaryColor)
        config.clientConsultantNameColor = getString(colors, ClientAppColorResourceKeys.ClientConsultantNameColor)
        config.clientConsultantTitleColor = getString(colors, ClientAppColorResourceKeys.ClientConsultantTitleColor)
        config.clientOffButtonColor = getString(colors, ClientAppColorResourceKeys.ClientOffButtonColor)
        config.clientFontColor = getString(colors, ClientAppColorResourceKeys.ClientFontColor)
        config.clientButtonFilledFontColor = getString(colors, ClientAppColorResourceKeys.ClientButtonFilledFontColor)
        config.clientButtonEmptyFontColor = getString(colors, ClientAppColorResourceKeys.ClientButtonEmptyFontColor)
        config.clientPopupColor = getString(colors, ClientAppColorResourceKeys.ClientPopupColor)
        config.clientHintBackgroundColor = getString(colors, ClientAppColorResourceKeys.ClientHintBackgroundColor)
        config.clientHintFontColor = getString(colors, ClientAppColorResourceKeys.ClientHintFontColor)
        config.clientChatCustomerBackgroundColor = getString(colors, ClientAppColorResourceKeys.ClientChatCustomerBackgroundColor)
        config.clientPopupFontColor = getString(colors, ClientAppColorResourceKeys.ClientPopupFontColor)
        config.clientChatBackgroundColor = getString(colors, ClientAppColorResourceKeys.ClientChatBackgroundColor)
        config.clientChatCustomerFontColor = getString(colors, ClientAppColorResourceKeys.ClientChatCustomerFontColor)
        config.clientChatAgentBackgroundColor = getString(colors, ClientAppColorResourceKeys.ClientChatAgentBackgroundColor)
        config.clientChatAgentFontColor = getString(colors, ClientAppColorResourceKeys.ClientChatAgentFontColor)
        config.clientBackgroundColor = getString(colors, ClientAppColorResourceKeys.ClientBackgroundColor)
        config.clientLinkFontColor = getString(colors, ClientAppColorResourceKeys.ClientLinkFontColor)
        config.clientChatAgentMessageBorderColor = getString(colors, ClientAppColorResourceKeys.ClientChatAgentMessageBorderColor)
        config.clientChatCustomerMessageBorderColor = getString(colors, ClientAppColorResourceKeys.ClientChatCustomerMessageBorderColor)
        config.clientChatInputBackgroundColor = getString(colors, ClientAppColorResourceKeys.ClientChatInputFieldBackgroundColor)
        config.clientChatInputCursorColor = getString(colors, ClientAppColorResourceKeys.ClientChatInputFieldCursorColor)
        config.clientChatInputFontColor = getString(colors, ClientAppColorResourceKeys.ClientChatInputFontColor)
        config.clientChatInputFieldBorderColor = getString(colors, ClientAppColorResourceKeys.ClientChatInputFieldBorderColor)
        config.clientChatDetailsFontColor = getString(colors, ClientAppColorResourceKeys.ClientChatDetailsFontColor)
        config.clientSystemMessageFontColor = getString(colors, ClientAppColorResourceKeys.ClientSystemMessageFontColor)
        config.clientSystemMessageBackgroundColor = getString(colors, ClientAppColorResourceKeys.ClientSystemMessageBackgroundColor)
        config.clientFileText = getString(colors, ClientAppColorResourceKeys.ClientFileText)
        config.clientFileTitle = getString(colors, ClientAppColorResourceKeys.ClientFileTitle)
        config.clientPositiveButtonsFontColor = getString(colors, ClientAppColorResourceKeys.ClientPositiveButtonsFontColor)
        config.clientNegativeButtonsFontColor = getString(colors, ClientAppColorResourceKeys.ClientNegativeButtonFontColor)
        config.clientColoredElementsOfTheSurvey = getString(colors, ClientAppColorResourceKeys.ClientColoredElementsOfTheSurvey)
        config.messageNotificationColor = getString(colors, ClientAppColorResourceKeys.ClientChatMessageNotificationColor)
        config.clientActiveDeviceFontColor = getString(colors, ClientAppColorResourceKeys.ClientActiveDeviceFontColor)
        config.clientIconDarkColor = getString(colors, ClientAppColorResourceKeys.ClientIconDarkColor)
        config.clientIconLightColor = getString(colors, ClientAppColorResourceKeys.ClientIconLightColor)
        config.clientFaceBorderDeafultColor = getString(colors, ClientAppColorResourceKeys.ClientFaceBorderDefaultColor)
        config.clientPlaceholderFontColor = getString(colors, ClientAppColorResourceKeys.ClientPlaceholderFontColor)
        config.clientAgentFileTextColor = getString(colors, ClientAppColorResourceKeys.AgentFileTextColor)
        config.clientIconColor = getString(colors, ClientAppColorResourceKeys.ClientIconColor)
        config.clientAgentIconColor = getString(colors, ClientAppColorResourceKeys.AgentIconColor)
        config.clientAgentFileBoxAdditionalElementsColor = getString(colors, ClientAppColorResourceKeys.AgentFileBoxAdditionalElementsColor)
        config.clientFileBoxAdditionalElementsColor = getString(colors, ClientAppColorResourceKeys.ClientFileBoxAdditionalElementsColor)
        config.clientAgentFileTitleColor = getString(colors, ClientAppColorResourceKeys.AgentFileTitleColor)
        config.fileExpiredInfoColor = getString(colors, ClientAppColorResourceKeys.ExpiredFileTextColor)
        // Each gradient takes its start, end and border colors in that positional order. Each of
        // the three falls back on its own when missing, so one gradient can mix server values and
        // fallback values.
        config.clientCallButtonBackgroundGradient = FastCustomizationConfig.GradientBackground(
                getString(colors, ClientAppColorResourceKeys.ClientCallButtonBackgroundGradientStart),
                getString(colors, ClientAppColorResourceKeys.ClientCallButtonBackgroundGradientEnd),
                getString(colors, ClientAppColorResourceKeys.ClientCallButtonBorder)
            )
        config.clientActiveButtonBackgroundGradient = FastCustomizationConfig.GradientBackground(
                getString(colors, ClientAppColorResourceKeys.ClientActiveDeviceButtonBackgroundGradientStart),
                getString(colors, ClientAppColorResourceKeys.ClientActiveDeviceButtonBackgroundGradientEnd),
                getString(colors, ClientAppColorResourceKeys.ClientActiveDeviceButtonBorder)
            )
        config.clientInactiveButtonBackgroundGradient = FastCustomizationConfig.GradientBackground(
                getString(colors, ClientAppColorResourceKeys.ClientNonActiveDeviceButtonBackgroundGradientStart),
                getString(colors, ClientAppColorResourceKeys.ClientNonActiveDeviceButtonBackgroundGradientEnd),
                getString(colors, ClientAppColorResourceKeys.ClientNonActiveDeviceButtonBorder)
            )
        config.clientPositiveButtonBackgroundGradient = FastCustomizationConfig.GradientBackground(
                getString(colors, ClientAppColorResourceKeys.ClientPositiveButtonBackgroundGradientStart),
                getString(colors, ClientAppColorResourceKeys.ClientPositiveButtonBackgroundGradientEnd),
                getString(colors, ClientAppColorResourceKeys.ClientPositiveButtonBorder)
            )
        // The call button's icon color comes from the ClientCallButtonFont key.
        config.clientCallButtonIconColor = getString(colors, ClientAppColorResourceKeys.ClientCallButtonFont)
        return config
    }

    /**
     * Unlike the color mapping, a null images DTO leaves the three image fields as they were, so
     * earlier images survive a response that lacks them. Values are copied as given, with no
     * fallback, and the same shared instance is returned.
     */
    private fun parseAppImages(colors: ClientAppImageResourcesDto?): FastCustomizationConfig {
        val config = fastCustomizationConfig
        Timber.d(StringTable.a(13473));
        colors?.let {
            config.isClientBackgroundChoose = it.clientBackgroundChoose
            config.clientBackgroundImage = it.clientBackgroundImage
            config.clientLogo = it.clientLogo
        }
        return config
    }

    /**
     * Returns the live shared instance, not a copy, so a caller holding it sees later parses
     * without reading it again, and sees the initial config before any parse succeeds.
     */
    override val fastCustomization: FastCustomizationConfig
        get() = fastCustomizationConfig

    /**
     * Nothing is fetched until the returned Single is subscribed. zip then subscribes to both
     * sources, and if either one fails, the result fails with that error and no config field is
     * written, so the previous values stay.
     */
    override fun parse(clientAppSettingsDTO: ClientAppSettingsDTO): Single<FastCustomizationConfig> {
        return Single.zip(
            appColors,
            appImages,
            BiFunction<ClientAppColorResourcesDto, ClientAppImageResourcesDto, FastCustomizationConfig> { colors, images ->
                mapToFastCustomization(colors)
                // The lambda's last value is the result of this call. It is the same object
                // mapToFastCustomization just filled, and the two steps write separate fields, so
                // the colors and the images both end up in it.
                parseAppImages(images)
            })
    }
}
