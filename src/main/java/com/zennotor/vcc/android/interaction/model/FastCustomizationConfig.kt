/*
 * Holds a mutable set of UI customization values that other code reads and writes directly. Most
 * fields are nullable strings that stay null until set. The hard* fields are non-null strings
 * filled at construction from n_2.a with fixed numeric keys. Four button gradients must be
 * assigned before any read. No method here validates, parses or combines values, so any default or
 * fallback is applied by the code that reads them.
 */
package com.zennotor.vcc.android.interaction.model

import kotlin.properties.Delegates
import n.n_2

/**
 * Being open lets subclasses extend this holder; the single constructor argument only seeds
 * isBlank, which stays writable afterwards.
 */
open class FastCustomizationConfig(isBlank : Boolean) {
    var isBlank: Boolean = isBlank

    //----------------------branding-----------------------//
    var clientFontColor: String? = null
    /**
     * Uses the same n_2.a(5183) lookup as hardClientBackgroundColorBlank, so both start equal,
     * though each can be reassigned on its own.
     */
    var hardClientFontColorBlank: String = n_2.a(5183)

    var deploymentSpecificSettings: String? = null
    var clientBackgroundImage: String? = null

    var clientMainColor: String? = null
    var hardClientMainColorBlank: String = n_2.a(5184)
    var clientBackgroundColor: String? = null
    var hardClientBackgroundColorBlank: String = n_2.a(5183)

    var clientHintFontColor: String? = null
    var clientHintBackgroundColor: String? = null

    var clientCallButtonIconColor: String? = null

    /**
     * Shares key 5185 with hardCameraFlashDisabledButtonColor, so the two begin with the same
     * value.
     */
    var hardButtonDisabledColor: String = n_2.a(5185)

    var hardTransparentColor: String = n_2.a(5186)

    /**
     * Shares key 5187 with hardPopupBackgroundSemiTransparentColor, so both start identical until
     * one is changed.
     */
    var hardBackgroundTransparentColor: String = n_2.a(5187)

    var clientPositiveButtonsFontColor: String? = null
    var clientNegativeButtonsFontColor: String? = null

    var clientLinkFontColor: String? = null
    var clientIconColor: String? = null
    var clientIconDarkColor: String? = null
    var clientIconLightColor: String? = null

    var clientFileTitle: String? = null
    var clientFileText: String? = null

    //----------------------agent message-----------------------//
    var clientAgentIconColor: String? = null
    var clientChatAgentMessageBorderColor: String? = null
    var clientChatAgentBackgroundColor: String? = null
    var clientChatAgentFontColor: String? = null

    //----------------------client message-----------------------//
    var clientChatCustomerMessageBorderColor: String? = null
    var clientChatCustomerBackgroundColor: String? = null
    var clientChatCustomerFontColor: String? = null

    var messageNotificationColor: String? = null

    //--------------------------buttons-----------------------//
    var clientCallButtonBackgroundGradient: GradientBackground by Delegates.notNull()
    /**
     * Like clientCallButtonBackgroundGradient above, this and the next two use Delegates.notNull,
     * so reading any of the four before it is assigned throws IllegalStateException; code building
     * the config must set all four before the UI reads them.
     */
    var clientActiveButtonBackgroundGradient: GradientBackground by Delegates.notNull()
    var clientInactiveButtonBackgroundGradient: GradientBackground by Delegates.notNull()
    var clientPositiveButtonBackgroundGradient: GradientBackground by Delegates.notNull()

    //-----------------------popup----------------------------//
    var clientPopupFontColor: String? = null
    var clientPopupColor: String? = null
    var hardPopupBackgroundSemiTransparentColor: String = n_2.a(5187)
    var hardPopupStrokeColor: String = n_2.a(5188)

    //----------------------chat message---------------------//
    var clientChatBackgroundColor: String? = null
    var clientChatDetailsFontColor: String? = null
    var clientActiveDeviceFontColor: String? = null
    var clientSystemMessageFontColor: String? = null
    var clientSystemMessageBackgroundColor: String? = null

    //---------------------chat input band-------------------//
    var clientChatInputFontColor: String? = null
    var clientPlaceholderFontColor: String? = null
    var clientChatInputBackgroundColor: String? = null
    var clientChatInputCursorColor: String? = null

    //----------------------file box-------------------------//
    var clientFileBoxAdditionalElementsColor: String? = null
    var clientAgentFileTitleColor: String? = null

    var clientColoredElementsOfTheSurvey: String? = null

    var clientLogo: String? = null

    var isClientBackgroundChoose: Boolean = false

    var clientChatInputFieldBorderColor: String? = null

    var clientConsultantNameColor: String? = null
    var clientConsultantTitleColor: String? = null

    var clientOffButtonColor: String? = null

    var clientAgentFileTextColor: String? = null
    var clientAgentFileBoxAdditionalElementsColor: String? = null

    var fileExpiredInfoColor: String? = null

    var clientFaceBorderDeafultColor: String? = null

    var clientSecondaryColor: String? = null

    var hardCameraFlashDisabledButtonColor: String = n_2.a(5185)

    var hardCameraMainButtonColor: String = n_2.a(5189)

    var clientButtonEmptyFontColor: String? = null
    var clientButtonFilledFontColor: String? = null


    /**
     * Groups the start, end and border values of one button gradient, each defaulting to null; as
     * a data class it compares and copies by value, so two instances built from equal strings are
     * equal.
     */
    data class GradientBackground (
            val clientButtonBackgroundStart: String? = null,
            val clientButtonBackgroundEnd: String? = null,
            val clientButtonBorder: String? = null
    )
}
