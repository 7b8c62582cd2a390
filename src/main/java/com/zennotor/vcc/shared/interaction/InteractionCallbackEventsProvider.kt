/*
 * Turns callback messages received during an interaction into typed application events published
 * on the interaction event aggregator. dispatchEvent picks a branch by matching the callback's
 * action name against InteractionCallbackAction ids. The branch then decodes the serialized
 * argument into the DTO type that action carries and publishes one or more events. A few branches
 * instead notify the media state provider or query the participants service first. Two pieces of
 * state outlive a single call: the last own-consultant upload request, which pairs an
 * UploadFileStarted with a later UploadFileFinished, and the useOldOlp flag, which switches how
 * online legitimation completion is reported. initializeCallbackChannel sets up the channel that
 * data arrives on.
 */
package com.zennotor.vcc.shared.interaction

import com.ailleron.gson.Gson
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.nio.DataListener
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredToAgentEvent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.SendFileStartedEvent
import com.zennotor.vcc.android.events.files.TransferredFileType
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent
import com.zennotor.vcc.android.events.hold.InteractionBeginHoldEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.interaction.closing.RelayLogoutEvent
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent
import com.zennotor.vcc.android.events.interaction.type.DecisionOnInteractionTypeChangePermissionEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferDTO
import com.zennotor.vcc.android.rest.AuthenticationSummaryDTO
import com.zennotor.vcc.android.rest.BeginTransferDTO
import com.zennotor.vcc.android.rest.CallbackDTO
import com.zennotor.vcc.android.rest.ChangeInteractionTypeDTO
import com.zennotor.vcc.android.rest.ChangeInteractionTypePermissionDTO
import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.ClientBanDTO
import com.zennotor.vcc.android.rest.DisplaySurveyRequest
import com.zennotor.vcc.android.rest.DocumentSecurityVerificationResultLog
import com.zennotor.vcc.android.rest.FinishOnlineLegitimationProcessDTO
import com.zennotor.vcc.android.rest.HintDto
import com.zennotor.vcc.android.rest.InteractionBeginHoldDTO
import com.zennotor.vcc.android.rest.InteractionClosingDTO
import com.zennotor.vcc.android.rest.InteractionInitResult
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.MessageInfo
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.OperationAuthorizationRequestDTO
import com.zennotor.vcc.android.rest.OperationAuthorizationSummaryDTO
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO
import com.zennotor.vcc.android.rest.ProvideAuthenticationDataDTO
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangedDto
import com.zennotor.vcc.android.rest.SendFileFinishedDTO
import com.zennotor.vcc.android.rest.SendFileStartedDTO
import com.zennotor.vcc.android.rest.ShowTermsDto
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.communication.IChannelFactory
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.callback.CallbackEventsProvider
import com.zennotor.vcc.shared.communication.callback.InteractionCallbackAction
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService
import com.zennotor.vcc.shared.events.CallbackMetaData
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes

import java.util.Calendar

import n.n_2

/**
 * Bound as a singleton, so the stored upload request and the useOldOlp flag below are shared by
 * every callback this instance dispatches.
 */
@Singleton
class InteractionCallbackEventsProvider @Inject constructor(
    dataSerializer: DataContractSerializer,
    private val channelFactory: IChannelFactory,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val mediaStateProvider: IMediaStateProvider,
    private val participantsService: IParticipantsInfoService,
    private val interactionChannelsMonitoring: IInteractionChannelsMonitoring,
    @Named("gson_default")
    private val gson: Gson
) : CallbackEventsProvider(dataSerializer) {

    /**
     * Null until initializeCallbackChannel assigns the channel it creates; dispatchEvent itself
     * never reads this field.
     */
    override var callbackChannel: IChannel? = null
    /**
     * Holds the most recent UploadFileStarted request whose type was OwnConsultantFile.
     * UploadFileFinished reads it, but nothing in this class clears it, so a later finish with no
     * new own-consultant start pairs with the old request.
     */
    private var dtoUploadFilePrepareRequest: UploadFilePrepareRequest? = null
    /**
     * Selects the online legitimation flow. When true, OlpDataSent publishes a finished event, and
     * FinishOnlineLegitimationProcess publishes a synthetic perform-step event before its own
     * finished event. When false, OlpDataSent is ignored and FinishOnlineLegitimationProcess
     * publishes only the finished event. It starts as false and is set from outside this class.
     */
    var useOldOlp = false

    /**
     * Wraps a serialized argument in a CallbackDTO so that it can go through deserializeArgument
     * like a received callback. Only actionName and serializedArgument are set; id and sender keep
     * whatever CallbackDTO's constructor leaves.
     */
    private fun prepareDreamDto(
        action: InteractionCallbackAction,
        serializedArgument: String
    ): CallbackDTO {
        val dto = CallbackDTO()
        dto.actionName = action.id
        dto.serializedArgument = serializedArgument
        return dto
    }

    /**
     * Routes one received callback. The action name is tested against each known id in turn and
     * only the first matching branch runs. Most branches decode the argument into that action's
     * DTO and publish it wrapped in an event. A name that matches nothing falls through to a
     * warning, not an exception.
     */
    override fun dispatchEvent(callbackDto: CallbackDTO) {
        // Every callback is logged at debug level before routing, including ones that match no
        // action.
        Timber.d(n_2.a(17910), callbackDto)
        val actionId = callbackDto.actionName
        // Id, sender and action name of this callback; only the chat, typing and file-started
        // events receive it.
        val callbackMetaData =
            CallbackMetaData(callbackDto.id, callbackDto.senderPublicId, callbackDto.actionName)
        // Comparisons in this chain ignore case because the second argument is true; the three
        // branches near the end that use == are case-sensitive.
        if (actionId.equals(InteractionCallbackAction.InteractionInitialized.getId(), true)) {
            // Decoded before the participant query so that the success callback below can capture
            // it.
            val dto = deserializeArgument(InteractionInitializedDTO::class.java, callbackDto)

            // Asynchronous query: the initialized event is published from the success callback.
            // Failures go to DispatchEventErrorLogger, which only logs, so no event is published
            // on error.
            participantsService.getAllParticipants(
                {
                    // The inner it is a single participant and shadows the participants result;
                    // the agent found here is used only as a presence check.
                    val consultant =
                        it.allParticipants.firstOrNull { it.role == PartyRole.Agent }
                    // The initialized event is sent only when at least one participant has the
                    // Agent role, and it carries every participant as a list. With no agent, the
                    // participants result is logged as a warning and nothing is published.
                    if (consultant != null) {
                        interactionEventAggregator.publish(
                            InteractionInitializedEvent(
                                dto,
                                it.allParticipants.toList()
                            )
                        )
                    } else {
                        Timber.w(n_2.a(45938) + it)
                    }
                }, DispatchEventErrorLogger
            )
        } else if (actionId.equals(InteractionCallbackAction.RelayChatMessage.getId(), true)) {
            // The consultant's chat message is forwarded together with the callback metadata built
            // above.
            val chatMessageDto = deserializeArgument(ChatMessageDto::class.java, callbackDto)
            interactionEventAggregator.publish(
                ConsultantChatMessageReceivedEvent(
                    chatMessageDto,
                    callbackMetaData
                )
            )
        } else if (actionId.equals(InteractionCallbackAction.InteractionClosing.getId(), true)) {
            // The raw callback, the decoded DTO and the resulting event are each logged at debug
            // level, so every stage of decoding shows in the log.
            Timber.d(n_2.a(17915) + callbackDto)
            val interactionClosingDTO =
                deserializeArgument(InteractionClosingDTO::class.java, callbackDto)
            Timber.d(n_2.a(17916) + interactionClosingDTO)
            // reasonCode is itself a JSON string, parsed here with the injected default Gson into
            // MessageInfo. The closing argument is therefore decoded twice: once by
            // deserializeArgument and once here.
            val interactionClosingEvent = InteractionClosingEvent(
                gson.fromJson(interactionClosingDTO.reasonCode, MessageInfo::class.java)
            )
            Timber.d(n_2.a(17918) + interactionClosingEvent)
            interactionEventAggregator.publish(interactionClosingEvent)
        } else if (actionId.equals(InteractionCallbackAction.NotifyRoutingResult.getId(), true)) {
            val interactionInitResult =
                deserializeArgument(InteractionInitResult::class.java, callbackDto)
            // The routing result is forwarded as decoded, without callback metadata.
            interactionEventAggregator.publish(NotifyRoutingResultEvent(interactionInitResult))
        } else if (actionId.equals(
                InteractionCallbackAction.RelaySecondPartyIsTypingChatMessage.getId(),
                true
            )
        ) {
            // Typing started: the event carries true and the decoded chat message.
            interactionEventAggregator.publish(
                ConsultantTypingEvent(
                    true, deserializeArgument(ChatMessageDto::class.java, callbackDto),
                    callbackMetaData
                )
            )
        } else if (actionId.equals(
                InteractionCallbackAction.RelaySecondPartyClearTypingChatMessage.getId(),
                true
            )
        ) {
            // Clearing typing decodes no argument, so a ChatMessageDto is built locally, stamped
            // with the current time. The event carries false to mark that typing stopped.
            val chatMessageDto = ChatMessageDto()
            chatMessageDto.message = n_2.a(17921)
            chatMessageDto.absoluteTime = Calendar.getInstance().time
            interactionEventAggregator.publish(ConsultantTypingEvent(false, chatMessageDto, callbackMetaData))
        } else if (actionId.equals(InteractionCallbackAction.SendFileStarted.getId(), true)) {
            val dtoSendFileStarted =
                deserializeArgument(SendFileStartedDTO::class.java, callbackDto)
            // Two events go out in this order: first the detailed one with the DTO and metadata,
            // then a generic DOWNLOADS file event.
            interactionEventAggregator.publish(
                SendFileStartedDtoEvent(
                    dtoSendFileStarted,
                    callbackMetaData
                )
            )
            interactionEventAggregator.publish(SendFileStartedEvent(TransferredFileType.DOWNLOADS))
        } else if (actionId.equals(
                InteractionCallbackAction.RequestDeviceAvailabilityCheck.getId(),
                true
            )
        ) {
            // No event is published for this action; only the media state provider is told to
            // recheck its configuration.
            mediaStateProvider.notifyConfigurationChanged()
        } else if (actionId.equals(InteractionCallbackAction.InteractionBeginHold.getId(), true)) {
            deserializeArgument(InteractionBeginHoldDTO::class.java, callbackDto)
            interactionEventAggregator.publish(InteractionBeginHoldEvent())
        } else if (actionId.equals(InteractionCallbackAction.InteractionOnHold.getId(), true)) {
            interactionEventAggregator.publish(InteractionOnHoldEvent())
        } else if (actionId.equals(
                InteractionCallbackAction.RequestInteractionTypeChangePermission.getId(),
                true
            )
        ) {
            // The permission request and the later ChangeInteractionType callback both decode
            // ChangeInteractionTypeDTO.
            interactionEventAggregator.publish(
                ChangeInteractionTypePermissionRequestedEvent(
                    deserializeArgument(
                        ChangeInteractionTypeDTO::class.java,
                        callbackDto
                    )
                )
            )
        } else if (actionId.equals(InteractionCallbackAction.ChangeInteractionType.getId(), true)) {
            val event =
                ChangeInteractionTypeEvent(
                    deserializeArgument(
                        ChangeInteractionTypeDTO::class.java,
                        callbackDto
                    )
                )
            interactionEventAggregator.publish(event)
            // Unlike the permission request, an actual type change also makes the media state
            // provider recheck its configuration, and this happens after the event is published.
            mediaStateProvider.notifyConfigurationChanged()
        } else if (actionId.equals(
                InteractionCallbackAction.InteractionTransferRequested.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(InteractionTransferRequestedEvent())
        } else if (actionId.equals(
                InteractionCallbackAction.InteractionBeginTransfer.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(
                InteractionBeginTransferEvent(
                    deserializeArgument(
                        BeginTransferDTO::class.java,
                        callbackDto
                    )
                )
            )
        } else if (actionId.equals(
                InteractionCallbackAction.ProvideAuthenticationData.getId(),
                true
            )
        ) {
            val dtoProvideAuthenticationData =
                deserializeArgument(ProvideAuthenticationDataDTO::class.java, callbackDto)
            // The authentication request and its summary arrive as separate callbacks, each
            // decoded into its own DTO and event type.
            interactionEventAggregator.publish(
                AuthenticationEvent(dtoProvideAuthenticationData)
            )
        } else if (actionId.equals(
                InteractionCallbackAction.RelayAuthenticationSummary.getId(),
                true
            )
        ) {
            val dtoAuthenticationSummary =
                deserializeArgument(AuthenticationSummaryDTO::class.java, callbackDto)
            interactionEventAggregator.publish(
                AuthenticationSummaryEvent(dtoAuthenticationSummary)
            )
        } else if (actionId.equals(
                InteractionCallbackAction.RequestCustomerFileUpload.getId(),
                true
            )
        ) {
            // No argument is decoded; the upload permission request is signalled by the PERMISSION
            // type alone.
            interactionEventAggregator.publish(ConsultantFileEvent(ConsultantFileEvent.Type.PERMISSION))
        } else if (actionId.equals(
                InteractionCallbackAction.RequestOperationAuthorization.getId(),
                true
            )
        ) {
            // Authorization follows the same request-then-summary pairing as authentication above.
            interactionEventAggregator.publish(
                AuthorizationEvent(
                    deserializeArgument(
                        OperationAuthorizationRequestDTO::class.java, callbackDto
                    )
                )
            )
        } else if (actionId.equals(
                InteractionCallbackAction.RelayOperationAuthorizationSummary.getId(),
                true
            )
        ) {
            val dtoAuthorizationSummary =
                deserializeArgument(OperationAuthorizationSummaryDTO::class.java, callbackDto)
            interactionEventAggregator.publish(
                AuthorizationSummaryEvent(dtoAuthorizationSummary)
            )
        } else if (actionId.equals(
                InteractionCallbackAction.CustomerPartyInitialized.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(CustomerPartyInitializedEvent())
        } else if (actionId.equals(InteractionCallbackAction.RelayLogout.getId(), true)) {
            interactionEventAggregator.publish(RelayLogoutEvent())
        } else if (actionId.equals(InteractionCallbackAction.ClientRequestsUpgrade.getId(), true)) {
            // no action for this callback
        } else if (actionId.equals(
                InteractionCallbackAction.DecisionOnInteractionTypeChangePermission.getId(),
                true
            )
        ) {
            val dto = deserializeArgument(
                ChangeInteractionTypePermissionDTO::class.java,
                callbackDto
            )
            interactionEventAggregator.publish(DecisionOnInteractionTypeChangePermissionEvent(dto))
        } else if (actionId.equals(InteractionCallbackAction.UploadFileStarted.getId(), true)) {
            val uploadFilePrepareRequest = deserializeArgument(
                UploadFilePrepareRequest::class.java,
                callbackDto
            )

            // Only own-consultant uploads are remembered; a start of any other type leaves the
            // previously stored request in place.
            if (uploadFilePrepareRequest.getUploadFileType() === UploadFileType.OwnConsultantFile) {
                dtoUploadFilePrepareRequest =
                    uploadFilePrepareRequest
            }
        } else if (actionId.equals(InteractionCallbackAction.UploadFileFinished.getId(), true)) {
            val dto = deserializeArgument(SendFileFinishedDTO::class.java, callbackDto)

            // Copied to a local val so that the null check smart-casts, since a mutable property
            // cannot be smart-cast.
            val uploadFilePrepareRequest = dtoUploadFilePrepareRequest
            // With no stored own-consultant start, the finished event is skipped, but the generic
            // DOWNLOADS event below is still published.
            if (uploadFilePrepareRequest != null) {
                interactionEventAggregator.publish(
                    UploadFileFinishedEvent(uploadFilePrepareRequest, dto)
                )
            }

            // Published whether or not a request was stored, matching the second event of the
            // SendFileStarted branch.
            interactionEventAggregator.publish(SendFileStartedEvent(TransferredFileType.DOWNLOADS))
        } else if (actionId.equals(InteractionCallbackAction.ChatMessegeDelivered.getId(), true)) {
            interactionEventAggregator.publish(
                ChatMessageDeliveredToAgentEvent(
                    deserializeArgument(ChatMessageReadRequest::class.java, callbackDto)
                )
            )
        } else if (actionId.equals(InteractionCallbackAction.DisplaySurvey.getId(), true)) {
            interactionEventAggregator.publish(
                DisplaySurveyEvent(
                    deserializeArgument(DisplaySurveyRequest::class.java, callbackDto)
                )
            )
        } else if (actionId.equals(
                InteractionCallbackAction.SendAgreementOlpSession.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(OnlineLegitimationStartRequestEvent())
        } else if (actionId.equals(InteractionCallbackAction.BeginOnlineLegitimation.getId(), true)) {
            interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationBeginProcess)
        } else if (actionId.equals(
                InteractionCallbackAction.PerformOnlineLegitimationStep.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(
                OnlineLegitimationEvent
                    .OnlineLegitimationPerformStepEvent(
                        deserializeArgument(
                            PerformOnlineLegitimationStepDTO::class.java,
                            callbackDto
                        )
                    )
            )
        } else if (actionId.equals(InteractionCallbackAction.OlpDataSent.getId(), true)) {
            // Only the old flow treats OlpDataSent as completion; in the new flow this callback
            // publishes nothing and completion comes from FinishOnlineLegitimationProcess.
            if (useOldOlp) {
                interactionEventAggregator.publish(
                    OnlineLegitimationEvent
                        .OnlineLegitimationFinishedEvent(
                            deserializeArgument(
                                FinishOnlineLegitimationProcessDTO::class.java,
                                callbackDto
                            )
                        )
                )
            }
        } else if (actionId.equals(
                InteractionCallbackAction.FinishOnlineLegitimationProcess.getId(),
                true
            )
        ) {
            // The new flow reports completion as a single finished event. The old flow first
            // publishes a perform-step event built from a fixed argument, then the finished event.
            // As a result, in the old flow a finished event is published both here and on
            // OlpDataSent.
            if (!useOldOlp) {
                interactionEventAggregator.publish(
                    OnlineLegitimationEvent.OnlineLegitimationFinishedEvent(
                        deserializeArgument(
                            FinishOnlineLegitimationProcessDTO::class.java,
                            callbackDto
                        )
                    )
                )
            } else {
                // This callback brings no step data, so prepareDreamDto wraps the fixed serialized
                // argument from n_2.a as if it were a PerformOnlineLegitimationStep callback. That
                // lets deserializeArgument build the DTO in the usual way.
                val performOnlineLegitimationStepDTO =
                    deserializeArgument(
                        PerformOnlineLegitimationStepDTO::class.java,
                        prepareDreamDto(
                            InteractionCallbackAction.PerformOnlineLegitimationStep,
                            n_2.a(17926)
                        )
                    )

                // The step event goes out before the finished event, so subscribers see the step
                // before completion.
                interactionEventAggregator.publish(
                    OnlineLegitimationEvent
                        .OnlineLegitimationPerformStepEvent(
                            performOnlineLegitimationStepDTO
                        )
                )

                // The finished event decodes the real callback's argument, not the synthetic one
                // built above.
                interactionEventAggregator.publish(
                    OnlineLegitimationEvent
                        .OnlineLegitimationFinishedEvent(
                            deserializeArgument(
                                FinishOnlineLegitimationProcessDTO::class.java,
                                callbackDto
                            )
                        )
                )
            }
        } else if (actionId.equals(
                InteractionCallbackAction.RequestOnlineLegitimationPermission.getId(),
                true
            )
        ) {
            // This and the following permission, decision and photo branches decode no argument;
            // each publishes a fixed event value.
            interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationPermissionRequest)
        } else if (actionId.equals(
                InteractionCallbackAction.DecisionOnOnlineLegitimationPermission.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationUserDecision)
        } else if (actionId.equals(
                InteractionCallbackAction.TakeOnlineLegitimationPhoto.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationPhotoTake)
        } else if (actionId.equals(
                InteractionCallbackAction.CancelOnlineLegitimationPhoto.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationPhotoCancel)
        } else if (actionId.equals(
                InteractionCallbackAction.ShareOlpClientData.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(
                OnlineLegitimationEvent.OnlineLegitimationClientDataEvent(
                    deserializeArgument(
                        OnlineLegitimationConfirmDataDto::class.java,
                        callbackDto
                    )
                )
            )
        } else if (actionId.equals(
                InteractionCallbackAction.SendTermsToClient.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(
                OnlineLegitimationEvent.OnlineLegitimationTermsAndConditionsEvent(
                    deserializeArgument(
                        ShowTermsDto::class.java,
                        callbackDto
                    )
                )
            )
        } else if (actionId.equals(
                InteractionCallbackAction.ClientAgreementToAbortOlpWithTransfer.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationBeginTransferProcess)
        } else if (actionId.equals(
                InteractionCallbackAction.CancelOnlineLegitimationShowClientData.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(
                OnlineLegitimationEvent.OnlineLegitimationTransferUserDataEvent(
                    deserializeArgument(
                        AbortOlpMoneyTransferDTO::class.java,
                        callbackDto
                    )
                )
            )
        } else if (actionId == InteractionCallbackAction.OlpSwitchCameras.id) {
            // This branch and the next two compare with ==, so the action name must match the id
            // exactly, including case.
            interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationSwitchCameras)
        } else if (actionId == InteractionCallbackAction.TermDataSend.id) {
            interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationTermDataSend)
        } else if (actionId == InteractionCallbackAction.OnlineLegitimationDocumentSecurityResult.id) {
            interactionEventAggregator.publish(
                OnlineLegitimationEvent.OnlineLegitimationDocumentVerified(
                    deserializeArgument(
                        DocumentSecurityVerificationResultLog::class.java,
                        callbackDto
                    )
                )
            )
        } else if (actionId.equals(
                InteractionCallbackAction.ExtendKeepAliveRequest.getId(),
                true
            )
        ) {
            // Keep-alive and session extension carry no argument; the event type alone signals the
            // request.
            interactionEventAggregator.publish(ExtendKeepAliveEvent())
        } else if (actionId.equals(
                InteractionCallbackAction.ExtendSession.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(ExtendSessionEvent())
        } else if (actionId.equals(
                InteractionCallbackAction.DisplayHint.getId(),
                true
            )
        ) {
            interactionEventAggregator.publish(
                OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent(
                    deserializeArgument(
                        HintDto::class.java,
                        callbackDto
                    )
                )
            )
        } else if (actionId.equals(
                InteractionCallbackAction.SendWebRtcSignallingData.getId(), true
            )
        ) {
            // The full callback is logged at debug level before the signalling data is decoded.
            Timber.d(n_2.a(17933) + callbackDto)
            interactionEventAggregator.publish(
                SendWebRtcSignallingDataEvent(
                    deserializeArgument(WebRtcSignallingDto::class.java, callbackDto)
                )
            )
        } else if (actionId.equals(
                InteractionCallbackAction.NotifyExternalSessionTerminated.getId(), true
            )
        ) {
            interactionEventAggregator.publish(ExternalSessionTerminatedEvent())
        } else if (actionId.equals(
                InteractionCallbackAction.RoomActivePartiesCollectionChanged.getId(), true
            )
        ) {
            // The room participant change is forwarded as decoded, with no metadata.
            interactionEventAggregator.publish(
                RoomActivePartiesCollectionChangedEvent(
                    deserializeArgument(RoomActivePartiesCollectionChangedDto::class.java, callbackDto)
                )
            )
        } else if (actionId.equals(
                InteractionCallbackAction.RequestBanExecution.getId(), true
            )
        ) {
            // Only the ban identifier is passed on; the rest of ClientBanDTO is not forwarded.
            val reason = deserializeArgument(ClientBanDTO::class.java, callbackDto)
            interactionEventAggregator.publish(CustomerBanEvent(reason.identifier))
        } else {
            // An unknown action name is logged as a warning with a newly created
            // VccApplicationException attached and the action id and callback as format arguments.
            // Nothing is thrown and no event is published.
            Timber.w(
                VccApplicationException(n_2.a(17938)),
                n_2.a(17939), actionId, callbackDto
            )
        }
    }

    /**
     * Creates the channel for the Callback content type, stores it and registers it with channel
     * monitoring through the factory. It then attaches dataListener and only afterwards starts
     * publishing, so the listener is in place before publishing begins.
     */
    override fun initializeCallbackChannel(dataListener: DataListener) {
        val channel = channelFactory.createChannel(TransmissionContentTypes.Callback)
        this.callbackChannel = channel
        channelFactory.initializeInteractionChannel(channel, interactionChannelsMonitoring)

        this.callbackChannel?.initializeCallbackDataReadyHandler(dataListener)
        this.callbackChannel?.startPublishing()
    }
}
