/*
 * Lists the status codes an interaction can carry. Each constant's id string is identical to its
 * own name, so comparing getId() or name() against a received string gives the same result. That
 * holds only while each literal keeps matching its constant.
 */
package com.zennotor.vcc.android.rest;

public enum InteractionStatusCode {
	Agent_Bussy("Agent_Bussy"),
	Agent_Error("Agent_Error"),
	Communication_Failed("Communication_Failed"),
	Customer_AuthenticationFailed("Customer_AuthenticationFailed"),
	Customer_OperationAuthorizationFailed("Customer_OperationAuthorizationFailed"),
	Disconnected_ClientForced("Disconnected_ClientForced"),
	Disconnected_ClientInactivity("Disconnected_ClientInactivity"),
	Disconnected_Consultant("Disconnected_Consultant"),
	Disconnected_ConsultantInactivity("Disconnected_ConsultantInactivity"),
	Disconnected_MSLimit("Disconnected_MSLimit"),
	Disconnected_SecondInteraction("Disconnected_SecondInteraction"),
	Disconnected_SessionExpiration("Disconnected_SessionExpiration"),
	Disconnected_SourceInteractionDisconnected("Disconnected_SourceInteractionDisconnected"),
	Disconnected_SwitchToSecureBankChannel("Disconnected_SwitchToSecureBankChannel"),
	Disconnected_Technical("Disconnected_Technical"),
	Disconnected_Timeout("Disconnected_Timeout"),
	Initialization_CustomerInteractionExists("Initialization_CustomerInteractionExists"),
	Initialization_Failed("Initialization_Failed"),
	InvitationCallAfterReservedTime("InvitationCallAfterReservedTime"),
	InvitationCallAlreadyEstablished("InvitationCallAlreadyEstablished"),
	InvitationCallBeforeReservedTime("InvitationCallBeforeReservedTime"),
	InvitationInvalidToken("InvitationInvalidToken"),
	Response_Error("Response_Error"),
	RoutingConsultantUnavailable("RoutingConsultantUnavailable"),
	Teardown("Teardown"),
	Transfer_Failed("Transfer_Failed"),
	Waiting_Default("Waiting_Default"),
	WebApiUpgradeFailed("WebApiUpgradeFailed");
	
	public String getId() {
		return this.id;
	}
	
	/**
	 * Public and final, so the id can be read directly or through getId, and it is fixed once each
	 * constant is built.
	 */
	public final String id;
	
	/**
	 * Enum constructors are implicitly private, so only the constants listed above ever exist,
	 * each passing its literal here.
	 */
	InteractionStatusCode(String id) {
		this.id = id;
	}
}
