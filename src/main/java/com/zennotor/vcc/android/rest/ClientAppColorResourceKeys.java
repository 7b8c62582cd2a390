/*
 * Enumerates named color resource keys, each constant carrying a string id returned by getId. The
 * id is the only state and is fixed at construction. For every constant listed it equals the
 * constant's own name, so getId and name() currently return the same text.
 */
package com.zennotor.vcc.android.rest;

public enum ClientAppColorResourceKeys
{
	/**
	 * Constants are in alphabetical order, which sets their ordinal() values and the order of
	 * values(). Inserting a new key mid-list shifts the ordinals of every key after it.
	 */
	AgentFileBoxAdditionalElementsColor("AgentFileBoxAdditionalElementsColor"), 
	AgentFileTextColor("AgentFileTextColor"), 
	AgentFileTitleColor("AgentFileTitleColor"), 
	AgentIconColor("AgentIconColor"), 
	/**
	 * Button gradients are split into separate Start and End keys, each with its own id, plus a
	 * matching Border key; alphabetical order lists End before Start.
	 */
	ClientActiveDeviceButtonBackgroundGradientEnd("ClientActiveDeviceButtonBackgroundGradientEnd"), 
	ClientActiveDeviceButtonBackgroundGradientStart("ClientActiveDeviceButtonBackgroundGradientStart"), 
	ClientActiveDeviceButtonBorder("ClientActiveDeviceButtonBorder"), 
	ClientActiveDeviceFontColor("ClientActiveDeviceFontColor"), 
	ClientAudioConverstaionIndicationColor("ClientAudioConverstaionIndicationColor"), 
	ClientBackgroundColor("ClientBackgroundColor"), 
	ClientButtonBorderColor("ClientButtonBorderColor"), 
	ClientButtonEmptyFontColor("ClientButtonEmptyFontColor"), 
	ClientButtonFilledFontColor("ClientButtonFilledFontColor"), 
	ClientButtonOutlineColor("ClientButtonOutlineColor"), 
	ClientCallButtonBackgroundGradientEnd("ClientCallButtonBackgroundGradientEnd"), 
	ClientCallButtonBackgroundGradientStart("ClientCallButtonBackgroundGradientStart"), 
	ClientCallButtonBorder("ClientCallButtonBorder"), 
	ClientCallButtonFont("ClientCallButtonFont"), 
	ClientChatAgentBackgroundColor("ClientChatAgentBackgroundColor"), 
	ClientChatAgentFontColor("ClientChatAgentFontColor"), 
	ClientChatAgentGuestBackgroudColor("ClientChatAgentGuestBackgroudColor"), 
	ClientChatAgentGuestFontColor("ClientChatAgentGuestFontColor"), 
	ClientChatAgentGuestMessageBorderColor("ClientChatAgentGuestMessageBorderColor"), 
	ClientChatAgentMessageBorderColor("ClientChatAgentMessageBorderColor"), 
	ClientChatBackgroundColor("ClientChatBackgroundColor"), 
	ClientChatCustomerBackgroundColor("ClientChatCustomerBackgroundColor"), 
	ClientChatCustomerFontColor("ClientChatCustomerFontColor"), 
	ClientChatCustomerMessageBorderColor("ClientChatCustomerMessageBorderColor"), 
	ClientChatDetailsFontColor("ClientChatDetailsFontColor"), 
	ClientChatInputFieldBackgroundColor("ClientChatInputFieldBackgroundColor"), 
	ClientChatInputFieldBorderColor("ClientChatInputFieldBorderColor"), 
	ClientChatInputFieldCursorColor("ClientChatInputFieldCursorColor"), 
	ClientChatInputFontColor("ClientChatInputFontColor"), 
	ClientChatMessageNotificationColor("ClientChatMessageNotificationColor"), 
	ClientColoredElementsOfTheSurvey("ClientColoredElementsOfTheSurvey"), 
	ClientConsultantNameColor("ClientConsultantNameColor"), 
	ClientConsultantTitleColor("ClientConsultantTitleColor"), 
	ClientFaceBorderDefaultColor("ClientFaceBorderDefaultColor"), 
	/**
	 * Agent and client file keys are named differently: the Agent ones end in Color, while
	 * ClientFileText and ClientFileTitle do not. Ids therefore cannot be derived by appending a
	 * suffix to a shared stem.
	 */
	ClientFileBoxAdditionalElementsColor("ClientFileBoxAdditionalElementsColor"), 
	ClientFileText("ClientFileText"), 
	ClientFileTitle("ClientFileTitle"), 
	ClientFontColor("ClientFontColor"), 
	ClientHintBackgroundColor("ClientHintBackgroundColor"), 
	ClientHintFontColor("ClientHintFontColor"), 
	ClientIconColor("ClientIconColor"), 
	ClientIconDarkColor("ClientIconDarkColor"), 
	ClientIconLightColor("ClientIconLightColor"), 
	ClientLinkFontColor("ClientLinkFontColor"), 
	ClientMainColor("ClientMainColor"), 
	ClientNegativeButtonFontColor("ClientNegativeButtonFontColor"), 
	ClientNonActiveDeviceButtonBackgroundGradientEnd("ClientNonActiveDeviceButtonBackgroundGradientEnd"), 
	ClientNonActiveDeviceButtonBackgroundGradientStart("ClientNonActiveDeviceButtonBackgroundGradientStart"), 
	ClientNonActiveDeviceButtonBorder("ClientNonActiveDeviceButtonBorder"), 
	ClientOffButtonColor("ClientOffButtonColor"), 
	ClientOnHoverOnFocusButtonBrightnessLevel("ClientOnHoverOnFocusButtonBrightnessLevel"), 
	ClientPlaceholderFontColor("ClientPlaceholderFontColor"), 
	ClientPopupColor("ClientPopupColor"), 
	ClientPopupFontColor("ClientPopupFontColor"), 
	ClientPopupSecondaryColor("ClientPopupSecondaryColor"), 
	ClientPopupSecondaryFontColor("ClientPopupSecondaryFontColor"), 
	ClientPositiveButtonBackgroundGradientEnd("ClientPositiveButtonBackgroundGradientEnd"), 
	ClientPositiveButtonBackgroundGradientStart("ClientPositiveButtonBackgroundGradientStart"), 
	ClientPositiveButtonBorder("ClientPositiveButtonBorder"), 
	ClientPositiveButtonsFontColor("ClientPositiveButtonsFontColor"), 
	ClientSecondaryColor("ClientSecondaryColor"), 
	ClientSurveyStarsColor("ClientSurveyStarsColor"), 
	ClientSystemMessageBackgroundColor("ClientSystemMessageBackgroundColor"), 
	ClientSystemMessageFontColor("ClientSystemMessageFontColor"), 
	ClientSystemMessageIconColor("ClientSystemMessageIconColor"), 
	/**
	 * The last constant ends with a semicolon because the enum body continues with a field, a
	 * constructor and a getter.
	 */
	ExpiredFileTextColor("ExpiredFileTextColor");
	
	/**
	 * Public and final, so callers may read id directly as well as through getId, and it cannot
	 * change after construction.
	 */
	public final String id;
	
	/**
	 * Enum constructors are implicitly private; only the constant declarations above call this
	 * one, each passing a string literal.
	 */
	ClientAppColorResourceKeys(String id) {
		this.id = id;
	}
	
	/**
	 * Because id is stored apart from name(), renaming a constant in code keeps its key text as
	 * long as the literal is untouched. Changing a literal instead changes the key that every
	 * caller of getId sees.
	 */
	public String getId() {
		return id;
	}
}
