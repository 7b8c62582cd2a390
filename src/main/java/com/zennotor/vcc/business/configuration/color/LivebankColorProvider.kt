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
 * One instance is shared, so every caller reads and mutates the same configuration object.
 */
@Singleton
class LivebankColorProvider @Inject constructor(private val brandingService: IBrandingService) : IColorProvider {

    companion object {
        /**
         * Exposed to Java as a static field rather than through a getter.
         */
        @JvmField
        val DEFAULT_BLACK: String? = null

        init {
            StringTable.a(LivebankColorProvider::class.java, 1992)
        }
    }

    /**
     * Created once and mutated in place by both mappers, so fastCustomization reflects the latest
     * parse without reassignment.
     */
    private val fastCustomizationConfig = FastCustomizationConfig(true)

    /**
     * A new Single is built on every read. Single.create defers the branding call until
     * subscription, and each subscription repeats the request.
     */
    private val appColors: Single<ClientAppColorResourcesDto>
        get() = Single.create { emitter ->
            Timber.d(StringTable.a(48075))
            // The service reports through callbacks. They are bridged to the emitter so the result
            // or error reaches the subscriber.
            brandingService.getClientAppColors({ data -> emitter.onSuccess(data) }) { error -> emitter.onError(error) }
        }

    private val appImages: Single<ClientAppImageResourcesDto>
        get() = Single.create { emitter ->
            Timber.d(StringTable.a(51716))
            brandingService.getClientAppImages({ data -> emitter.onSuccess(data) }) { error -> emitter.onError(error) }
        }

    /**
     * The enum constant's name is the map key. A null DTO, a null map or an absent key all produce
     * the fallback value, so the setters never get null. A non-String entry makes the cast throw.
     */
    private fun getString(colors: ClientAppColorResourcesDto?, name: ClientAppColorResourceKeys): String {
        return (colors?.entries?.get(name.name) ?: StringTable.a(13471)) as String
    }

    /**
     * Every color field is overwritten on each call. A key missing from the response resets that
     * field to the fallback instead of keeping an earlier value.
     */
    private fun mapToFastCustomization(colors: ClientAppColorResourcesDto): FastCustomizationConfig {
        val config = fastCustomizationConfig;
        Timber.d(StringTable.a(13472) + colors);
        // Marks the configuration as populated before the fields are set.
        config.setBlank(false)
        config.setClientMainColor(getString(colors, ClientAppColorResourceKeys.ClientMainColor))
        config.setClientSecondaryColor(getString(colors, ClientAppColorResourceKeys.ClientSecondaryColor))
        config.setClientConsultantNameColor(getString(colors, ClientAppColorResourceKeys.ClientConsultantNameColor))
        config.setClientConsultantTitleColor(getString(colors, ClientAppColorResourceKeys.ClientConsultantTitleColor))
        config.setClientOffButtonColor(getString(colors, ClientAppColorResourceKeys.ClientOffButtonColor))
        config.setClientFontColor(getString(colors, ClientAppColorResourceKeys.ClientFontColor))
        config.setClientButtonFilledFontColor(getString(colors, ClientAppColorResourceKeys.ClientButtonFilledFontColor))
        config.setClientButtonEmptyFontColor(getString(colors, ClientAppColorResourceKeys.ClientButtonEmptyFontColor))
        config.setClientPopupColor(getString(colors, ClientAppColorResourceKeys.ClientPopupColor))
        config.setClientHintBackgroundColor(getString(colors, ClientAppColorResourceKeys.ClientHintBackgroundColor))
        config.setClientHintFontColor(getString(colors, ClientAppColorResourceKeys.ClientHintFontColor))
        config.setClientChatCustomerBackgroundColor(getString(colors, ClientAppColorResourceKeys.ClientChatCustomerBackgroundColor))
        config.setClientPopupFontColor(getString(colors, ClientAppColorResourceKeys.ClientPopupFontColor))
        config.setClientChatBackgroundColor(getString(colors, ClientAppColorResourceKeys.ClientChatBackgroundColor))
        config.setClientChatCustomerFontColor(getString(colors, ClientAppColorResourceKeys.ClientChatCustomerFontColor))
        config.setClientChatAgentBackgroundColor(getString(colors, ClientAppColorResourceKeys.ClientChatAgentBackgroundColor))
        config.setClientChatAgentFontColor(getString(colors, ClientAppColorResourceKeys.ClientChatAgentFontColor))
        config.setClientBackgroundColor(getString(colors, ClientAppColorResourceKeys.ClientBackgroundColor))
        config.setClientLinkFontColor(getString(colors, ClientAppColorResourceKeys.ClientLinkFontColor))
        config.setClientChatAgentMessageBorderColor(getString(colors, ClientAppColorResourceKeys.ClientChatAgentMessageBorderColor))
        config.setClientChatCustomerMessageBorderColor(getString(colors, ClientAppColorResourceKeys.ClientChatCustomerMessageBorderColor))
        config.setClientChatInputBackgroundColor(getString(colors, ClientAppColorResourceKeys.ClientChatInputFieldBackgroundColor))
        config.setClientChatInputCursorColor(getString(colors, ClientAppColorResourceKeys.ClientChatInputFieldCursorColor))
        config.setClientChatInputFontColor(getString(colors, ClientAppColorResourceKeys.ClientChatInputFontColor))
        config.setClientChatInputFieldBorderColor(getString(colors, ClientAppColorResourceKeys.ClientChatInputFieldBorderColor))
        config.setClientChatDetailsFontColor(getString(colors, ClientAppColorResourceKeys.ClientChatDetailsFontColor))
        config.setClientSystemMessageFontColor(getString(colors, ClientAppColorResourceKeys.ClientSystemMessageFontColor))
        config.setClientSystemMessageBackgroundColor(getString(colors, ClientAppColorResourceKeys.ClientSystemMessageBackgroundColor))
        config.setClientFileText(getString(colors, ClientAppColorResourceKeys.ClientFileText))
        config.setClientFileTitle(getString(colors, ClientAppColorResourceKeys.ClientFileTitle))
        config.setClientPositiveButtonsFontColor(getString(colors, ClientAppColorResourceKeys.ClientPositiveButtonsFontColor))
        config.setClientNegativeButtonsFontColor(getString(colors, ClientAppColorResourceKeys.ClientNegativeButtonFontColor))
        config.setClientColoredElementsOfTheSurvey(getString(colors, ClientAppColorResourceKeys.ClientColoredElementsOfTheSurvey))
        config.setMessageNotificationColor(getString(colors, ClientAppColorResourceKeys.ClientChatMessageNotificationColor))
        config.setClientActiveDeviceFontColor(getString(colors, ClientAppColorResourceKeys.ClientActiveDeviceFontColor))
        config.setClientIconDarkColor(getString(colors, ClientAppColorResourceKeys.ClientIconDarkColor))
        config.setClientIconLightColor(getString(colors, ClientAppColorResourceKeys.ClientIconLightColor))
        config.setClientFaceBorderDeafultColor(getString(colors, ClientAppColorResourceKeys.ClientFaceBorderDefaultColor))
        config.setClientPlaceholderFontColor(getString(colors, ClientAppColorResourceKeys.ClientPlaceholderFontColor))
        config.setClientAgentFileTextColor(getString(colors, ClientAppColorResourceKeys.AgentFileTextColor))
        config.setClientIconColor(getString(colors, ClientAppColorResourceKeys.ClientIconColor))
        config.setClientAgentIconColor(getString(colors, ClientAppColorResourceKeys.AgentIconColor))
        config.setClientAgentFileBoxAdditionalElementsColor(getString(colors, ClientAppColorResourceKeys.AgentFileBoxAdditionalElementsColor))
        config.setClientFileBoxAdditionalElementsColor(getString(colors, ClientAppColorResourceKeys.ClientFileBoxAdditionalElementsColor))
        config.setClientAgentFileTitleColor(getString(colors, ClientAppColorResourceKeys.AgentFileTitleColor))
        config.setFileExpiredInfoColor(getString(colors, ClientAppColorResourceKeys.ExpiredFileTextColor))
        // Each gradient takes its start, end and border colors from three separate keys, in that
        // order.
        config.setClientCallButtonBackgroundGradient(
            FastCustomizationConfig.GradientBackground(
                getString(colors, ClientAppColorResourceKeys.ClientCallButtonBackgroundGradientStart),
                getString(colors, ClientAppColorResourceKeys.ClientCallButtonBackgroundGradientEnd),
                getString(colors, ClientAppColorResourceKeys.ClientCallButtonBorder)
            )
        )
        config.setClientActiveButtonBackgroundGradient(
            FastCustomizationConfig.GradientBackground(
                getString(colors, ClientAppColorResourceKeys.ClientActiveDeviceButtonBackgroundGradientStart),
                getString(colors, ClientAppColorResourceKeys.ClientActiveDeviceButtonBackgroundGradientEnd),
                getString(colors, ClientAppColorResourceKeys.ClientActiveDeviceButtonBorder)
            )
        )
        config.setClientInactiveButtonBackgroundGradient(
            FastCustomizationConfig.GradientBackground(
                getString(colors, ClientAppColorResourceKeys.ClientNonActiveDeviceButtonBackgroundGradientStart),
                getString(colors, ClientAppColorResourceKeys.ClientNonActiveDeviceButtonBackgroundGradientEnd),
                getString(colors, ClientAppColorResourceKeys.ClientNonActiveDeviceButtonBorder)
            )
        )
        config.setClientPositiveButtonBackgroundGradient(
            FastCustomizationConfig.GradientBackground(
                getString(colors, ClientAppColorResourceKeys.ClientPositiveButtonBackgroundGradientStart),
                getString(colors, ClientAppColorResourceKeys.ClientPositiveButtonBackgroundGradientEnd),
                getString(colors, ClientAppColorResourceKeys.ClientPositiveButtonBorder)
            )
        )
        config.setClientCallButtonIconColor(getString(colors, ClientAppColorResourceKeys.ClientCallButtonFont))
        return config
    }

    /**
     * A null DTO leaves the image fields exactly as they were. It returns the same shared instance
     * either way.
     */
    private fun parseAppImages(colors: ClientAppImageResourcesDto?): FastCustomizationConfig {
        val config = fastCustomizationConfig
        Timber.d(StringTable.a(13473));
        colors?.let {
            config.setClientBackgroundChoose(it.clientBackgroundChoose)
            config.setClientBackgroundImage(it.clientBackgroundImage)
            config.setClientLogo(it.clientLogo)
        }
        return config
    }

    /**
     * Returns the live instance, not a copy. Changes made by a later parse are visible through
     * references read earlier.
     */
    override val fastCustomization: FastCustomizationConfig
        get() = fastCustomizationConfig

    override fun parse(clientAppSettingsDTO: ClientAppSettingsDTO): Single<FastCustomizationConfig> {
        // Both requests must succeed before the combiner runs. If either fails, the Single errors
        // and neither mapper touches the configuration.
        return Single.zip(
            appColors,
            appImages,
            BiFunction<ClientAppColorResourcesDto, ClientAppImageResourcesDto, FastCustomizationConfig> { colors, images ->
                mapToFastCustomization(colors)
                // Colors are applied first, then images, on the same object. The lambda's last
                // expression is that shared instance, which now carries both.
                parseAppImages(images)
            })
    }
}
