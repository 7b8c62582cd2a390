package com.zennotor.vcc.android.rest;

/**
 * Keys of the user-facing texts for the interaction status codes. Each key's id is its name, which
 * is also the name of the matching ApplicationTextResourcesKey.
 */
public enum InteractionStatusCodeKeys {
    Agent_Bussy,
    Agent_Error,
    Disconnected_ConsultantInactivity,
    Disconnected_ClientInactivity,
    Disconnected_SourceInteractionDisconnected,
    Disconnected_MSLimit,
    Disconnected_MobileSecondInteraction,
    Disconnected_SessionExpiration,
    Waiting_Default,
    Mobile_Disconnected_ClientForced,
    Mobile_Disconnected_Consultant,
    Mobile_Disconnected_Technical,
    Mobile_Disconnected_Timeout,
    Mobile_Initialization_Failed,
    RoutingConsultantUnavailable,
    InvitationCallAfterReservedTime,
    InvitationCallBeforeReservedTime,
    InvitationInvalidToken,
    InvitationCallAlreadyEstablished;

    public String getId() {
        return name();
    }
}
