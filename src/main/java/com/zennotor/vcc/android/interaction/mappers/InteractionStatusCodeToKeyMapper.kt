/*
 * Translates each InteractionStatusCode into an InteractionStatusCodeKeys entry through one
 * stateless when expression. Most codes map to the key with the same name. A few disconnect codes
 * and Initialization_Failed map to keys whose names add "Mobile". Any code without a branch falls
 * back to Mobile_Disconnected_Technical.
 */
package com.zennotor.vcc.android.interaction.mappers

import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys

object InteractionStatusCodeToKeyMapper {
	/**
	 * The result is never null and the method never throws. A code with no branch here gets
	 * Mobile_Disconnected_Technical rather than an error, so a code that needs its own key must be
	 * given an explicit branch.
	 */
	fun mapToKey(interactionStatusCode: InteractionStatusCode): InteractionStatusCodeKeys {
		return when (interactionStatusCode) {
			InteractionStatusCode.Agent_Bussy -> InteractionStatusCodeKeys.Agent_Bussy
			InteractionStatusCode.Agent_Error -> InteractionStatusCodeKeys.Agent_Error
			InteractionStatusCode.Disconnected_ConsultantInactivity -> InteractionStatusCodeKeys.Disconnected_ConsultantInactivity
			InteractionStatusCode.Disconnected_ClientInactivity -> InteractionStatusCodeKeys.Disconnected_ClientInactivity
			InteractionStatusCode.Disconnected_SourceInteractionDisconnected -> InteractionStatusCodeKeys.Disconnected_SourceInteractionDisconnected
			InteractionStatusCode.Disconnected_MSLimit -> InteractionStatusCodeKeys.Disconnected_MSLimit
			// This is the only key that carries "Mobile" inside its name rather than as a prefix:
			// Disconnected_SecondInteraction maps to Disconnected_MobileSecondInteraction.
			InteractionStatusCode.Disconnected_SecondInteraction -> InteractionStatusCodeKeys.Disconnected_MobileSecondInteraction
			InteractionStatusCode.Disconnected_SessionExpiration -> InteractionStatusCodeKeys.Disconnected_SessionExpiration
			InteractionStatusCode.Waiting_Default -> InteractionStatusCodeKeys.Waiting_Default
			// From here through Initialization_Failed, the keys add a Mobile_ prefix that the
			// codes lack.
			InteractionStatusCode.Disconnected_ClientForced -> InteractionStatusCodeKeys.Mobile_Disconnected_ClientForced
			InteractionStatusCode.Disconnected_Consultant -> InteractionStatusCodeKeys.Mobile_Disconnected_Consultant
			InteractionStatusCode.Disconnected_Technical -> InteractionStatusCodeKeys.Mobile_Disconnected_Technical
			InteractionStatusCode.Disconnected_Timeout -> InteractionStatusCodeKeys.Mobile_Disconnected_Timeout
			InteractionStatusCode.Initialization_Failed -> InteractionStatusCodeKeys.Mobile_Initialization_Failed
			// The routing and invitation codes map to keys with identical names.
			InteractionStatusCode.RoutingConsultantUnavailable -> InteractionStatusCodeKeys.RoutingConsultantUnavailable
			InteractionStatusCode.InvitationCallAfterReservedTime -> InteractionStatusCodeKeys.InvitationCallAfterReservedTime
			InteractionStatusCode.InvitationCallBeforeReservedTime -> InteractionStatusCodeKeys.InvitationCallBeforeReservedTime
			InteractionStatusCode.InvitationInvalidToken -> InteractionStatusCodeKeys.InvitationInvalidToken
			InteractionStatusCode.InvitationCallAlreadyEstablished -> InteractionStatusCodeKeys.InvitationCallAlreadyEstablished
			else -> InteractionStatusCodeKeys.Mobile_Disconnected_Technical
		}
	}
}
