/*
 * Acts as one in-process event bus. publish takes any event, logs it, and pushes it by its runtime
 * type into one of many hot PublishSubject streams, which consumers reach through the typed
 * Observable properties. Types without a property fall through to a Class-keyed map of subjects
 * that getSubject creates lazily and getStream also reads, so a publisher and a subscriber of such
 * a type meet on the same subject. PublishSubject keeps no history, so a consumer must subscribe
 * before an event is published in order to see it. close completes and forgets only the map
 * subjects, and the named streams stay open for the object's whole lifetime.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.reactivex.subjects.Subject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent
import com.zennotor.vcc.android.events.ApplicationErrorEvent
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent
import com.zennotor.vcc.android.events.av.GoodAudioVideoPlaybackRateEvent
import com.zennotor.vcc.android.events.av.LowAudioVideoPlaybackRateEvent
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredToAgentEvent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.events.device.PhoneStateEvent
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.ErrorFromAntivirusCheckerEvent
import com.zennotor.vcc.android.events.files.FileTransmissionFinishedEvent
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.SendFileStartedEvent
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent
import com.zennotor.vcc.android.events.hold.InteractionBeginHoldEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent
import com.zennotor.vcc.android.events.presentation.PresentationEvent
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.shared.communication.ChannelEvent.ChannelsReconnectFailedEvent
import com.zennotor.vcc.shared.communication.ChannelEvent.ChannelsReconnectFinishedEvent
import com.zennotor.vcc.shared.communication.ChannelEvent.ChannelsReconnectingEvent
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent

import strings.StringTable

import unnamed.TextBuilder

/**
 * Scoped as a singleton so that every injected publisher and subscriber shares one instance, and
 * with it the same subjects; a second instance would be a separate bus, and events published on it
 * would never reach subscribers of the first.
 */
@Singleton
class InteractionEventAggregator
/**
 * Takes no dependencies. Each provider interface exposes one family of the typed streams below to
 * consumers that only need those events.
 */
@Inject
constructor() : IInteractionEventAggregator, ChatMessagesEventProvider, AuthorizationEventsProvider, AuthenticationEventsProvider, ChannelsReconnectEventsProvider, FileDownloadEventsProvider, FileUploadEventsProvider, FileTransmissionEventsProvider, InteractionHoldEventsProvider, PlaybackRateEventsProvider, CustomerBanEventProvider {
    // Each stream is created as a PublishSubject but declared as an Observable, so consumers can
    // subscribe but cannot emit. publish casts the stream back to PublishSubject to call onNext,
    // so giving any of these fields an initializer of another type would make that cast throw
    // ClassCastException at the first publish of the matching event.
    override val consultantTypingStream: Observable<ConsultantTypingEvent> = PublishSubject.create()
    override val consultantChatMessageReceivedStream: Observable<ConsultantChatMessageReceivedEvent> = PublishSubject.create()
    override val chatMessageDeliveredToAgentStream: Observable<ChatMessageDeliveredToAgentEvent> = PublishSubject.create()
    override val authenticationEventStream: Observable<AuthenticationEvent> = PublishSubject.create()
    override val authenticationSummaryEventStream: Observable<AuthenticationSummaryEvent> = PublishSubject.create()
    override val authorizationEventStream: Observable<AuthorizationEvent> = PublishSubject.create()
    override val authorizationSummaryEventStream: Observable<AuthorizationSummaryEvent> = PublishSubject.create()
    override val goodAudioVideoPlaybackRateEventStream: Observable<GoodAudioVideoPlaybackRateEvent> = PublishSubject.create()
    override val lowAudioVideoPlaybackRateEventStream: Observable<LowAudioVideoPlaybackRateEvent> = PublishSubject.create()
    // Reconnecting, failed and finished are three independent subjects. A consumer that follows a
    // whole reconnect attempt has to subscribe to all three, and events across them arrive only in
    // the order the callers invoked publish.
    override val channelsReconnectingEventStream: Observable<ChannelsReconnectingEvent> = PublishSubject.create()
    override val channelsReconnectFailedEventStream: Observable<ChannelsReconnectFailedEvent> = PublishSubject.create()
    override val channelsReconnectFinishedEventStream: Observable<ChannelsReconnectFinishedEvent> = PublishSubject.create()
    override val fileDownloadStartedEventStream: Observable<FileDownloadStartedEvent> = PublishSubject.create()
    override val fileDownloadProgressEventStream: Observable<FileDownloadProgressEvent> = PublishSubject.create()
    override val fileDownloadFinishedEventStream: Observable<FileDownloadFinishedEvent> = PublishSubject.create()
    override val fileDownloadFailedEventStream: Observable<FileDownloadFailedEvent> = PublishSubject.create()
    override val fileDownloadAddedToQueueEventStream: Observable<FileDownloadAddedToQueueEvent> = PublishSubject.create()
    override val fileUploadStartedEventStream: Observable<FileUploadStartedEvent> = PublishSubject.create()
    override val fileUploadProgressEventStream: Observable<FileUploadProgressEvent> = PublishSubject.create()
    override val fileUploadFinishedEventStream: Observable<FileUploadFinishedEvent> = PublishSubject.create()
    override val fileUploadFailedEventStream: Observable<FileUploadFailedEvent> = PublishSubject.create()
    override val interactionBeginHoldEventStream: Observable<InteractionBeginHoldEvent> = PublishSubject.create()
    override val interactionOnHoldEventStream: Observable<InteractionOnHoldEvent> = PublishSubject.create()
    override val interactionInitializedEventStream: Observable<InteractionInitializedEvent> = PublishSubject.create()
    override val sendFileStartedEventStream: Observable<SendFileStartedEvent> = PublishSubject.create()
    override val fileTransmissionFinishedEventStream: Observable<FileTransmissionFinishedEvent> = PublishSubject.create()
    override val fileTransmissionProgressChangedEventStream: Observable<FileTransmissionProgressChangedEvent> = PublishSubject.create()
    override val errorFromAntivirusCheckerEventStream: Observable<ErrorFromAntivirusCheckerEvent> = PublishSubject.create()
    override val customerBanEventStream: Observable<CustomerBanEvent> = PublishSubject.create()
    // From here on the streams override no interface member, so they can be reached only through
    // the concrete class type. publish fills them exactly like the overriding streams above.
    val applicationErrorEventStream: Observable<ApplicationErrorEvent> = PublishSubject.create()
    val audioOutputChangedEventStream: Observable<AudioOutputChangedEvent> = PublishSubject.create()
    val cameraChangedEventStream: Observable<CameraChangedEvent> = PublishSubject.create()
    val cancelInitializationEventStream: Observable<CancelInitializationEvent> = PublishSubject.create()
    val changeInteractionTypeEventStream: Observable<ChangeInteractionTypeEvent> = PublishSubject.create()
    val changeInteractionTypePermissionRequestedEventStream: Observable<ChangeInteractionTypePermissionRequestedEvent> = PublishSubject.create()
    val channelErrorEventStream: Observable<ChannelErrorEvent> = PublishSubject.create()
    val clientAppSettingsEventStream: Observable<ClientAppSettingsEvent> = PublishSubject.create()
    val consultantFileEventStream: Observable<ConsultantFileEvent> = PublishSubject.create()
    val customerPartyInitializedEventStream: Observable<CustomerPartyInitializedEvent> = PublishSubject.create()
    val displaySurveyEventStream: Observable<DisplaySurveyEvent> = PublishSubject.create()
    val extendKeepAliveEventStream: Observable<ExtendKeepAliveEvent> = PublishSubject.create()
    val extendSessionEventStream: Observable<ExtendSessionEvent> = PublishSubject.create()
    val externalSessionTerminatedEventStream: Observable<ExternalSessionTerminatedEvent> = PublishSubject.create()
    val interactionBeginTransferEventStream: Observable<InteractionBeginTransferEvent> = PublishSubject.create()
    val interactionClosingEventStream: Observable<InteractionClosingEvent> = PublishSubject.create()
    val interactionCreationFailedEventStream: Observable<InteractionCreationFailedEvent> = PublishSubject.create()
    val interactionStateChangedEventStream: Observable<InteractionStateChangedEvent> = PublishSubject.create()
    val interactionTypeChangedEventStream: Observable<InteractionTypeChangedEvent> = PublishSubject.create()
    val interactionTransferRequestedEventStream: Observable<InteractionTransferRequestedEvent> = PublishSubject.create()
    val initializationLogicEventStream: Observable<InitializationLogicEvent> = PublishSubject.create()
    val notifyRoutingResultEventStream: Observable<NotifyRoutingResultEvent> = PublishSubject.create()
    val onlineLegitimationEventStream: Observable<OnlineLegitimationEvent> = PublishSubject.create()
    val onlineLegitimationStartRequestEventStream: Observable<OnlineLegitimationStartRequestEvent> = PublishSubject.create()
    val onScreenDebugEventStream: Observable<OnScreenDebugEvent> = PublishSubject.create()
    val participantInfoUpdatedEventStream: Observable<ParticipantInfoUpdatedEvent> = PublishSubject.create()
    val phoneStateEventStream: Observable<PhoneStateEvent> = PublishSubject.create()
    val presentationEventStream: Observable<PresentationEvent> = PublishSubject.create()
    val remoteLoggerErrorActivityEventStream: Observable<RemoteLoggerErrorActivityEvent> = PublishSubject.create()
    val screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent> = PublishSubject.create()
    // This stream is fed only by SendFileStartedDtoEvent, which publish routes apart from
    // SendFileStartedEvent and its sendFileStartedEventStream. A subscriber to one stream sees the
    // other type only if that type extends the first, and then the earlier matching branch in
    // publish decides which stream gets the event.
    val sendFileStartedDTOStream: Observable<SendFileStartedDtoEvent> = PublishSubject.create()
    val sendWebRtcSignallingDataEventStream: Observable<SendWebRtcSignallingDataEvent> = PublishSubject.create()
    val sessionInitializationFailedEventStream: Observable<SessionInitializationFailedEvent> = PublishSubject.create()
    val uploadFileFinishedEventStream: Observable<UploadFileFinishedEvent> = PublishSubject.create()
    val sessionExpiredEventStream: Observable<SessionExpiredEvent> = PublishSubject.create()
    val roomActivePartiesCollectionChangedEventStream: Observable<RoomActivePartiesCollectionChangedEvent> = PublishSubject.create()

    // Subjects for event types that have no dedicated stream, created on demand
    val subjects: MutableMap<Class<*>, Subject<*>> = HashMap(128)

    // Returns the subject stored under the exact Class given. On the first request for a Class it
    // creates and stores a new PublishSubject, so later getStream calls and fallback publishes
    // reuse that same subject. Keys compare as Class objects, so a subclass and its parent each
    // get their own subject.
    private fun <TEvent : Any> getSubject(eventType: Class<TEvent>): Subject<TEvent> {
        // If the key is absent a fresh subject is stored. If it is present the existing subject is
        // left in place, so subscribers already attached to it keep receiving events.
        if (!subjects.containsKey(eventType)) subjects.put(eventType, PublishSubject.create<TEvent>())
        // The unchecked cast holds because entries are inserted only on the line above, each with
        // a subject created for the same Class that serves as its key.
        return subjects[eventType] as Subject<TEvent>
    }

    // Completes every on-demand subject, so each of their subscribers gets onComplete, and then
    // empties the map. After this, a getStream call or fallback publish for the same type creates
    // a fresh subject that the completed subscribers are not attached to, so they must subscribe
    // again. The named stream properties are left untouched and keep delivering after close.
    override fun close() {
        // Completion must run before the clear below. Clearing first would drop the only
        // references to these subjects, and their subscribers would never be completed.
        subjects.values.forEach { it.onComplete() }
        subjects.clear()
    }

    // Always reads the map, even for a type that also has a named property. For example,
    // getStream(ConsultantTypingEvent::class.java) returns a map subject, but publish sends every
    // ConsultantTypingEvent to consultantTypingStream, so that subscriber receives nothing.
    // getStream delivers only types that reach the else branch of publish.
    override fun <TEvent : Any> getStream(eventType: Class<TEvent>): Observable<TEvent> = getSubject(eventType)

    // The Any bound keeps null out at compile time. Routing does not use the type parameter at
    // all; it depends only on the runtime class of the event.
    override fun <TEvent : Any> publish(event: TEvent) {
        // Logs every published event at info level before delivery, passing the event as the
        // format argument, so each event is logged whichever stream receives it.
        Timber.i(StringTable.lookup(53776), event)

        // Branches are tested top to bottom and the first match wins, so each event reaches
        // exactly one stream. A subclass of a listed type matches its parent's branch, and a type
        // that is a subtype of two listed types goes only to the earlier one. onNext runs
        // subscriber callbacks on the calling thread, unless a subscriber moved to another
        // scheduler, and publish returns only after they finish.
        when (event) {
            is ConsultantTypingEvent -> (consultantTypingStream as PublishSubject<ConsultantTypingEvent>).onNext(event)
            is ConsultantChatMessageReceivedEvent -> (consultantChatMessageReceivedStream as PublishSubject<ConsultantChatMessageReceivedEvent>).onNext(event)
            is ChatMessageDeliveredToAgentEvent -> (chatMessageDeliveredToAgentStream as PublishSubject<ChatMessageDeliveredToAgentEvent>).onNext(event)
            is AuthorizationEvent -> (authorizationEventStream as PublishSubject<AuthorizationEvent>).onNext(event)
            is AuthorizationSummaryEvent -> (authorizationSummaryEventStream as PublishSubject<AuthorizationSummaryEvent>).onNext(event)
            is AuthenticationEvent -> (authenticationEventStream as PublishSubject<AuthenticationEvent>).onNext(event)
            is AuthenticationSummaryEvent -> (authenticationSummaryEventStream as PublishSubject<AuthenticationSummaryEvent>).onNext(event)
            is GoodAudioVideoPlaybackRateEvent -> (goodAudioVideoPlaybackRateEventStream as PublishSubject<GoodAudioVideoPlaybackRateEvent>).onNext(event)
            is LowAudioVideoPlaybackRateEvent -> (lowAudioVideoPlaybackRateEventStream as PublishSubject<LowAudioVideoPlaybackRateEvent>).onNext(event)
            is ChannelsReconnectingEvent -> (channelsReconnectingEventStream as PublishSubject<ChannelsReconnectingEvent>).onNext(event)
            is ChannelsReconnectFailedEvent -> (channelsReconnectFailedEventStream as PublishSubject<ChannelsReconnectFailedEvent>).onNext(event)
            is ChannelsReconnectFinishedEvent -> (channelsReconnectFinishedEventStream as PublishSubject<ChannelsReconnectFinishedEvent>).onNext(event)
            is FileDownloadStartedEvent -> (fileDownloadStartedEventStream as PublishSubject<FileDownloadStartedEvent>).onNext(event)
            is FileDownloadProgressEvent -> (fileDownloadProgressEventStream as PublishSubject<FileDownloadProgressEvent>).onNext(event)
            is FileDownloadFinishedEvent -> (fileDownloadFinishedEventStream as PublishSubject<FileDownloadFinishedEvent>).onNext(event)
            is FileDownloadFailedEvent -> (fileDownloadFailedEventStream as PublishSubject<FileDownloadFailedEvent>).onNext(event)
            is FileDownloadAddedToQueueEvent -> (fileDownloadAddedToQueueEventStream as PublishSubject<FileDownloadAddedToQueueEvent>).onNext(event)
            is FileUploadStartedEvent -> (fileUploadStartedEventStream as PublishSubject<FileUploadStartedEvent>).onNext(event)
            is FileUploadProgressEvent -> (fileUploadProgressEventStream as PublishSubject<FileUploadProgressEvent>).onNext(event)
            is FileUploadFinishedEvent -> (fileUploadFinishedEventStream as PublishSubject<FileUploadFinishedEvent>).onNext(event)
            is FileUploadFailedEvent -> (fileUploadFailedEventStream as PublishSubject<FileUploadFailedEvent>).onNext(event)
            is InteractionOnHoldEvent -> (interactionOnHoldEventStream as PublishSubject<InteractionOnHoldEvent>).onNext(event)
            is InteractionBeginHoldEvent -> (interactionBeginHoldEventStream as PublishSubject<InteractionBeginHoldEvent>).onNext(event)
            is InteractionInitializedEvent -> (interactionInitializedEventStream as PublishSubject<InteractionInitializedEvent>).onNext(event)
            is SendFileStartedEvent -> (sendFileStartedEventStream as PublishSubject<SendFileStartedEvent>).onNext(event)
            is FileTransmissionFinishedEvent -> (fileTransmissionFinishedEventStream as PublishSubject<FileTransmissionFinishedEvent>).onNext(event)
            is FileTransmissionProgressChangedEvent -> (fileTransmissionProgressChangedEventStream as PublishSubject<FileTransmissionProgressChangedEvent>).onNext(event)
            is ErrorFromAntivirusCheckerEvent -> (errorFromAntivirusCheckerEventStream as PublishSubject<ErrorFromAntivirusCheckerEvent>).onNext(event)
            is ApplicationErrorEvent -> (applicationErrorEventStream as PublishSubject<ApplicationErrorEvent>).onNext(event)
            is AudioOutputChangedEvent -> (audioOutputChangedEventStream as PublishSubject<AudioOutputChangedEvent>).onNext(event)
            is CameraChangedEvent -> (cameraChangedEventStream as PublishSubject<CameraChangedEvent>).onNext(event)
            is CancelInitializationEvent -> (cancelInitializationEventStream as PublishSubject<CancelInitializationEvent>).onNext(event)
            is ChangeInteractionTypeEvent -> (changeInteractionTypeEventStream as PublishSubject<ChangeInteractionTypeEvent>).onNext(event)
            is ChangeInteractionTypePermissionRequestedEvent -> (changeInteractionTypePermissionRequestedEventStream as PublishSubject<ChangeInteractionTypePermissionRequestedEvent>).onNext(event)
            is ChannelErrorEvent -> (channelErrorEventStream as PublishSubject<ChannelErrorEvent>).onNext(event)
            is ClientAppSettingsEvent -> (clientAppSettingsEventStream as PublishSubject<ClientAppSettingsEvent>).onNext(event)
            is ConsultantFileEvent -> (consultantFileEventStream as PublishSubject<ConsultantFileEvent>).onNext(event)
            is CustomerPartyInitializedEvent -> (customerPartyInitializedEventStream as PublishSubject<CustomerPartyInitializedEvent>).onNext(event)
            is DisplaySurveyEvent -> (displaySurveyEventStream as PublishSubject<DisplaySurveyEvent>).onNext(event)
            is ExtendKeepAliveEvent -> (extendKeepAliveEventStream as PublishSubject<ExtendKeepAliveEvent>).onNext(event)
            is ExtendSessionEvent -> (extendSessionEventStream as PublishSubject<ExtendSessionEvent>).onNext(event)
            is ExternalSessionTerminatedEvent -> (externalSessionTerminatedEventStream as PublishSubject<ExternalSessionTerminatedEvent>).onNext(event)
            is InteractionBeginTransferEvent -> (interactionBeginTransferEventStream as PublishSubject<InteractionBeginTransferEvent>).onNext(event)
            is InteractionClosingEvent -> (interactionClosingEventStream as PublishSubject<InteractionClosingEvent>).onNext(event)
            is InteractionCreationFailedEvent -> (interactionCreationFailedEventStream as PublishSubject<InteractionCreationFailedEvent>).onNext(event)
            is InteractionStateChangedEvent -> (interactionStateChangedEventStream as PublishSubject<InteractionStateChangedEvent>).onNext(event)
            is InteractionTypeChangedEvent -> (interactionTypeChangedEventStream as PublishSubject<InteractionTypeChangedEvent>).onNext(event)
            is InteractionTransferRequestedEvent -> (interactionTransferRequestedEventStream as PublishSubject<InteractionTransferRequestedEvent>).onNext(event)
            is InitializationLogicEvent -> (initializationLogicEventStream as PublishSubject<InitializationLogicEvent>).onNext(event)
            is NotifyRoutingResultEvent -> (notifyRoutingResultEventStream as PublishSubject<NotifyRoutingResultEvent>).onNext(event)
            is OnlineLegitimationEvent -> (onlineLegitimationEventStream as PublishSubject<OnlineLegitimationEvent>).onNext(event)
            is OnlineLegitimationStartRequestEvent -> (onlineLegitimationStartRequestEventStream as PublishSubject<OnlineLegitimationStartRequestEvent>).onNext(event)
            is OnScreenDebugEvent -> (onScreenDebugEventStream as PublishSubject<OnScreenDebugEvent>).onNext(event)
            is ParticipantInfoUpdatedEvent -> (participantInfoUpdatedEventStream as PublishSubject<ParticipantInfoUpdatedEvent>).onNext(event)
            is PhoneStateEvent -> (phoneStateEventStream as PublishSubject<PhoneStateEvent>).onNext(event)
            is PresentationEvent -> (presentationEventStream as PublishSubject<PresentationEvent>).onNext(event)
            is RemoteLoggerErrorActivityEvent -> (remoteLoggerErrorActivityEventStream as PublishSubject<RemoteLoggerErrorActivityEvent>).onNext(event)
            is ScreenOrientationChangedEvent -> (screenOrientationChangedEventStream as PublishSubject<ScreenOrientationChangedEvent>).onNext(event)
            is SendFileStartedDtoEvent -> (sendFileStartedDTOStream as PublishSubject<SendFileStartedDtoEvent>).onNext(event)
            is SendWebRtcSignallingDataEvent -> (sendWebRtcSignallingDataEventStream as PublishSubject<SendWebRtcSignallingDataEvent>).onNext(event)
            is SessionInitializationFailedEvent -> (sessionInitializationFailedEventStream as PublishSubject<SessionInitializationFailedEvent>).onNext(event)
            is UploadFileFinishedEvent -> (uploadFileFinishedEventStream as PublishSubject<UploadFileFinishedEvent>).onNext(event)
            is SessionExpiredEvent -> (sessionExpiredEventStream as PublishSubject<SessionExpiredEvent>).onNext(event)
            is RoomActivePartiesCollectionChangedEvent -> (roomActivePartiesCollectionChangedEventStream as PublishSubject<RoomActivePartiesCollectionChangedEvent>).onNext(event)
            is CustomerBanEvent -> (customerBanEventStream as PublishSubject<CustomerBanEvent>).onNext(event)
            else -> {
                // Reaching here means no named stream matched. The event is logged at error level
                // together with the message taken from the string table, and delivery still goes
                // ahead on the next line.
                Timber.e(TextBuilder.concat(StringTable.lookup(53842), event))
                // The key is event.javaClass, the exact runtime class. For example, an event of
                // class B that extends A reaches subscribers of getStream(B::class.java) but not
                // those of getStream(A::class.java). If nobody has asked for that class yet, a new
                // subject is created here and the event is lost, because a PublishSubject with no
                // subscribers keeps nothing.
                getSubject(event.javaClass).onNext(event)
            }
        }
    }

    companion object {

        const val INITIAL_TYPES_CAPACITY = 0
    }
}
