/*
 * Exposes each per-type event stream of the interaction event aggregator as its own injectable
 * Observable binding, so a class can inject only the event type it listens to instead of the whole
 * aggregator. Every method takes the aggregator from the graph, reads one property and returns it
 * unchanged, adding no filtering, threading or sharing operator. Because of @Singleton, each
 * method runs once per component, and every injection point of a given Observable type receives
 * that same object.
 */
package com.zennotor.util.di.module

import com.ailleron.dagger.Module
import com.ailleron.dagger.Provides
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent
import com.zennotor.vcc.android.events.ApplicationErrorEvent
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.events.device.PhoneStateEvent
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent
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
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent

/**
 * Event streams of the interaction. Each one is the stream of one event type held by the
 * interaction event aggregator, so a subscriber hears every event of that type published anywhere
 * in the graph after it subscribed.
 */
@Module
class StreamsModule {

    /**
     * The graph must be able to supply InteractionEventAggregator, or this and every other binding
     * here cannot be satisfied.
     */
    @Provides
    @Singleton
    fun provideApplicationErrorEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ApplicationErrorEvent> {
        return interactionEventAggregator.applicationErrorEventStream
    }

    /**
     * Audio output change stream, from the device events package. It is returned as-is, so
     * completion and error behaviour are those of the aggregator's stream.
     */
    @Provides
    @Singleton
    fun provideAudioOutputChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<AudioOutputChangedEvent> {
        return interactionEventAggregator.audioOutputChangedEventStream
    }

    /**
     * No scheduler is applied, so camera change events arrive on whatever thread the aggregator's
     * stream delivers them.
     */
    @Provides
    @Singleton
    fun provideCameraChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CameraChangedEvent> {
        return interactionEventAggregator.cameraChangedEventStream
    }

    @Provides
    @Singleton
    fun provideCancelInitializationEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CancelInitializationEvent> {
        return interactionEventAggregator.cancelInitializationEventStream
    }

    /**
     * Each event type has its own binding, keyed by its generic type. Injecting this stream does
     * not bring in the permission-request or type-changed events below.
     */
    @Provides
    @Singleton
    fun provideChangeInteractionTypeEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ChangeInteractionTypeEvent> {
        return interactionEventAggregator.changeInteractionTypeEventStream
    }

    /**
     * Has a distinct Observable type from the binding above, so the graph never confuses the two.
     */
    @Provides
    @Singleton
    fun provideChangeInteractionTypePermissionRequestedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ChangeInteractionTypePermissionRequestedEvent> {
        return interactionEventAggregator.changeInteractionTypePermissionRequestedEventStream
    }

    /**
     * Channel error stream, taken from the niochannel events package; it is forwarded without
     * mapping.
     */
    @Provides
    @Singleton
    fun provideChannelErrorEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ChannelErrorEvent> {
        return interactionEventAggregator.channelErrorEventStream
    }

    /**
     * Client app settings stream from the initialization events package; it is cached by the
     * singleton scope like the rest.
     */
    @Provides
    @Singleton
    fun provideClientAppSettingsEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ClientAppSettingsEvent> {
        return interactionEventAggregator.clientAppSettingsEventStream
    }

    /**
     * Every injection point of Observable<ConsultantFileEvent> receives this one object.
     */
    @Provides
    @Singleton
    fun provideConsultantFileEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ConsultantFileEvent> {
        return interactionEventAggregator.consultantFileEventStream
    }

    /**
     * Unlike the other event classes here, CustomerBanEvent comes from a component model package
     * rather than an events package.
     */
    @Provides
    @Singleton
    fun provideCustomerBanEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CustomerBanEvent> {
        return interactionEventAggregator.customerBanEventStream
    }

    /**
     * The return type must match the property's element type for the module to compile, which
     * keeps each binding tied to its own event class.
     */
    @Provides
    @Singleton
    fun provideCustomerPartyInitializedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CustomerPartyInitializedEvent> {
        return interactionEventAggregator.customerPartyInitializedEventStream
    }

    /**
     * Display survey stream, from the top-level events package; it is forwarded without any
     * operator.
     */
    @Provides
    @Singleton
    fun provideDisplaySurveyEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<DisplaySurveyEvent> {
        return interactionEventAggregator.displaySurveyEventStream
    }

    /**
     * A separate binding from the extend-session stream below, although both event classes share
     * the session management package.
     */
    @Provides
    @Singleton
    fun provideExtendKeepAliveEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ExtendKeepAliveEvent> {
        return interactionEventAggregator.extendKeepAliveEventStream
    }

    /**
     * Extend session stream, read once from the aggregator under the singleton scope.
     */
    @Provides
    @Singleton
    fun provideExtendSessionEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ExtendSessionEvent> {
        return interactionEventAggregator.extendSessionEventStream
    }

    /**
     * Comes from the interaction closing package, alongside the InteractionClosingEvent stream
     * provided further down.
     */
    @Provides
    @Singleton
    fun provideExternalSessionTerminatedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ExternalSessionTerminatedEvent> {
        return interactionEventAggregator.externalSessionTerminatedEventStream
    }

    /**
     * Initialization logic stream; subscribers only hear events published after they subscribe
     * unless the aggregator's stream replays them.
     */
    @Provides
    @Singleton
    fun provideInitializationLogicEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InitializationLogicEvent> {
        return interactionEventAggregator.initializationLogicEventStream
    }

    /**
     * Begin-transfer stream from the transfer package; the transfer-requested stream is bound
     * separately below.
     */
    @Provides
    @Singleton
    fun provideInteractionBeginTransferEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionBeginTransferEvent> {
        return interactionEventAggregator.interactionBeginTransferEventStream
    }

    /**
     * Interaction closing stream, passed through unchanged from the aggregator.
     */
    @Provides
    @Singleton
    fun provideInteractionClosingEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionClosingEvent> {
        return interactionEventAggregator.interactionClosingEventStream
    }

    /**
     * Interaction creation failure stream from the interaction events package.
     */
    @Provides
    @Singleton
    fun provideInteractionCreationFailedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionCreationFailedEvent> {
        return interactionEventAggregator.interactionCreationFailedEventStream
    }

    /**
     * Interaction initialized stream, one of several bindings drawn from the initialization
     * package.
     */
    @Provides
    @Singleton
    fun provideInteractionInitializedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionInitializedEvent> {
        return interactionEventAggregator.interactionInitializedEventStream
    }

    /**
     * InteractionStateChangedEvent comes from the shared interaction package instead of the
     * android events packages.
     */
    @Provides
    @Singleton
    fun provideInteractionStateChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionStateChangedEvent> {
        return interactionEventAggregator.interactionStateChangedEventStream
    }

    /**
     * Transfer-requested stream, separate from the begin-transfer binding above.
     */
    @Provides
    @Singleton
    fun provideInteractionTransferRequestedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionTransferRequestedEvent> {
        return interactionEventAggregator.interactionTransferRequestedEventStream
    }

    /**
     * Carries the type-changed events, as distinct from the change and permission-request streams
     * bound above.
     */
    @Provides
    @Singleton
    fun provideInteractionTypeChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionTypeChangedEvent> {
        return interactionEventAggregator.interactionTypeChangedEventStream
    }

    /**
     * Routing result stream, from the interaction events package.
     */
    @Provides
    @Singleton
    fun provideNotifyRoutingResultEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<NotifyRoutingResultEvent> {
        return interactionEventAggregator.notifyRoutingResultEventStream
    }

    /**
     * On-screen debug stream, from the av events package.
     */
    @Provides
    @Singleton
    fun provideOnScreenDebugEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<OnScreenDebugEvent> {
        return interactionEventAggregator.onScreenDebugEventStream
    }

    /**
     * Online legitimation stream; the start request events have their own binding next.
     */
    @Provides
    @Singleton
    fun provideOnlineLegitimationEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<OnlineLegitimationEvent> {
        return interactionEventAggregator.onlineLegitimationEventStream
    }

    /**
     * A different Observable type from the stream above, so each is injected independently.
     */
    @Provides
    @Singleton
    fun provideOnlineLegitimationStartRequestEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<OnlineLegitimationStartRequestEvent> {
        return interactionEventAggregator.onlineLegitimationStartRequestEventStream
    }

    /**
     * Participant info updated stream, from the top-level events package.
     */
    @Provides
    @Singleton
    fun provideParticipantInfoUpdatedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ParticipantInfoUpdatedEvent> {
        return interactionEventAggregator.participantInfoUpdatedEventStream
    }

    /**
     * Phone state stream, from the device events package with the audio and camera streams.
     */
    @Provides
    @Singleton
    fun providePhoneStateEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<PhoneStateEvent> {
        return interactionEventAggregator.phoneStateEventStream
    }

    /**
     * Presentation stream, returned without added operators.
     */
    @Provides
    @Singleton
    fun providePresentationEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<PresentationEvent> {
        return interactionEventAggregator.presentationEventStream
    }

    /**
     * Remote logger error activity stream, taken from the top-level events package.
     */
    @Provides
    @Singleton
    fun provideRemoteLoggerErrorActivityEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<RemoteLoggerErrorActivityEvent> {
        return interactionEventAggregator.remoteLoggerErrorActivityEventStream
    }

    /**
     * Room active parties change stream, from the webrtc events package.
     */
    @Provides
    @Singleton
    fun provideRoomActivePartiesCollectionChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<RoomActivePartiesCollectionChangedEvent> {
        return interactionEventAggregator.roomActivePartiesCollectionChangedEventStream
    }

    /**
     * Screen orientation change stream, from the av events package.
     */
    @Provides
    @Singleton
    fun provideScreenOrientationChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ScreenOrientationChangedEvent> {
        return interactionEventAggregator.screenOrientationChangedEventStream
    }

    /**
     * The aggregator property is named sendFileStartedDTOStream, without the EventStream suffix
     * the other properties share. A search by the usual pattern misses it.
     */
    @Provides
    @Singleton
    fun provideSendFileStartedDTOStream(interactionEventAggregator: InteractionEventAggregator): Observable<SendFileStartedDtoEvent> {
        return interactionEventAggregator.sendFileStartedDTOStream
    }

    /**
     * WebRTC signalling data stream, also from the webrtc events package.
     */
    @Provides
    @Singleton
    fun provideSendWebRtcSignallingDataEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SendWebRtcSignallingDataEvent> {
        return interactionEventAggregator.sendWebRtcSignallingDataEventStream
    }

    /**
     * Session expired stream, from the interaction events package.
     */
    @Provides
    @Singleton
    fun provideSessionExpiredEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SessionExpiredEvent> {
        return interactionEventAggregator.sessionExpiredEventStream
    }

    /**
     * Session initialization failure stream, from the initialization events package.
     */
    @Provides
    @Singleton
    fun provideSessionInitializationFailedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SessionInitializationFailedEvent> {
        return interactionEventAggregator.sessionInitializationFailedEventStream
    }

    /**
     * Upload-finished stream from the files events package, the last of the bindings drawn from
     * the aggregator.
     */
    @Provides
    @Singleton
    fun provideUploadFileFinishedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<UploadFileFinishedEvent> {
        return interactionEventAggregator.uploadFileFinishedEventStream
    }
}
