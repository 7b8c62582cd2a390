/*
 * Coordinates the client's outgoing audio and video streamers and the incoming players kept per
 * remote receiver during an interaction. createStreamersAndPlayers takes the streamers and host
 * players from the media provider. init then wires streamer state callbacks, builds incoming
 * handlers for the screen, video and audio channels from the players present at that moment, sets
 * up bandwidth monitoring and starts publishing, and finally subscribes to interaction state
 * changes and tells initialization listeners. Client streamer state reaches current and to-restore
 * fields through callbacks, and the audio focus and hold logic read those fields to decide what to
 * resume. Most streamer and player work runs under one shared lock, and dispose closes everything
 * and reports the stop to listeners.
 */
package com.zennotor.vcc.android.business;

import android.view.SurfaceView;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.reactivex.Completable;
import com.ailleron.reactivex.CompletableObserver;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.disposables.Disposable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.reactivex.schedulers.Schedulers;
import com.ailleron.reactivex.subjects.BehaviorSubject;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.Action2;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.RemoteVideoSurfaceRenderer;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.events.av.GoodAudioVideoPlaybackRateEvent;
import com.zennotor.vcc.android.events.av.LowAudioVideoPlaybackRateEvent;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode;
import com.zennotor.vcc.android.rest.BitRateChangeRequestDto;
import com.zennotor.vcc.android.rest.ClientPhoneCallStatus;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.NotifyClientPhoneCallDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState;
import com.zennotor.vcc.shared.media.IStreamPlayer;
import com.zennotor.vcc.shared.media.IncomingMediaStreamFactory;
import com.zennotor.vcc.shared.media.IncomingMediaStreamHandler;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.incoming.ApplicationConfiguration;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import n.n_2;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

/**
 * Injected as a single instance, so the player maps, state fields and listener list are shared by
 * every caller for as long as the injector lives.
 */
@Singleton
public class VccMediaServicesController {

    /**
     * Holds the client and consultant listeners registered through the add methods below, and is
     * told of every client streamer state change made with the default sender and of consultant
     * media changes while the interaction is not finishing.
     */
    public final MediaServicesNotifier mediaServicesNotifier;
    public final IInteractionEventAggregator interactionEventAggregator;
    public final Observable<InteractionStateChangedEvent> interactionStateChangedEventStream;
    public final ChannelsReconnectEventsProvider channelsReconnectEventsProvider;

    public final ClientWindowStateController clientWindowStateController;
    public final IVccMediaProvider mediaProvider;
    public final com.zennotor.vcc.android.components.permissions.PermissionsComponent permissionsComponent;
    /**
     * Set by initializeIncomingMediaHandling after its first run; dispose does not reset it.
     */
    public boolean isIncomingMediaHandlingInitialized;

    /**
     * Field-injected rather than passed to the constructor, so it is only set once injection has
     * finished; the screen-sharing callbacks and onInteractionStateChanged check it for null
     * before use.
     */
    @Inject
    public IncomingVideoBandwidthMonitor incomingVideoBandwidthMonitor;
    /**
     * Subscription to the interaction state stream, created at the end of a successful init and
     * disposed in dispose.
     */
    public Disposable disposable;

    /**
     * Incoming audio players keyed by receiver owner id; createAgentHostPlayers and
     * createAgentGuestPlayers add entries and removeAgentGuestPlayers drops the guest ones. The
     * bulk pause, start, stop and close helpers act on every value in the map.
     */
    public Map<String, IStreamPlayer> audioPlayers = new HashMap<>();
    /**
     * Incoming video players under the same keys as audioPlayers, filled and emptied by the same
     * methods.
     */
    public Map<String, IStreamPlayer> videoPlayers = new HashMap<>();

    public final MediaChannelsAggregator mediaChannelsAggregator;
    public final IInteractionObject interactionObject;

    /**
     * The three incoming handlers are built by createStreamHandlers on each run of init's locked
     * section and stay null until then.
     */
    public IncomingMediaStreamHandler incomingAudioStreamHandler;
    public IncomingMediaStreamHandler incomingVideoStreamHandler;

    public IncomingMediaStreamHandler incomingScreenSharingStreamHandler;
    public IAudioStreamer audioStreamer;
    public IVideoStreamer videoStreamer;
    public final DataContractSerializer dataContractSerializer;
    public final ThreadFactory threadFactory;
    public final IScreenSharingPlayer screenSharingPlayer;
    /**
     * Written only by setIsOnHold. While true, audio focus changes skip resuming or pausing
     * streamers and players but still report the phone call status.
     */
    public boolean isOnHold = false;
    /**
     * Set true at the end of init's locked section and false by dispose. It stops init from
     * running twice, gates all audio focus handling, and decides whether a new initialization
     * listener is called at once.
     */
    public boolean initialized;

    /**
     * Last consultant states, updated by notifyConsultantMediaChangedListeners even while the
     * interaction is finishing.
     */
    public ServicesState lastConsultantAudioState = ServicesState.STOPPED;
    public ServicesState lastConsultantVideoState = ServicesState.STOPPED;
    /**
     * Client states change only through the streamer callbacks, and only for SenderMode.DEFAULT.
     */
    public ServicesState clientCurrentAudioState = ServicesState.STOPPED;
    public ServicesState clientCurrentVideoState = ServicesState.STOPPED;
    /**
     * State to return to after focus loss or hold. It follows the current state, except that a
     * PAUSED state without restoreOnPause leaves it unchanged. For example, RUNNING and then
     * PAUSED with restoreOnPause false gives current PAUSED and to-restore RUNNING.
     */
    public ServicesState clientAudioStateToRestore = ServicesState.STOPPED;
    public ServicesState clientVideoStateToRestore = ServicesState.STOPPED;


    public final IMediaConfiguration mediaConfiguration;
    public final IMediaService mediaServiceProxy;
    /**
     * Plain list with no duplicate check. init and dispose iterate it to notify listeners.
     */
    public final ArrayList<MediaServicesInitializationListener> mediaServicesInitializationListeners = new ArrayList<>();
    public final IAdaptationStatisticsMonitor adaptationStatisticsMonitor;
    public final IClientApplicationConfigurationProvider appConfigProvider;
    public final IRapidAdaptationStatistics rapidAdaptationStatistics;
    public final IClientOperationService clientOperationService;
    public final WebRtcController webRtcController;

    /**
     * The lock taken by closeAllStreams, closeClientStreams, init, the video stream resume and
     * stop methods, and the recorder start threads.
     */
    public final SyncObject servicesSyncObject = new SyncObject(n_2.a(47283));
    /**
     * A BehaviorSubject replays its latest event to each new subscriber. The host and guest
     * subjects are fed by notifyIncomingMediaAvailability according to the owner id of the event.
     */
    public final BehaviorSubject<MediaAvailabilityEvent> incomingMediaAvailabilityAgentHostStream = BehaviorSubject.create();
    public final BehaviorSubject<MediaAvailabilityEvent> incomingMediaAvailabilityAgentGuestStream = BehaviorSubject.create();


    /**
     * Only stores collaborators and logs. Streamers, players and handlers stay unset until
     * createStreamersAndPlayers and init run.
     */
    @Inject
    public VccMediaServicesController(
            IInteractionEventAggregator interactionEventAggregator,
            Observable<InteractionStateChangedEvent> interactionStateChangedEventStream,
            ChannelsReconnectEventsProvider channelsReconnectEventsProvider,
            MediaChannelsAggregator mediaChannelsAggregator,
            IInteractionObject interactionObject,
            DataContractSerializer dataContractSerializer,
            ThreadFactory threadFactory,
            IScreenSharingPlayer screenSharingPlayer,
            IMediaConfiguration mediaConfiguration,
            IMediaService mediaServiceProxy,
            IAdaptationStatisticsMonitor adaptationStatisticsMonitor,
            IClientApplicationConfigurationProvider appConfigProvider,
            IRapidAdaptationStatistics rapidAdaptationStatistics,
            IClientOperationService clientOperationService,
            WebRtcController webRtcController,
            MediaServicesNotifier mediaServicesNotifier,
            ClientWindowStateController clientWindowStateController,
            IVccMediaProvider mediaProvider,
            PermissionsComponent permissionsComponent) {
        this.interactionEventAggregator = interactionEventAggregator;
        this.interactionStateChangedEventStream = interactionStateChangedEventStream;
        this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
        this.screenSharingPlayer = screenSharingPlayer;
        this.mediaConfiguration = mediaConfiguration;
        this.interactionObject = interactionObject;
        this.mediaChannelsAggregator = mediaChannelsAggregator;
        this.dataContractSerializer = dataContractSerializer;
        this.threadFactory = threadFactory;
        this.mediaServiceProxy = mediaServiceProxy;
        this.adaptationStatisticsMonitor = adaptationStatisticsMonitor;
        this.appConfigProvider = appConfigProvider;
        this.rapidAdaptationStatistics = rapidAdaptationStatistics;
        this.clientOperationService = clientOperationService;
        this.webRtcController = webRtcController;
        this.mediaServicesNotifier = mediaServicesNotifier;
        this.clientWindowStateController = clientWindowStateController;
        this.mediaProvider = mediaProvider;
        this.permissionsComponent = permissionsComponent;

        Timber.d(n_2.a(47284));
    }

    /**
     * Logs one error for each missing streamer, using the given prefix. It never throws, so every
     * caller still checks the streamers for null itself.
     */
    private void checkStreamersIsNull(String messagePreffix) {
        boolean audioStreamerIsNull = audioStreamer == null;
        boolean videoStreamerIsNull = videoStreamer == null;
        String messageBasicPart = n_2.a(47285);
        if (audioStreamerIsNull) Timber.e(messageBasicPart + messagePreffix + n_2.a(47286));
        if (videoStreamerIsNull) Timber.e(messageBasicPart + messagePreffix + n_2.a(47287));
    }

    /**
     * Under the services lock, closes both streamers and the screen-sharing player, then stops and
     * closes every player in both maps. The first exception ends the sequence, so later steps are
     * skipped; it is logged and the lock is released in finally.
     */
    private void closeAllStreams() {
        Timber.w(n_2.a(47288), clientCurrentAudioState, clientCurrentVideoState);

        CriticalSection criticalSection = new CriticalSection(servicesSyncObject);
        try {
            criticalSection.lock();

            checkStreamersIsNull(n_2.a(47289));

            if (audioStreamer != null) {
                audioStreamer.close();
            }

            if (videoStreamer != null) {
                videoStreamer.close();
            }

            if (screenSharingPlayer != null) {
                screenSharingPlayer.close();
            }

            if (audioPlayers != null) {
                // Players are stopped before they are closed, map by map: audio first, then video.
                stopPlayers(audioPlayers);
                closePlayers(audioPlayers);
            }

            if (videoPlayers != null) {
                stopPlayers(videoPlayers);
                closePlayers(videoPlayers);
            }
        } catch (Exception ex) {
            Timber.e(ex, n_2.a(47290));
        } finally {
            criticalSection.unlock();
        }

        Timber.w(n_2.a(47291), clientCurrentAudioState, clientCurrentVideoState);
    }

    /**
     * Calls close on every player in the map. An empty map does nothing.
     */
    private void closePlayers(Map<String, IStreamPlayer> players) {
        for (IStreamPlayer player : players.values()) {
            player.close();
        }
    }

    /**
     * Registers callbacks that receive (state, manually, senderMode) from each present streamer
     * and forward them to the matching setClientCurrent state method, where the Boolean becomes
     * restoreOnPause. A streamer missing at this point gets no callback and is only logged.
     */
    private void createMediaStateCallbacks() {
        checkStreamersIsNull(n_2.a(47292));

        if (audioStreamer != null) {
            audioStreamer.setAudioStateCallback(new Function3<ServicesState, Boolean, SenderMode, Unit>() {
                @Override
                public Unit invoke(ServicesState state, Boolean manually, SenderMode senderMode) {
                    Timber.d(n_2.a(12367), state, manually, senderMode);
                    setClientCurrentAudioState(state, manually, senderMode);
                    return null;
                }
            });
        }
        if (videoStreamer != null) {
            videoStreamer.setVideoStateCallback(new Function3<ServicesState, Boolean, SenderMode, Unit>() {
                @Override
                public Unit invoke(ServicesState state, Boolean manually, SenderMode senderMode) {
                    Timber.d(n_2.a(12526), state, manually, senderMode);
                    setClientCurrentVideoState(state, manually, senderMode);
                    return null;
                }
            });
        }
    }

    /**
     * Builds the incoming handlers for screen sharing, video and audio. Each takes a channel from
     * the aggregator, a player, the serializer, the media configuration and four callbacks whose
     * effects are set out below.
     */
    private void createStreamHandlers() {
        incomingScreenSharingStreamHandler =
                IncomingMediaStreamFactory.createStreamHandler(
                        mediaChannelsAggregator.getScreenChannel(),
                        screenSharingPlayer,
                        dataContractSerializer,
                        mediaConfiguration,
                        new Action0() {
                            // The screen handler's first callback force-stops bandwidth
                            // monitoring.
                            @Override
                            public void call() {
                                if (incomingVideoBandwidthMonitor != null) {
                                    incomingVideoBandwidthMonitor.forceStop();
                                }
                                Timber.d(n_2.a(12359));
                            }
                        },
                        new Action0() {
                            // The second callback restarts bandwidth monitoring and then stops the
                            // screen-sharing player.
                            @Override
                            public void call() {
                                if (incomingVideoBandwidthMonitor != null) {
                                    incomingVideoBandwidthMonitor.restart();
                                }
                                Timber.d(n_2.a(12365));
                                if (screenSharingPlayer != null) {
                                    screenSharingPlayer.stop();
                                }
                            }
                        },
                        Action1.EMPTY,
                        Action0.EMPTY);

        // The video handler is built from the player stored under this key right now. If no player
        // has been created under it yet, null is passed.
        incomingVideoStreamHandler = IncomingMediaStreamFactory.createStreamHandler(
                mediaChannelsAggregator.getVideoChannel(),
                videoPlayers.get(n_2.a(47293)),
                dataContractSerializer,
                mediaConfiguration,
                new Action0() {
                    @Override
                    public void call() {
                        notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.RUNNING,
                                n_2.a(12634));
                    }
                },
                new Action0() {
                    @Override
                    public void call() {
                        notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.STOPPED,
                                n_2.a(12636));
                    }
                },
                new Action1<StreamState>() {
                    @Override
                    public void call(StreamState streamState) {
                        if (streamState == StreamState.Streaming) {
                            notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.RUNNING,
                                    n_2.a(12631));
                        } else {
                            notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.STOPPED,
                                    n_2.a(12631));
                        }
                    }
                },
                new Action0() {
                    @Override
                    public void call() {
                        onInsufficientBandwidthAvailableForVideoStream();
                    }
                });
        // Audio mirrors video: the player comes from the same key in the audio map, and each
        // callback reports AUDIO to the consultant listeners.
        incomingAudioStreamHandler = IncomingMediaStreamFactory.createStreamHandler(
                mediaChannelsAggregator.getAudioChannel(),
                audioPlayers.get(n_2.a(47293)),
                dataContractSerializer,
                mediaConfiguration,
                new Action0() {
                    @Override
                    public void call() {
                        notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.RUNNING,
                                n_2.a(46040));
                    }
                },
                new Action0() {
                    @Override
                    public void call() {
                        notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.STOPPED,
                                n_2.a(46034));
                    }
                },
                new Action1<StreamState>() {
                    @Override
                    public void call(StreamState streamState) {
                        if (streamState == StreamState.Streaming) {
                            notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.RUNNING,
                                    n_2.a(46079));
                        } else {
                            notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.STOPPED,
                                    n_2.a(46079));
                        }
                    }

                },
                Action0.EMPTY);
    }

    /**
     * Replaces both streamer fields with the provider's instances and logs the values before and
     * after. It does not close any previous streamers.
     */
    private void createStreamers() {
        Timber.d(n_2.a(47294), audioStreamer, videoStreamer);

        audioStreamer = this.mediaProvider.getAudioStreamer();
        videoStreamer = this.mediaProvider.getVideoStreamer();

        Timber.d(n_2.a(47295), audioStreamer, videoStreamer);
    }

    /**
     * Returns null when no player is stored under the id. Otherwise it casts, so an entry that is
     * not an IAudioPlayer throws ClassCastException.
     */
    private IAudioPlayer findAudioPlayer(@NotNull String receiverId) {
        return audioPlayers.get(receiverId) == null ? null : (IAudioPlayer) audioPlayers.get(receiverId);
    }

    /**
     * Same lookup as findAudioPlayer, over the video map.
     */
    private IVideoPlayer findVideoPlayer(@NotNull String receiverId) {
        return videoPlayers.get(receiverId) == null ? null : (IVideoPlayer) videoPlayers.get(receiverId);
    }

    /**
     * Must run after createStreamHandlers, because it dereferences incomingVideoStreamHandler.
     * Bandwidth monitoring is set up only when rapid adaptation is enabled in the global
     * application configuration.
     */
    private void initializeIncomingMediaHandling() {
        Timber.d(n_2.a(47296));

        // The flag is never cleared, including by dispose, so the monitor is initialized at most
        // once per controller instance. A newly created video handler is still given the monitor.
        if (isIncomingMediaHandlingInitialized) {
            if (ApplicationConfiguration.INSTANCE.getEnableBandwidthRapidAdaptation()) {
                incomingVideoStreamHandler.setMonitor(incomingVideoBandwidthMonitor);
            }
            return;
        }

        Timber.i(n_2.a(47297),
                interactionObject.isRawTCPConnectionAvailable(), appConfigProvider.isEnabledHttpVideoBandwidthAdaptation());
        if (ApplicationConfiguration.INSTANCE.getEnableBandwidthRapidAdaptation()) {
            Timber.i(n_2.a(47298));

            // The monitor is initialized before the downlink listener is added and before it is
            // attached to the video handler. From then on, every downlink change it reports goes
            // to requestDownlinkChange.
            this.incomingVideoBandwidthMonitor.initialize();
            incomingVideoBandwidthMonitor.addDownlinkChangeListener(downlinkChangedListener);

            incomingVideoStreamHandler.setMonitor(incomingVideoBandwidthMonitor);
        }

        isIncomingMediaHandlingInitialized = true;
    }

    /**
     * Routes an availability event to the host or guest subject by comparing the owner id with two
     * fixed values. An id that matches neither is dropped after the log, and a null id throws
     * NullPointerException at the first equals.
     */
    private void notifyIncomingMediaAvailability(
            String receiverOwnerId, ServicesType type, boolean available) {

        Timber.d(n_2.a(47299), receiverOwnerId, type, available);

        if (receiverOwnerId.equals(n_2.a(47300))) {
            incomingMediaAvailabilityAgentHostStream.onNext(new MediaAvailabilityEvent(type, available));
        } else if (receiverOwnerId.equals(n_2.a(47301))) {
            incomingMediaAvailabilityAgentGuestStream.onNext(new MediaAvailabilityEvent(type, available));
        }
    }

    private void onInsufficientBandwidthAvailableForVideoStream() {
        Timber.w(n_2.a(47302));
    }

    /**
     * The old and new states of the event are only logged. The one action is a forced stop of
     * bandwidth monitoring once the interaction object reports that it is finishing.
     */
    private void onInteractionStateChanged(InteractionStateChangedEvent stateChanged) {
        Timber.d(n_2.a(47303), stateChanged.getCurrentState(), stateChanged.getOldState());
        if (interactionObject.isInteractionAboutFinishing() && incomingVideoBandwidthMonitor != null) {
            incomingVideoBandwidthMonitor.forceStop();
        }
    }

    private void pausePlayers(Map<String, IStreamPlayer> players) {
        for (IStreamPlayer player : players.values()) {
            player.pause();
        }
    }

    /**
     * Casts every value to IAudioPlayer, so it must only be given the audio map.
     */
    private void pausePlayersByAudioFocusLost(Map<String, IStreamPlayer> players) {
        for (IStreamPlayer audioPlayer : players.values()) {
            ((IAudioPlayer) audioPlayer).pauseByAudioFocusLost();
        }
    }

    /**
     * Bridges the monitor's callback to requestDownlinkChange. Unboxing the Integer to int means a
     * null bandwidth throws NullPointerException here.
     */
    public final Action2<Integer, LastDownlinkChangeType> downlinkChangedListener = new Action2<Integer, LastDownlinkChangeType>() {
        @Override
        public void call(final Integer requestedBandwidthKbps, final LastDownlinkChangeType changeType) {
            Timber.w(n_2.a(12540));
            requestDownlinkChange(requestedBandwidthKbps, changeType);
        }
    };

    /**
     * Does nothing unless a call is in progress. An UP change publishes a good playback-rate event
     * and any other change type publishes a low one. A timestamped bit-rate request is then sent,
     * and the monitor learns the new rate only in the proxy's success callback. For example, an UP
     * change to 800 kbps publishes the good event, sends 800 and, once acknowledged, calls
     * notifyVideoBitRateChange(800).
     */
    private void requestDownlinkChange(final int requestedBandwidthKbps, final LastDownlinkChangeType changeType) {
        Timber.d(n_2.a(47304), requestedBandwidthKbps, changeType);

        if (interactionObject.isOnCall()) {
            if (changeType == LastDownlinkChangeType.UP) {
                Timber.d(n_2.a(47305));
                interactionEventAggregator.publish(new GoodAudioVideoPlaybackRateEvent());
            } else {
                Timber.w(n_2.a(47306));
                interactionEventAggregator.publish(new LowAudioVideoPlaybackRateEvent());
            }

            BitRateChangeRequestDto dto = new BitRateChangeRequestDto();
            dto.setRequestTimeStamp(new Date());
            dto.setRequestedBitRateKbps(requestedBandwidthKbps);

            mediaServiceProxy.requestVideoBitRateChange(dto, new Action0() {
                @Override
                public void call() {
                    incomingVideoBandwidthMonitor.notifyVideoBitRateChange(requestedBandwidthKbps);
                }
            });
        }
    }

    /**
     * Wraps the callback-based service call in a Completable so that it runs on the io scheduler;
     * success completes it and failure errors it. The result is only logged and the call is not
     * retried. onSubscribe ignores the Disposable, so the call cannot be cancelled from here.
     */
    private void sendClientPhoneCallStatus(final ClientPhoneCallStatus newStatus) {
        new Completable() {
            @Override
            public void subscribeActual(final CompletableObserver completableObserver) {
                NotifyClientPhoneCallDTO dto = new NotifyClientPhoneCallDTO();
                dto.setPhoneCallStatus(newStatus);

                clientOperationService.notifyClientPhoneCall(dto,
                        new Action0() {
                            @Override
                            public void call() {
                                completableObserver.onComplete();
                            }
                        }, new Action1<Exception>() {
                            @Override
                            public void call(Exception e) {
                                completableObserver.onError(e);
                            }
                        });
            }
        }.subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                Timber.d(n_2.a(46018), newStatus);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, n_2.a(46019), newStatus);
            }
        });
    }

    /**
     * Logs the old and new values before the to-restore audio state is overwritten.
     */
    private void setClientAudioStateToRestore(ServicesState newAudioStateToRestore) {
        Timber.d(n_2.a(47307), clientAudioStateToRestore, newAudioStateToRestore);
        clientAudioStateToRestore = newAudioStateToRestore;
    }

    /**
     * The WebRTC controller, when available, receives every state whatever the sender. Only the
     * default sender updates the current state, notifies client listeners and applies the restore
     * rule. For example, PAUSED with restoreOnPause true also stores PAUSED as the to-restore
     * state, so a later focus gain will not restart audio. A null restoreOnPause with a PAUSED
     * state throws on unboxing.
     */
    private void setClientCurrentAudioState(ServicesState newState, Boolean restoreOnPause, SenderMode sender) {
        Timber.d(n_2.a(47308), clientCurrentAudioState, newState, restoreOnPause, sender);

        if (webRtcController.isWebRtcAvailable())
            webRtcController.setClientAudioState(newState);

        if (sender == SenderMode.DEFAULT) {
            clientCurrentAudioState = newState;
            mediaServicesNotifier.notifyClientAudioStreamerListeners(clientCurrentAudioState);
            if (clientCurrentAudioState != ServicesState.PAUSED || restoreOnPause)
                setClientAudioStateToRestore(clientCurrentAudioState);
        }
    }

    /**
     * Video counterpart of setClientCurrentAudioState, with the same sender filter and restore
     * rule.
     */
    private void setClientCurrentVideoState(ServicesState newState, Boolean restoreOnPause, SenderMode sender) {
        Timber.d(n_2.a(47309), clientCurrentVideoState, newState, restoreOnPause, sender);

        if (webRtcController.isWebRtcAvailable())
            webRtcController.setClientVideoState(newState);

        if (sender == SenderMode.DEFAULT) {
            clientCurrentVideoState = newState;
            mediaServicesNotifier.notifyClientVideoStreamerListeners(clientCurrentVideoState);
            if (clientCurrentVideoState != ServicesState.PAUSED || restoreOnPause)
                setClientVideoStateToRestore(clientCurrentVideoState);
        }
    }

    /**
     * Logs the old and new values before the to-restore video state is overwritten.
     */
    private void setClientVideoStateToRestore(ServicesState newVideoStateToRestore) {
        Timber.d(n_2.a(47310), clientVideoStateToRestore, newVideoStateToRestore);
        clientVideoStateToRestore = newVideoStateToRestore;
    }

    /**
     * Audio is recorded for both Video and Audio interactions; video only for Video, as the next
     * method checks.
     */
    private boolean shouldAudioRecorderStart(InteractionType interactionType) {
        return interactionType == InteractionType.Video || interactionType == InteractionType.Audio;
    }

    private boolean shouldVideoRecorderStart(InteractionType interactionType) {
        return interactionType == InteractionType.Video;
    }

    /**
     * Calls start on every player in the map.
     */
    private void startPlayers(Map<String, IStreamPlayer> players) {
        for (IStreamPlayer player : players.values()) {
            player.start();
        }
    }

    /**
     * Calls stop on every player in the map.
     */
    private void stopPlayers(Map<String, IStreamPlayer> players) {
        for (IStreamPlayer player : players.values()) {
            player.stop();
        }
    }

    /**
     * Like pausePlayersByAudioFocusLost, this casts each value to IAudioPlayer and must only be
     * given the audio map.
     */
    private void unpausePlayersByAudioFocusGained(Map<String, IStreamPlayer> players) {
        for (IStreamPlayer audioPlayer : players.values()) {
            ((IAudioPlayer) audioPlayer).unpauseByAudioFocusGained();
        }
    }

    /**
     * The four listener registrations below are delegated unchanged to the notifier.
     */
    final public void addClientAudioStreamerStateListener(final ClientAudioStreamerStateListener listener) {
        mediaServicesNotifier.addClientAudioStreamerStateListener(listener);
    }

    final public void addClientVideoStreamerStateListener(final ClientVideoStreamerStateListener listener) {
        mediaServicesNotifier.addClientVideoStreamerStateListener(listener);
    }

    final public void addConsultantAudioStateListener(final ConsultantAudioStateListener listener) {
        this.mediaServicesNotifier.addAudioStateListener(listener);
    }

    final public void addConsultantVideoStateListener(final ConsultantVideoStateListener listener) {
        this.mediaServicesNotifier.addVideoStateListener(listener);
    }

    /**
     * A listener added after a successful init is called at once, so it cannot miss the event.
     * Adding the same listener twice makes it get every notification twice.
     */
    public void addMediaServicesInitializationListener(MediaServicesInitializationListener listener) {
        mediaServicesInitializationListeners.add(listener);

        if (initialized) {
            listener.onMediaServicesInitialized();
        }
    }

    /**
     * Closes only the outgoing streamers, under the services lock. Players, handlers and channels
     * are left in place.
     */
    final public void closeClientStreams() {
        CriticalSection criticalSection = new CriticalSection(servicesSyncObject);
        try {
            criticalSection.lock();
            checkStreamersIsNull(n_2.a(47311));

            if (audioStreamer != null) {
                audioStreamer.close();
            }

            if (videoStreamer != null) {
                videoStreamer.close();
            }
        } catch (Exception ex) {
            Timber.e(ex, n_2.a(47312));
        } finally {
            criticalSection.unlock();
        }
    }

    /**
     * Stores the guest players under a fixed key, replacing any entry already there.
     */
    public void createAgentGuestPlayers() {
        audioPlayers.put(n_2.a(47313), mediaProvider.getAudioAgentGuestPlayer());
        videoPlayers.put(n_2.a(47313), mediaProvider.getVideoAgentGuestPlayer());
    }

    /**
     * Stores the host players under a fixed key, replacing any entry already there.
     */
    public void createAgentHostPlayers() {
        audioPlayers.put(n_2.a(47314), mediaProvider.getAudioAgentHostPlayer());
        videoPlayers.put(n_2.a(47314), mediaProvider.getVideoAgentHostPlayer());
    }

    /**
     * The provider is initialized first because both the streamers and the host players come from
     * it. Guest players are added separately with createAgentGuestPlayers.
     */
    public void createStreamersAndPlayers() {
        mediaProvider.initialize();

        createStreamers();

        createAgentHostPlayers();
    }

    /**
     * Closes all streams and the channel aggregator, disposes the interaction subscription, clears
     * initialized and tells each listener that services stopped. The handlers and the player map
     * entries are kept, and clearing initialized lets init run again.
     */
    public void dispose() {
        Timber.d(n_2.a(47315));

        closeAllStreams();
        mediaChannelsAggregator.close();
        if (disposable != null) {
            disposable.dispose();
        }
        initialized = false;

        for (MediaServicesInitializationListener listener : mediaServicesInitializationListeners) {
            listener.onMediaServicesStopped();
        }
    }

    public IAudioStreamer getAudioStreamer() {
        return audioStreamer;
    }

    public ServicesState getClientAudioStateToRestore() {
        return clientAudioStateToRestore;
    }

    public ServicesState getClientVideoStateToRestore() {
        return clientVideoStateToRestore;
    }

    /**
     * Returns the subject itself; a subscriber gets the latest availability event at once.
     */
    public BehaviorSubject<MediaAvailabilityEvent> getIncomingMediaAvailabilityAgentGuestStream() {
        return incomingMediaAvailabilityAgentGuestStream;
    }

    public BehaviorSubject<MediaAvailabilityEvent> getIncomingMediaAvailabilityAgentHostStream() {
        return incomingMediaAvailabilityAgentHostStream;
    }

    public ServicesState getLastConsultantAudioState() {
        return lastConsultantAudioState;
    }

    public ServicesState getLastConsultantVideoState() {
        return lastConsultantVideoState;
    }

    /**
     * Null until init has built the handlers.
     */
    @Contract(pure = true)
    public IncomingMediaStreamHandler getVideoHandler() {
        return incomingVideoStreamHandler;
    }

    public IVideoStreamer getVideoStreamer() {
        return videoStreamer;
    }

    final public void init() {
        // Returns early once initialized. If a step inside the lock throws, initialized stays
        // false and init returns without subscribing or notifying listeners.
        if (isInitialized()) {
            return;
        }

        Timber.d(n_2.a(47316));

        CriticalSection criticalSection = new CriticalSection(servicesSyncObject);
        try {
            criticalSection.lock();

            // The order matters. The callbacks need the streamers, the handlers must exist before
            // the monitor is attached, and publishing starts only after both steps.
            createMediaStateCallbacks();
            createStreamHandlers();
            initializeIncomingMediaHandling();

            incomingScreenSharingStreamHandler.startPublishing();
            incomingVideoStreamHandler.startPublishing();
            incomingAudioStreamHandler.startPublishing();

            // Set only after all three handlers have started publishing.
            initialized = true;
        } catch (Exception ex) {
            Timber.e(ex, n_2.a(47317));
        } finally {
            criticalSection.unlock();
        }
        if (!initialized) {
            return;
        }
        // The subscription and the listener notifications run outside the lock, so listener code
        // never runs while the services lock is held.
        disposable = interactionStateChangedEventStream.subscribe(new Consumer<InteractionStateChangedEvent>() {
            @Override
            public void accept(InteractionStateChangedEvent stateChanged) {
                onInteractionStateChanged(stateChanged);
            }
        });

        for (MediaServicesInitializationListener listener : mediaServicesInitializationListeners) {
            listener.onMediaServicesInitialized();
        }
    }

    /**
     * Asks each present streamer to set up its channel, without taking the services lock.
     */
    public void initAudioVideoChannels() {
        checkStreamersIsNull(n_2.a(47318));

        if (audioStreamer != null) {
            audioStreamer.initAudioChannel();
        }

        if (videoStreamer != null) {
            videoStreamer.initVideoChannel();
        }
    }

    /**
     * True only when both maps hold an entry for the given owner id. Any other id is logged as an
     * error and gives false.
     */
    @Deprecated
    public boolean isAgentActive(@NotNull String receiverOwnerId) {
        if (n_2.a(47319).equals(receiverOwnerId)) {
            return audioPlayers.containsKey(n_2.a(47319)) && videoPlayers.containsKey(n_2.a(47319));
        } else if (n_2.a(47320).equals(receiverOwnerId)) {
            return audioPlayers.containsKey(n_2.a(47320)) && videoPlayers.containsKey(n_2.a(47320));
        } else {
            Timber.e(n_2.a(47321), receiverOwnerId);
            return false;
        }
    }

    /**
     * These predicates read the client current states, which change only through default-sender
     * streamer callbacks.
     */
    public final boolean isClientAudioPaused() {
        return clientCurrentAudioState == ServicesState.PAUSED;
    }

    public final boolean isClientAudioRunning() {
        return clientCurrentAudioState == ServicesState.RUNNING;
    }

    public final boolean isClientAudioStopped() {
        return clientCurrentAudioState == ServicesState.STOPPED;
    }

    public final boolean isClientVideoPaused() {
        return clientCurrentVideoState == ServicesState.PAUSED;
    }

    public final boolean isClientVideoRunning() {
        return clientCurrentVideoState == ServicesState.RUNNING;
    }

    public final boolean isClientVideoStopped() {
        return clientCurrentVideoState == ServicesState.STOPPED;
    }

    /**
     * Reads the player's live stream state rather than lastConsultantVideoState. It needs a video
     * player stored under this key and throws NullPointerException if there is none.
     */
    public final boolean isConsultantVideoRunning() {
        IVideoPlayer videoPlayer = (IVideoPlayer) videoPlayers.get(n_2.a(47322));
        return videoPlayer.getState() == StreamState.Streaming;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    /**
     * Reports true when no video streamer exists. requestCameraChange relies on this result to ask
     * for the opposite camera.
     */
    public boolean isUsingFrontCamera() {
        Timber.d(n_2.a(47323), videoStreamer);
        checkStreamersIsNull(n_2.a(47324));
        if (videoStreamer == null) {
            return true;
        }
        return videoStreamer.isUsingFrontCamera();
    }

    /**
     * Consultant listeners are skipped while the interaction is finishing, but the availability
     * subjects and the last-state fields are always updated. Availability is true only for
     * RUNNING, so STOPPED and PAUSED both publish false. Types other than AUDIO and VIDEO change
     * no last-state field.
     */
    public void notifyConsultantMediaChangedListeners(
            @NotNull ServicesType type,
            @NotNull ServicesState state,
            String messageChannelOwnerId) {

        if (!this.interactionObject.isInteractionAboutFinishing()) {
            this.mediaServicesNotifier.notifyConsultantMediaChangedListeners(type, state, messageChannelOwnerId);
        }

        notifyIncomingMediaAvailability(messageChannelOwnerId, type, state == ServicesState.RUNNING);

        switch (type) {
            case AUDIO:
                this.lastConsultantAudioState = state;
                break;
            case VIDEO:
                this.lastConsultantVideoState = state;
                break;
        }
    }

    /**
     * Does nothing before init. It clears the focus-lost flag on both streamers. When not on hold,
     * it restarts audio if its to-restore state is RUNNING, restarts video only if that state is
     * RUNNING and the app is in the foreground, unpauses the audio players and starts the video
     * players. For example, with both states RUNNING and the app in the background, only audio
     * restarts.
     */
    public void onAudioFocusGained() {
        Timber.d(n_2.a(47325), initialized, isOnHold);

        checkStreamersIsNull(n_2.a(47326));
        if (initialized) {
            if (audioStreamer != null) audioStreamer.setAudioFocusLost(false);
            if (videoStreamer != null) videoStreamer.setAudioFocusLost(false);

            if (!isOnHold) {
                Timber.d(n_2.a(47327), clientVideoStateToRestore, clientWindowStateController.getAppVisibilityState());

                if (clientAudioStateToRestore == ServicesState.RUNNING && audioStreamer != null) {
                    audioStreamer.start();
                }

                if (clientVideoStateToRestore == ServicesState.RUNNING &&
                        clientWindowStateController.getAppVisibilityState() == LivebankAppVisibilityState.Foreground &&
                        videoStreamer != null) {
                    videoStreamer.start();
                }

                unpausePlayersByAudioFocusGained(audioPlayers);
                startPlayers(videoPlayers);
            }

            // The call-ended status is sent whether or not the client is on hold, and goes both to
            // the agent audio player under a fixed key and to the server.
            ClientPhoneCallStatus newStatus = ClientPhoneCallStatus.PhoneCallEnded;
            IAudioPlayer currentAgentAudioPlayer = findAudioPlayer(n_2.a(47328));
            if (currentAgentAudioPlayer != null) {
                currentAgentAudioPlayer.setClientPhoneCallStatusValue(newStatus);
            }
            sendClientPhoneCallStatus(newStatus);
        }
    }

    /**
     * Mirror of onAudioFocusGained. It marks focus lost and, when not on hold, pauses both
     * streamers without stopping players and pauses all players. The to-restore states are not
     * changed directly, so a later focus gain can resume the earlier states.
     */
    public void onAudioFocusLost() {
        Timber.w(n_2.a(47329));

        checkStreamersIsNull(n_2.a(47329));
        if (initialized) {
            if (audioStreamer != null) audioStreamer.setAudioFocusLost(true);
            if (videoStreamer != null) videoStreamer.setAudioFocusLost(true);

            if (!isOnHold) {
                Timber.d(n_2.a(47330), clientVideoStateToRestore, clientWindowStateController.getAppVisibilityState());

                if (audioStreamer != null) audioStreamer.pause(false);
                if (videoStreamer != null) videoStreamer.pause(false);

                pausePlayersByAudioFocusLost(audioPlayers);
                pausePlayers(videoPlayers);
            }

            // The call-started status stored on the agent audio player here makes switchHold
            // ignore hold changes until focus returns.
            ClientPhoneCallStatus newStatus = ClientPhoneCallStatus.PhoneCallStarted;
            IAudioPlayer currentAgentAudioPlayer = findAudioPlayer(n_2.a(47331));
            if (currentAgentAudioPlayer != null) {
                currentAgentAudioPlayer.setClientPhoneCallStatusValue(newStatus);
            }
            sendClientPhoneCallStatus(newStatus);
        }
    }

    /**
     * The flag is passed to the streamer unchanged.
     */
    public final void pauseAudioRecorder(boolean shouldStopAudioPlayers) {
        Timber.w(n_2.a(47332), shouldStopAudioPlayers);
        checkStreamersIsNull(n_2.a(47333));
        if (audioStreamer != null) {
            audioStreamer.pause(shouldStopAudioPlayers);
        }
    }

    /**
     * The flag is passed to the streamer unchanged.
     */
    public final void pauseVideoRecorder(boolean shouldStopVideoPlayers) {
        Timber.w(n_2.a(47334));
        checkStreamersIsNull(n_2.a(47334));
        if (videoStreamer != null) {
            videoStreamer.pause(shouldStopVideoPlayers);
        }
    }

    /**
     * A null renderer is ignored despite the annotation, and a receiver id with no video player is
     * ignored as well.
     */
    public void registerVideoRenderer(@NotNull RemoteVideoSurfaceRenderer<? extends SurfaceView> surfaceRenderer, String receiverId) {
        if (surfaceRenderer == null) {
            return;
        }

        IVideoPlayer videoPlayer = findVideoPlayer(receiverId);

        if (videoPlayer != null) {
            videoPlayer.registerVideoRenderer(surfaceRenderer);
        }
    }

    public void releaseCamera() {
        checkStreamersIsNull(n_2.a(47335));
        if (videoStreamer != null) {
            videoStreamer.releaseCamera();
        }
    }

    /**
     * Only removes the map entries; the removed players are neither stopped nor closed here.
     */
    public void removeAgentGuestPlayers() {
        audioPlayers.remove(n_2.a(47336));
        videoPlayers.remove(n_2.a(47336));
    }

    /**
     * Removes the first matching registration only.
     */
    public void removeMediaServicesIntitializationListener(MediaServicesInitializationListener listener) {
        mediaServicesInitializationListeners.remove(listener);
    }

    /**
     * Asks for the camera opposite to the current one, passing true unchanged as the second
     * argument. The outcome arrives through resultCallback.
     */
    public void requestCameraChange(final Action2<Boolean, String> resultCallback) {
        checkStreamersIsNull(n_2.a(47337));
        if (videoStreamer != null) {
            videoStreamer.requestCameraChange(!isUsingFrontCamera(), true, resultCallback);
        }
    }

    /**
     * An unknown receiver id is ignored.
     */
    public void requestVideoResolutionChange(int width, int height, String receiverId) {
        IVideoPlayer videoPlayer = findVideoPlayer(receiverId);

        if (videoPlayer != null) {
            videoPlayer.requestVideoResolutionChange(width, height);
        }
    }

    /**
     * An unknown receiver id is ignored.
     */
    public void resetAgentVideoPlayerLastRequestedResolution(@NotNull String receiverOwnerId) {
        IVideoPlayer videoPlayer = findVideoPlayer(receiverOwnerId);
        if (videoPlayer != null) {
            videoPlayer.resetLastRequestedResolution();
        }
    }

    /**
     * Acts only for Video interactions. The streamer is restarted only when retryIfStreamError is
     * true, but every video player is started regardless. A null flag fails on unboxing inside the
     * try, and the exception is logged.
     */
    public final void resumeVideoStreamsWithoutStoppingChannel(Boolean retryIfStreamError) {
        Timber.d(n_2.a(47338), clientCurrentAudioState, clientCurrentVideoState);

        checkStreamersIsNull(n_2.a(47339));
        if (interactionObject.getInteractionType() == InteractionType.Video) {
            CriticalSection criticalSection = new CriticalSection(servicesSyncObject);
            try {
                criticalSection.lock();

                if (videoStreamer != null && retryIfStreamError) {
                    videoStreamer.start();
                }

                startPlayers(videoPlayers);
            } catch (Exception ex) {
                Timber.e(ex, n_2.a(47340));
            } finally {
                criticalSection.unlock();
            }
        }

        Timber.d(n_2.a(47341), clientCurrentAudioState, clientCurrentVideoState);
    }

    /**
     * Only stores the flag; switchHold does not write it.
     */
    public void setIsOnHold(boolean isOnHold) {
        this.isOnHold = isOnHold;
    }

    /**
     * Forwards the same flag to each present streamer.
     */
    public final void setRestartOfStreamNeededToAllStreamer(boolean restartOfStreamNeeded) {
        Timber.d(n_2.a(47342),
                restartOfStreamNeeded);

        checkStreamersIsNull(n_2.a(47343));

        if (audioStreamer != null) {
            audioStreamer.setRestartOfStreamNeeded(restartOfStreamNeeded);
        }

        if (videoStreamer != null) {
            videoStreamer.setRestartOfStreamNeeded(restartOfStreamNeeded);
        }
    }

    /**
     * An unknown receiver id is ignored.
     */
    public void startAgentAudioPlayer(String receiverId) {
        IStreamPlayer agentAudioPlayer = findAudioPlayer(receiverId);

        if (agentAudioPlayer != null) {
            agentAudioPlayer.start();
        }
    }

    public void startAgentVideoPlayer(String receiverId) {
        Timber.d(n_2.a(47344));

        IStreamPlayer agentVideoPlayer = findVideoPlayer(receiverId);

        if (agentVideoPlayer != null) {
            agentVideoPlayer.start();
        }
    }

    /**
     * The finishing and interaction-type checks run on the caller's thread. The start itself runs
     * on a new thread for each call, which takes the lock, checks the permission and starts the
     * audio streamer. The method returns before the streamer has started, and failures are only
     * logged.
     */
    public final void startAudioRecorder() {
        Timber.d(n_2.a(47345));

        boolean shouldStartAudioRecorder = shouldAudioRecorderStart(interactionObject.getInteractionType());

        Timber.d(n_2.a(47346), shouldStartAudioRecorder);

        if (interactionObject.isInteractionAboutFinishing()) {
            Timber.d(n_2.a(47347));

            return;
        }

        if (!shouldStartAudioRecorder) {
            return;
        }

        threadFactory.newThread(new Runnable() {
            @Override
            public void run() {
                CriticalSection criticalSection = new CriticalSection(servicesSyncObject);
                try {
                    criticalSection.lock();
                    checkStreamersIsNull(n_2.a(45943));

                    // Without the permission, only a warning is logged and the streamer is not
                    // started.
                    if (permissionsComponent.hasPermission(n_2.a(45944))) {
                        if (audioStreamer != null) {
                            audioStreamer.start();
                        }
                    } else {
                        Timber.w(n_2.a(45945));
                    }
                } catch (Exception ex) {
                    Timber.e(ex, n_2.a(45946));
                } finally {
                    criticalSection.unlock();
                }
            }
        }).start();
    }

    /**
     * Same flow as startAudioRecorder, but only for Video interactions, with the sender mode
     * passed to the streamer. A missing video streamer fails inside the try and is logged.
     */
    public final void startVideoRecorder(final SenderMode sender) {
        Timber.d(n_2.a(47348), interactionObject, sender);
        boolean shouldStartVideoRecorder = shouldVideoRecorderStart(interactionObject.getInteractionType());

        Timber.d(n_2.a(47349), shouldStartVideoRecorder);

        if (interactionObject.isInteractionAboutFinishing()) {
            Timber.w(n_2.a(47350));

            return;
        }

        if (!shouldStartVideoRecorder) {
            return;
        }

        threadFactory.newThread(new Runnable() {
            @Override
            public void run() {
                CriticalSection criticalSection = new CriticalSection(servicesSyncObject);
                try {
                    criticalSection.lock();
                    checkStreamersIsNull(n_2.a(45974));

                    if (permissionsComponent.hasPermission(n_2.a(45975))) {
                        videoStreamer.start(sender);
                    } else {
                        Timber.w(n_2.a(45976));
                    }
                } catch (Exception ex) {
                    Timber.e(ex, n_2.a(45977));
                } finally {
                    criticalSection.unlock();
                }
            }
        }).start();

    }

    /**
     * An unknown receiver id is ignored.
     */
    public void stopAgentAudioPlayer(String receiverId) {
        IStreamPlayer agentAudioPlayer = findAudioPlayer(receiverId);
        if (agentAudioPlayer != null) {
            agentAudioPlayer.stop();
        }
    }

    /**
     * An unknown receiver id is ignored.
     */
    public void stopAgentVideoPlayer(String receiverId) {
        Timber.d(n_2.a(47351));
        IStreamPlayer agentVideoPlayer = findVideoPlayer(receiverId);
        if (agentVideoPlayer != null) {
            agentVideoPlayer.stop();
        }
    }

    /**
     * Acts only for Video interactions. The video streamer stops playback and frees its device,
     * while the video players are paused rather than stopped, which
     * resumeVideoStreamsWithoutStoppingChannel later reverses by starting them.
     */
    public final void stopVideoStreamsWithoutStoppingChannel() {
        Timber.d(n_2.a(47352), clientCurrentAudioState, clientCurrentVideoState);

        checkStreamersIsNull(n_2.a(47353));
        if (interactionObject.getInteractionType() == InteractionType.Video) {
            CriticalSection criticalSection = new CriticalSection(servicesSyncObject);
            try {
                criticalSection.lock();

                if (videoStreamer != null) {
                    videoStreamer.stopPlaybackAndFreeDevice();
                }

                pausePlayers(videoPlayers);
            } catch (Exception ex) {
                Timber.e(ex, n_2.a(47354));
            } finally {
                criticalSection.unlock();
            }
        }

        Timber.d(n_2.a(47355), clientCurrentAudioState, clientCurrentVideoState);

    }

    /**
     * Hold changes are ignored while the agent audio player reports a started phone call, which
     * onAudioFocusLost sets.
     */
    public final void switchHold(boolean isOnHold) {
        IAudioPlayer currentAgentAudioPlayer = findAudioPlayer(n_2.a(47356));
        ClientPhoneCallStatus currentStatus = ClientPhoneCallStatus.Unknown;
        if (currentAgentAudioPlayer != null)
            currentStatus = currentAgentAudioPlayer.getClientPhoneCallStatusValue();

        Timber.d(n_2.a(47357), isOnHold, currentStatus);

        if (currentStatus == ClientPhoneCallStatus.PhoneCallStarted) {
            return;
        }

        Timber.d(n_2.a(47358), isOnHold);

        checkStreamersIsNull(n_2.a(47359));

        // A missing streamer gives a null state, which matches neither Streaming nor Paused below.
        StreamState currentAudioRecorderState = audioStreamer != null ? audioStreamer.getState() : null;
        StreamState currentVideoRecorderState = videoStreamer != null ? videoStreamer.getState() : null;

        Timber.d(n_2.a(47360),
                isOnHold,
                clientAudioStateToRestore,
                clientVideoStateToRestore,
                currentAudioRecorderState,
                currentVideoRecorderState);

        // Entering hold pauses only recorders that are currently streaming, without stopping
        // players.
        if (isOnHold) {
            if (currentAudioRecorderState == StreamState.Streaming) {
                pauseAudioRecorder(false);
            }

            if (currentVideoRecorderState == StreamState.Streaming) {
                pauseVideoRecorder(false);
            }
        } else {
            // When leaving hold, audio restarts only if the recorder is paused and the last
            // restorable state is RUNNING. A recorder already streaming with a RUNNING restore
            // state is left running. Every other combination ends in a non-stopping pause,
            // including a missing streamer (null state).
            if (currentAudioRecorderState == StreamState.Paused &&
                    clientAudioStateToRestore == ServicesState.RUNNING) {
                startAudioRecorder();
            } else if (currentAudioRecorderState != StreamState.Streaming ||
                    clientAudioStateToRestore != ServicesState.RUNNING) {
                pauseAudioRecorder(false);
            }

            // On leaving hold, video starts only if it is paused, its to-restore state is RUNNING
            // and the app is in the foreground; otherwise video is left as it is. Both recorder
            // starts run asynchronously.
            if (currentVideoRecorderState == StreamState.Paused &&
                    clientVideoStateToRestore == ServicesState.RUNNING &&
                    this.clientWindowStateController.getAppVisibilityState() == LivebankAppVisibilityState.Foreground) {
                startVideoRecorder(SenderMode.DEFAULT);
            }
        }

    }

    /**
     * An unknown receiver id is ignored.
     */
    public void unregisterVideoRenderer(String receiverId) {
        IVideoPlayer videoPlayer = findVideoPlayer(receiverId);

        if (videoPlayer != null) {
            videoPlayer.unregisterVideoRenderer();
        }
    }

    /**
     * onMediaServicesInitialized runs after a successful init, or at once on registration if
     * already initialized; onMediaServicesStopped runs from dispose.
     */
    public interface MediaServicesInitializationListener {
        void onMediaServicesInitialized();

        void onMediaServicesStopped();
    }
}
