/*
 * Builds the media and UI collaborators that an interaction uses. There are four media providers:
 * the audio player, audio streamer, video player and video streamer. Each reads
 * webRtcController.isWebRtcAvailable when called and constructs the WebRTC implementation if it is
 * true, or the non-WebRTC one otherwise. Each branch passes on only the arguments its constructor
 * takes. The other providers construct fixed implementations, and three feature switches return
 * false. No state is kept, so each provider call builds a new instance and calls may come in any
 * order.
 */
package com.zennotor.util.di.factory

import android.content.Context
import android.media.AudioManager

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsProvider
import com.zennotor.vcc.android.components.navigation.exitActions.actionProviders.MinimizableExitActions
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.survey.LivebankThematicGroup
import com.zennotor.vcc.android.components.survey.ThematicGroup
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.helpers.LivebankPresentationArrowTranslator
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.configuration.TextResourcesProvider
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.media.audio.AudioPlayer
import com.zennotor.vcc.shared.media.audio.AudioStreamer
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.audio.WebrtcAudioPlayer
import com.zennotor.vcc.shared.media.audio.WebrtcAudioStreamer
import com.zennotor.vcc.shared.media.video.ICameraProvider
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer
import com.zennotor.vcc.shared.media.video.IVideoStreamer
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.VideoPlayer
import com.zennotor.vcc.shared.media.video.VideoStreamer
import com.zennotor.vcc.shared.media.video.WebrtcVideoPlayer
import com.zennotor.vcc.shared.media.video.WebrtcVideoStreamer
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator

import java.util.concurrent.ThreadFactory

/**
 * The class and every method are open, so a subclass can replace any single binding and inherit
 * the rest.
 */
open class BaseCoreFactory {

    /**
     * The WebRTC player takes videoSynchronizationLogic, webRtcController and agentDirectionId.
     * AudioPlayer takes audioManager, audioDecoderFactory, mediaBufferingConfiguration,
     * timeProvider and videoSynchronizationLogic. agentDirectionId is passed only on the WebRTC
     * branch.
     */
    open fun provideAudioPlayer(
        audioManager: AudioManager,
        audioDecoderFactory: IAudioDecoderFactory,
        mediaBufferingConfiguration: IMediaBufferingConfiguration,
        timeProvider: ITimeProvider,
        videoSynchronizationLogic: IVideoSynchronizationLogic,
        webRtcController: WebRtcController,
        agentDirectionId: String
    ): IAudioPlayer {
        // The choice is made on each call from the controller's current value; nothing here caches
        // it.
        return if (webRtcController.isWebRtcAvailable) {
            WebrtcAudioPlayer(
                videoSynchronizationLogic,
                webRtcController,
                agentDirectionId
            )
        } else {
            AudioPlayer(
                audioManager,
                audioDecoderFactory,
                mediaBufferingConfiguration,
                timeProvider,
                videoSynchronizationLogic
            );
        }
    }

    /**
     * Both implementations receive context and permissionsComponent. The WebRTC streamer adds
     * webRtcController. AudioStreamer instead takes the channel aggregator, thread factory,
     * encoding and stream-control factories, serializer and interaction object.
     */
    open fun provideAudioStreamer(
        context: Context,
        mediaChannelsAggregator: MediaChannelsAggregator,
        threadFactory: ThreadFactory,
        audioEncodingSettingsFactory: IAudioEncodingSettingsFactory,
        audioStreamControlFactory: IAudioStreamControlFactory,
        dataContractSerializer: DataContractSerializer,
        interactionObject: IInteractionObject,
        webRtcController: WebRtcController,
        permissionsComponent: PermissionsComponent
    ): IAudioStreamer {
        return if (webRtcController.isWebRtcAvailable) {
            WebrtcAudioStreamer(context, webRtcController, permissionsComponent);
        } else {
            AudioStreamer(
                context,
                mediaChannelsAggregator,
                threadFactory,
                audioEncodingSettingsFactory,
                audioStreamControlFactory,
                dataContractSerializer,
                interactionObject,
                permissionsComponent
            );
        }
    }

    /**
     * Takes no input, so every call passes the same constant true unless a subclass overrides it.
     */
    open fun provideFastCustomizationConfig() = FastCustomizationConfig(true)

    /**
     * The arrow translator needs no arguments, while the thematic group below is built from the
     * interaction config it receives.
     */
    open fun providePresentationArrowTranslator(): PresentationArrowTranslator = LivebankPresentationArrowTranslator()

    open fun provideTextResourcesProvider(context: Context): ITextResourcesProvider = TextResourcesProvider(context)

    open fun provideThematicGroup(interactionConfig: InteractionConfig): ThematicGroup =
        LivebankThematicGroup(interactionConfig)

    /**
     * Always yields MinimizableExitActions, passing all six dependencies through in their declared
     * order.
     */
    open fun provideUserExitActionsProvider(
        navigatorProvider: InteractionNavigatorProvider,
        applicationNavigatorGetter: ApplicationNavigatorGetter,
        interactionTerminator: InteractionTerminator,
        interactionObject: IInteractionObject,
        sessionTerminator: SessionTerminator,
        applicationConfigurationProvider: IClientApplicationConfigurationProvider
    ): ExitActionsProvider =
        MinimizableExitActions(
            navigatorProvider,
            applicationNavigatorGetter,
            interactionTerminator,
            interactionObject,
            sessionTerminator,
            applicationConfigurationProvider
        )

    /**
     * WebrtcVideoPlayer takes videoSynchronizationLogic, mediaServiceProxy, interactionObject and
     * agentDirectionId. VideoPlayer takes those plus statisticsAggregator, threadFactory and the
     * orientation stream. webRtcController only selects the branch and is passed to neither
     * constructor.
     */
    open fun provideVideoPlayer(
        statisticsAggregator: IVccStatisticsAggregator,
        videoSynchronizationLogic: IVideoSynchronizationLogic,
        threadFactory: ThreadFactory,
        screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
        mediaServiceProxy: IMediaService,
        interactionObject: IInteractionObject,
        webRtcController: WebRtcController,
        agentDirectionId: String
    ): IVideoPlayer {
        return if (webRtcController.isWebRtcAvailable) {
            WebrtcVideoPlayer(
                videoSynchronizationLogic,
                mediaServiceProxy,
                interactionObject,
                agentDirectionId
            );
        } else {
            VideoPlayer(
                statisticsAggregator,
                videoSynchronizationLogic,
                threadFactory,
                screenOrientationChangedEventStream,
                mediaServiceProxy,
                interactionObject,
                agentDirectionId
            );
        }
    }

    /**
     * The WebRTC streamer gets six of the fifteen arguments: context, cameraProvider, both event
     * streams, webRtcController and permissionsComponent. VideoStreamer gets the other fourteen,
     * every argument except webRtcController, in a fixed positional order.
     */
    open fun provideVideoStreamer(
        context: Context,
        mediaChannelsAggregator: MediaChannelsAggregator,
        videoStreamingConfig: IVideoStreamingConfig,
        dataContractSerializer: DataContractSerializer,
        statisticsAggregator: IVccStatisticsAggregator,
        cameraProvider: ICameraProvider,
        videoPreviewRenderer: IVideoPreviewRenderer,
        threadFactory: ThreadFactory,
        cameraChangedEventStream: Observable<CameraChangedEvent>,
        screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
        vp8ConfigurationProvider: IVp8ConfigurationProvider,
        interactionObject: IInteractionObject,
        webRtcController: WebRtcController,
        clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
        permissionsComponent: PermissionsComponent
    ): IVideoStreamer {

        // Configuration such as videoStreamingConfig, vp8ConfigurationProvider and the preview
        // renderer reaches only the non-WebRTC streamer.
        return if (webRtcController.isWebRtcAvailable) {
            WebrtcVideoStreamer(
                context,
                cameraProvider,
                cameraChangedEventStream,
                screenOrientationChangedEventStream,
                webRtcController,
                permissionsComponent
            );
        } else {
            VideoStreamer(
                context,
                mediaChannelsAggregator,
                videoStreamingConfig,
                dataContractSerializer,
                statisticsAggregator,
                cameraProvider,
                videoPreviewRenderer,
                threadFactory,
                cameraChangedEventStream,
                screenOrientationChangedEventStream,
                vp8ConfigurationProvider,
                interactionObject,
                clientApplicationConfigurationProvider,
                permissionsComponent
            );
        }
    }

    /**
     * All three switches return false here, and a subclass turns one on by overriding it.
     */
    open fun isBzwbkFeaturesEnabled() = false

    open fun isDateSeparatorEnabled() = false

    open fun isMultisessionCheckedInChat() = false
}
