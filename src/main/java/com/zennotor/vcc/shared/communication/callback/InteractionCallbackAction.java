/*
 * Lists the action names a callback can carry, and getId() gives the text used on the wire for
 * each. Because getId() returns name(), each constant's spelling is part of the protocol. Renaming
 * a constant changes the text it maps to, whereas reordering the constants leaves every id
 * unchanged.
 */
package com.zennotor.vcc.shared.communication.callback;

/**
 * Action names of the callbacks the server sends on the callback channel (CallbackDTO.ActionName).
 */
public enum InteractionCallbackAction {
    /**
     * Adding a constant shifts the ordinals of all constants after it, while the strings returned
     * by getId() stay the same.
     */
    BeginOnlineLegitimation,
    CancelOnlineLegitimationPhoto,
    CancelOnlineLegitimationShowClientData,
    ChangeInteractionType,
    ChatMessegeDelivered,
    ClientAgreementToAbortOlpWithTransfer,
    ClientRequestsUpgrade,
    CustomerPartyInitialized,
    DecisionOnInteractionTypeChangePermission,
    DecisionOnOnlineLegitimationPermission,
    DisplayHint,
    DisplaySurvey,
    ExtendKeepAliveRequest,
    ExtendSession,
    FinishOnlineLegitimationProcess,
    InteractionBeginHold,
    InteractionBeginTransfer,
    InteractionClosing,
    InteractionInitialized,
    InteractionOnHold,
    InteractionTransferRequested,
    NotifyExternalSessionTerminated,
    NotifyRoutingResult,
    OlpDataSent,
    OlpSwitchCameras,
    OnlineLegitimationDocumentSecurityResult,
    PerformOnlineLegitimationStep,
    ProvideAuthenticationData,
    RelayAuthenticationSummary,
    RelayChatMessage,
    RelayLogout,
    RelayOperationAuthorizationSummary,
    RelaySecondPartyClearTypingChatMessage,
    RelaySecondPartyIsTypingChatMessage,
    RequestBanExecution,
    RequestCustomerFileUpload,
    RequestDeviceAvailabilityCheck,
    RequestInteractionTypeChangePermission,
    RequestOnlineLegitimationPermission,
    RequestOperationAuthorization,
    RoomActivePartiesCollectionChanged,
    SendAgreementOlpSession,
    SendFileStarted,
    SendTermsToClient,
    SendWebRtcSignallingData,
    ShareOlpClientData,
    TakeOnlineLegitimationPhoto,
    TermDataSend,
    UploadFileFinished,
    UploadFileStarted;

    /**
     * The action name on the wire, which is the constant's name.
     */
    public String getId() {
        // name() is used rather than toString(), so overriding toString() would not change the id.
        return name();
    }
}
