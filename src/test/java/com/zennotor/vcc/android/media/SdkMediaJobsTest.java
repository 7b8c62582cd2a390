package com.zennotor.vcc.android.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;

import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.Single;
import com.ailleron.timber.log.Timber;
import com.ailleron.ws.client.WebSocket;
import com.ailleron.ws.client.WebSocketFactory;
import com.di.SdkGraph;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.util.di.component.DaggerCoreComponent;
import com.zennotor.vcc.android.activities.transfer.DemoTransferActivity;
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity;
import com.zennotor.vcc.android.business.ConsultantAudioStateListener;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSinkKtKt;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener;
import com.zennotor.vcc.android.components.navigation.UserPermissionsInteractor;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent.PermissionResponse;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.model.TransferInfo;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.rest.BeginTransferDTO;
import com.zennotor.vcc.android.rest.CallbackDTO;
import com.zennotor.vcc.android.rest.ChangeInteractionTypeDTO;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.InteractionBeginHoldDTO;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.PartyRole;
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangeType;
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangedDto;
import com.zennotor.vcc.android.rest.RoomPartyInfo;
import com.zennotor.vcc.android.rest.TurnUrl;
import com.zennotor.vcc.android.rest.WebRtcSignallingDto;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.communication.WebSocketInteractionChannel;
import com.zennotor.vcc.shared.communication.callback.CallbackEventsProvider;
import com.zennotor.vcc.shared.communication.callback.InteractionCallbackAction;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.media.IncomingMediaStreamHandler;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.ToolMode;
import com.zennotor.vcc.shared.media.screen.annotations.Annotation;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationMessage;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenter;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.vcc.shared.media.video.WebrtcVideoStreamer;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.webrtc.SurfaceViewRenderer;

import StringResources.StringTable;
import n.n_2;

/**
 * The SDK's media jobs: the graph built as the launcher builds it (SdkGraph), the
 * server's callback frames handed to the callback channel's WebSocket listener, the REST calls the
 * code makes read where RestProxyBase logs them (each then stops at RestProxyBase.kt:240, the
 * charset placeholder). The main screen (DemoMainActivity) and the media views stop in their
 * injection (ClientSystemInfoProvider.kt:63, BaseCoreModule.kt:214), so the listeners that the
 * main activity registers on the controllers are played by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkMediaJobsTest {

	private CoreComponent core;
	private ServerSocket server;
	private CallbackEventsProvider provider;
	private WebSocketInteractionChannel channel;
	private WebSocket socket;
	private long sequenceNo;
	/** url and payload text of every REST request the proxies built (RestProxyBase logs it before sending). */
	private final List<String[]> requests = Collections.synchronizedList(new ArrayList<>());
	private final List<Throwable> loggedErrors = Collections.synchronizedList(new ArrayList<>());
	private final List<String> debug = Collections.synchronizedList(new ArrayList<>());
	private final List<String> told = Collections.synchronizedList(new ArrayList<>());

	private final Timber.Tree logs = new Timber.Tree() {
		@Override
		public void d(String message, Object... args) {
			debug.add(message);
			if (n_2.a(29751).equals(message)) {
				requests.add(new String[]{String.valueOf(args[0]), String.valueOf(args[1])});
			}
		}

		@Override
		protected void log(int priority, String tag, String message, Throwable t) {
			if (t != null) loggedErrors.add(t);
		}
	};

	private void start(InteractionType type) throws Exception {
		core = SdkGraph.build(false, false, type, null);
		SdkGraph.startSession(core, false, true);
		// As the initializing flow's startInitialization sets it (that flow stops at ClientSystemInfoProvider.kt:63).
		((DaggerCoreComponent) core).livebankInteractionTypeProvider.get().setType(type);
		// The interaction is on call, as LivebankInteractionInitializer leaves it once media is up.
		InteractionStateProvider state = ((DaggerCoreComponent) core).livebankInteractionStateProvider.get();
		state.changeState(InteractionObjectState.InitializationInProgress);
		state.changeState(InteractionObjectState.Initialized);
		state.changeState(InteractionObjectState.OnCall);
		Timber.plant(logs);
		server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		core.interactionConfig().setWebSocketAddress("ws://127.0.0.1:" + server.getLocalPort() + "/callback");
		provider = (CallbackEventsProvider) core.callbacksEventsProvider();
		provider.initializeCallback();
		channel = (WebSocketInteractionChannel) provider.getCallbackChannel();
		socket = new WebSocketFactory().createSocket("ws://127.0.0.1:1");
	}

	@After
	public void close() throws Exception {
		Timber.uproot(logs);
		if (provider != null) provider.close();
		if (server != null) server.close();
	}

	/** The server's callback frame for the action with its argument. */
	private void frame(InteractionCallbackAction action, Object argument) throws Exception {
		CallbackDTO frame = new CallbackDTO();
		frame.Id = "cb-" + sequenceNo;
		frame.SenderPublicId = "agent-1";
		frame.SequenceNo = ++sequenceNo;
		frame.ActionName = action.getId();
		frame.SerializedArgument = argument == null ? null : core.dataContractSerializer().serialize(argument);
		channel.getWebSocketListener().onTextMessage(socket, core.dataContractSerializer().serialize(frame));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(condition.getAsBoolean());
	}

	/** The payload texts of the requests made to the service method. */
	private List<String> sent(String method) {
		List<String> payloads = new ArrayList<>();
		synchronized (requests) {
			for (String[] request : requests) {
				if (request[0].endsWith(method)) payloads.add(request[1]);
			}
		}
		return payloads;
	}

	private boolean stoppedAtCharset() {
		synchronized (loggedErrors) {
			for (Throwable t : loggedErrors) if (t instanceof UnsupportedCharsetException) return true;
		}
		return false;
	}

	/** The main screen's navigation (DemoMainActivity, which stops in its injection): records the calls. */
	private InteractionNavigator mainScreen() {
		return (InteractionNavigator) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[]{InteractionNavigator.class}, (self, method, args) -> {
					told.add("screen " + method.getName() + (args == null ? "" : " " + args[0]));
					return null;
				});
	}

	/** The project's line where a placeholder stopped the path: the first of its frames in the root cause. */
	private static String stopLine(Throwable stop) {
		while (stop.getCause() != null) stop = stop.getCause();
		for (StackTraceElement frame : stop.getStackTrace()) {
			if (frame.getClassName().startsWith("com.zennotor")) return frame.getFileName() + ":" + frame.getLineNumber();
		}
		return null;
	}

	private static ChangeInteractionTypeDTO typeChange(InteractionType type) {
		ChangeInteractionTypeDTO dto = new ChangeInteractionTypeDTO();
		dto.NewInteractionType = type;
		dto.ConsultantFullName = "Anna Agent";
		return dto;
	}

	/**
	 * Chat -> audio -> video: the consultant's permission question reaches the main screen's
	 * listener, the accept click on the upgrade view's presenter asks for the permissions and sends
	 * the acceptance; the decline of the next question sends a refusal and closes the upgrade view;
	 * the server's ChangeInteractionType frame switches the interaction's type.
	 */
	@Test
	public void upgradeAskedAcceptedAndDeclined() throws Exception {
		start(InteractionType.Chat);
		UpgradeController upgrade = core.upgradeController();
		upgrade.subscribeEvents();
		core.userInteractorProvider().setUserPermissionsInteractor(new UserPermissionsInteractor() {
			@Override
			public Single<PermissionResponse> askForAudioPermission() {
				return Single.just(new PermissionResponse.PermissionGranted("audio"));
			}

			@Override
			public Single<? extends PermissionResponse> askForPermissionsOnUpgrade(InteractionType type) {
				told.add("permissions " + type);
				return Single.just(new PermissionResponse.PermissionGranted(type.name()));
			}

			@Override
			public Single<PermissionResponse> askForVideoPermission() {
				return Single.just(new PermissionResponse.PermissionGranted("video"));
			}
		});
		upgrade.attachInteractionChangedListener(new InteractionChangedListener() {
			@Override
			public void askUserForInteractionTypeChange(InteractionType type) {
				told.add("ask " + type);
			}

			@Override
			public void updateInteractionType(InteractionType type, InteractionType previous) {
				told.add("update " + previous + "->" + type);
			}

			@Override
			public void clearAllNewChatMessageNotifications() {
			}

			@Override
			public void onInteractionChanged() {
				told.add("changed " + core.interactionObject().getInteractionType());
			}
		});
		core.interactionNavigatorProvider().attachInteractionNavigator(mainScreen());
		UpgradePresenter presenter = core.upgradePresenter();

		frame(InteractionCallbackAction.RequestInteractionTypeChangePermission, typeChange(InteractionType.Audio));
		waitFor(() -> told.contains("ask Audio"));
		assertTrue(upgrade.isUpgradeRunning());
		presenter.onAcceptButtonClicked();
		waitFor(() -> sent("DecideOnInteractionTypeChangePermission").size() == 1);
		assertTrue(told.contains("permissions Audio"));
		assertTrue(told.contains("update Chat->Audio"));
		assertTrue(sent("DecideOnInteractionTypeChangePermission").get(0).startsWith(StringTable.get(46437) + "true"));
		frame(InteractionCallbackAction.ChangeInteractionType, typeChange(InteractionType.Audio));
		waitFor(() -> told.contains("changed Audio"));

		frame(InteractionCallbackAction.RequestInteractionTypeChangePermission, typeChange(InteractionType.Video));
		waitFor(() -> told.contains("ask Video"));
		presenter.onDenyButtonClicked();
		waitFor(() -> sent("DecideOnInteractionTypeChangePermission").size() == 2);
		assertTrue(sent("DecideOnInteractionTypeChangePermission").get(1).startsWith(StringTable.get(46437) + "false"));
		assertFalse(upgrade.isUpgradeRunning());
		assertTrue(told.contains("screen closeUpgradeView"));
		assertEquals(InteractionType.Audio, core.interactionObject().getInteractionType());
	}

	/**
	 * The consultant puts the client on hold: BeginHold raises the hold (media switched to hold,
	 * interaction state BeginHold) and acknowledges it; OnHold tells the main screen, which shows
	 * the hold view. The acknowledgement stops at RestProxyBase.kt:240, so the wait for the
	 * resumed interaction (and the return to the interaction view) is never reached.
	 */
	@Test
	public void holdBeginsIsAcknowledgedAndShownOnTheMainScreen() throws Exception {
		start(InteractionType.Audio);
		HoldController hold = core.holdController();
		hold.subscribeEvents();
		hold.attachInteractionHoldListener(() -> told.add("hold view"));

		frame(InteractionCallbackAction.InteractionBeginHold, new InteractionBeginHoldDTO());
		waitFor(() -> sent("HoldAck").size() == 1 && stoppedAtCharset());
		assertTrue(hold.isOnHold());
		assertTrue(core.vccMediaServicesController().isOnHold);
		assertEquals(InteractionObjectState.BeginHold,
				((DaggerCoreComponent) core).livebankInteractionStateProvider.get().getState());
		frame(InteractionCallbackAction.InteractionOnHold, null);
		waitFor(() -> told.contains("hold view"));
	}

	/**
	 * The consultant transfers an audio call to video: the request switches the media to hold and
	 * acknowledges the transfer (stops at RestProxyBase.kt:240); the begin-transfer frame tells the
	 * main screen the old and new type with the media to carry over, from which it opens the
	 * transfer screen (DemoTransferActivity, which stops at ClientSystemInfoProvider.kt:63; the
	 * return to the main screen waits for the acknowledgement).
	 */
	@Test
	public void transferAcknowledgedAndHandedToTheMainScreen() throws Exception {
		start(InteractionType.Audio);
		TransferController transfer = core.transferController();
		transfer.subscribeEvents();
		List<TransferInfo> transfers = Collections.synchronizedList(new ArrayList<>());
		transfer.attachInteractionTransferListener(transfers::add);

		frame(InteractionCallbackAction.InteractionTransferRequested, null);
		waitFor(() -> sent("TransferAck").size() == 1 && stoppedAtCharset());
		BeginTransferDTO begin = new BeginTransferDTO();
		begin.InteractionTypeAfterTransfer = InteractionType.Video;
		begin.SubjectId = "subject-2";
		frame(InteractionCallbackAction.InteractionBeginTransfer, begin);
		waitFor(() -> transfers.size() == 1);
		assertEquals(InteractionType.Audio, transfers.get(0).getOldInteractionType());
		assertEquals(InteractionType.Video, transfers.get(0).getNewInteractionType());
		assertEquals("subject-2", transfers.get(0).getSubjectId());
		// The transfer screen the main screen opens with it stops in its injection, as the main screen does.
		Intent toTransferScreen = LiveBankTransferActivity.Companion.prepareTransferActivityIntent(
				RuntimeEnvironment.getApplication(), true, true, true);
		try {
			Robolectric.buildActivity(DemoTransferActivity.class, toTransferScreen).setup();
			fail();
		} catch (RuntimeException stop) {
			assertEquals("ClientSystemInfoProvider.kt:63", stopLine(stop));
		}
	}

	/**
	 * A guest consultant joins and leaves: the join is looked up at the participants service
	 * (stops at RestProxyBase.kt:240, so the guest never enters the participants shown); the leave
	 * of a party not shown changes nothing.
	 */
	@Test
	public void guestConsultantJoinsAndLeaves() throws Exception {
		start(InteractionType.Video);
		ConferenceComponent conference = core.conferenceComponent();
		conference.initialize();
		conference.attachRoomActivePartiesChangeListener((change, party) -> told.add("guest " + change));

		frame(InteractionCallbackAction.RoomActivePartiesCollectionChanged,
				partiesChanged(RoomActivePartiesCollectionChangeType.Added));
		waitFor(() -> sent("GetParticipant").size() == 1 && stoppedAtCharset());
		assertTrue(sent("GetParticipant").get(0).contains("guest-1"));
		assertFalse(conference.isAgentGuestPresent());
		frame(InteractionCallbackAction.RoomActivePartiesCollectionChanged,
				partiesChanged(RoomActivePartiesCollectionChangeType.Removed));
		Thread.sleep(200);
		assertFalse(conference.isAgentGuestPresent());
		assertTrue(told.isEmpty());
	}

	private static RoomActivePartiesCollectionChangedDto partiesChanged(RoomActivePartiesCollectionChangeType type) {
		RoomPartyInfo guest = new RoomPartyInfo();
		guest.PartyPublicId = "guest-1";
		guest.PartyRole = PartyRole.AgentGuest;
		RoomActivePartiesCollectionChangedDto dto = new RoomActivePartiesCollectionChangedDto();
		dto.ChangeType = type;
		dto.ChangedParty = guest;
		dto.Parties = new RoomPartyInfo[]{guest};
		return dto;
	}

	/** The settings reply: WebRTC allowed, one TURN url on this machine. */
	private void settingsWithTurnUrl() {
		TurnUrl turn = new TurnUrl();
		turn.Url = "turn:127.0.0.1:3478?transport=udp";
		turn.Ip = "127.0.0.1";
		ClientAppSettingsDTO settings = new ClientAppSettingsDTO();
		settings.TryToUseWebRtc = true;
		settings.MaxChatMessageLength = 1000;
		settings.WebRtcTurnUrls = new TurnUrl[]{turn};
		// Stored and applied; the branding colours asked for next stop at RestProxyBase.kt:240.
		Throwable colours = core.clientApplicationConfigurationProvider().setRemoteSettings(settings).blockingGet();
		assertTrue(colours instanceof UnsupportedCharsetException);
	}

	/** WebRTC as the session initializer starts it and the technical verification tests it. */
	private void startWebRtc() throws Exception {
		WebRtcController webRtc = core.webRtcController();
		webRtc.initialize();
		CountDownLatch tested = new CountDownLatch(1);
		webRtc.performTest(available -> kotlin.Unit.INSTANCE, null, () -> {
			tested.countDown();
			return kotlin.Unit.INSTANCE;
		});
		assertTrue(tested.await(10, TimeUnit.SECONDS));
		assertTrue(webRtc.isWebRtcAvailable());
	}

	/** The server's signalling frame on the agent's direction towards the client. */
	private void signal(String agentDirection, int type, String data) throws Exception {
		WebRtcSignallingDto dto = new WebRtcSignallingDto();
		dto.ConnectionDirectionId = agentDirection + n_2.a(24687) + n_2.a(24688);
		dto.RtcPeerConnectionId = "1";
		dto.Type = strings.StringTable.lookup(type);
		dto.Data = data;
		frame(InteractionCallbackAction.SendWebRtcSignallingData, dto);
	}

	private List<String> signalsSent(int type) {
		List<String> signals = new ArrayList<>();
		for (String payload : sent("SendWebRtcSignallingData")) {
			if (payload.contains(n_2.a(17313) + strings.StringTable.lookup(type) + n_2.a(17314))) signals.add(payload);
		}
		return signals;
	}

	/**
	 * An audio call: the TURN url from the settings passes the compatibility test; the
	 * consultant's offer on the callback channel is answered and the client's ICE candidates go
	 * out through the media service's signalling call (each stops at RestProxyBase.kt:240); the
	 * consultant's candidate connects, and the consultant's audio reaches the media controller's
	 * listeners (the audio component, whose AudioManager stops at BaseCoreModule.kt:214).
	 */
	@Test
	public void audioCallOfferAnsweredAndConsultantAudioStarts() throws Exception {
		start(InteractionType.Audio);
		settingsWithTurnUrl();
		startWebRtc();
		List<String> audio = Collections.synchronizedList(new ArrayList<>());
		core.vccMediaServicesController().addConsultantAudioStateListener(new ConsultantAudioStateListener() {
			@Override
			public void onAudioStarted(String directionId) {
				audio.add("started " + directionId);
			}

			@Override
			public void onAudioStopped(String directionId) {
				audio.add("stopped " + directionId);
			}
		});

		String offer = "{\"type\":\"offer\",\"" + n_2.a(36700) + "\":false,\"sdp\":\"v=0\\r\\no=- 1 1 IN IP4 127.0.0.1\\r\\n"
				+ "s=-\\r\\nt=0 0\\r\\nm=audio 9 UDP/TLS/RTP/SAVPF 111\\r\\na=mid:audio\\r\\na=sendrecv\\r\\n\"}";
		signal(n_2.a(31256), 24701, offer);
		waitFor(() -> signalsSent(24737).size() == 1 && !signalsSent(24750).isEmpty());
		assertTrue(signalsSent(24737).get(0).contains("m=audio"));
		signal(n_2.a(31256), 24712, "{\"candidate\":\"candidate:1 1 udp 2122260223 127.0.0.1 40000 typ host\","
				+ "\"sdpMid\":\"audio\",\"sdpMLineIndex\":0}");
		waitFor(() -> audio.contains("started " + n_2.a(36699)));
		// Muting and the speaker/headset route belong to the audio component (and the audio view),
		// whose AudioManager stops at BaseCoreModule.kt:214.
		try {
			core.audioComponent();
			fail();
		} catch (NullPointerException stop) {
			assertEquals("BaseCoreModule.kt:214", stopLine(stop));
		}
	}

	/**
	 * A video call: the local preview is attached and the camera started as the WebRTC video
	 * streamer starts it (the media controller's streamers stop at BaseCoreModule.kt:214); once the
	 * consultant is ready the client's video is offered; the consultant's offer with video gives
	 * the remote renderer its track and the consultant video starts; the camera is switched to the
	 * back one and turned off. (The senders the offers come from are made but not kept:
	 * LivebankWebRtcSenderCreator looks the directions up as s21038/s21039, enable() passes
	 * s27391/s27394; so stopping does not close them or signal the change.)
	 */
	@Test
	public void videoCallPreviewRemoteVideoCameraSwitchAndOff() throws Exception {
		start(InteractionType.Video);
		settingsWithTurnUrl();
		startWebRtc();
		WebRtcController webRtc = core.webRtcController();
		VideoComponent video = core.videoComponent();
		video.attachConsultantVideoListener(new ConsultantVideoListener() {
			@Override
			public void consultantVideoStarted(String directionId) {
				told.add("consultant video started " + directionId);
			}

			@Override
			public void consultantVideoStopped(String directionId) {
				told.add("consultant video stopped " + directionId);
			}
		});
		// The device's cameras: front and back.
		for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_FRONT, Camera.CameraInfo.CAMERA_FACING_BACK}) {
			Camera.CameraInfo camera = new Camera.CameraInfo();
			camera.facing = facing;
			ShadowCamera.addCameraInfo(facing, camera);
		}
		video.attachClientView(new SurfaceViewRenderer(RuntimeEnvironment.getApplication()));

		webRtc.startLocalVideo(true, SenderMode.DEFAULT);
		signal(n_2.a(31256), 24692, "");
		waitFor(() -> !signalsSent(24754).isEmpty());
		assertTrue(debug.stream().anyMatch(line -> line.startsWith("camera opening") && line.contains("front")));
		assertTrue(signalsSent(24754).get(0).contains("m=video"));
		String offer = "{\"type\":\"offer\",\"" + n_2.a(36700) + "\":true,\"sdp\":\"v=0\\r\\no=- 1 1 IN IP4 127.0.0.1\\r\\n"
				+ "s=-\\r\\nt=0 0\\r\\nm=audio 9 UDP/TLS/RTP/SAVPF 111\\r\\na=mid:audio\\r\\na=sendrecv\\r\\n"
				+ "m=video 9 UDP/TLS/RTP/SAVPF 96\\r\\na=mid:video\\r\\na=sendrecv\\r\\n\"}";
		signal(n_2.a(31256), 24701, offer);
		waitFor(() -> told.contains("consultant video started " + n_2.a(36699)));
		List<Boolean> front = Collections.synchronizedList(new ArrayList<>());
		webRtc.switchCamera(null, (frontCamera, message) -> front.add(frontCamera));
		waitFor(() -> front.equals(Collections.singletonList(false)));
		assertTrue(debug.stream().anyMatch(line -> line.startsWith("camera opening") && line.contains("back")));
		webRtc.stopLocalVideo();
		waitFor(() -> debug.contains("camera closed"));
	}

	/** A frame of the server's screen channel: kind, then a control (type, JSON) or a sample. */
	private void screenFrame(byte[] frame) throws Exception {
		WebSocketInteractionChannel screen = (WebSocketInteractionChannel) core.mediaChannelsAggregator().getScreenChannel();
		screen.getWebSocketListener().onBinaryMessage(socket, frame);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static byte[] control(int type, String json) {
		byte[] text = json.getBytes(StandardCharsets.UTF_8);
		return ByteBuffer.allocate(5 + text.length).order(ByteOrder.LITTLE_ENDIAN)
				.put((byte) IncomingMediaStreamHandler.FRAME_CONTROL).putInt(type).put(text).array();
	}

	private static byte[] annotationSample(String message) {
		byte[] text = message.getBytes(StandardCharsets.UTF_8);
		return ByteBuffer.allocate(22 + text.length).order(ByteOrder.LITTLE_ENDIAN)
				.put((byte) IncomingMediaStreamHandler.FRAME_SAMPLE).putInt(ScreenSharingPlayer.ANNOTATION_STREAM_ID)
				.putLong(1).putLong(1000).put((byte) 1).put(text).array();
	}

	/**
	 * The consultant presents with annotations: the screen channel's start of stream tells the
	 * main screen the presentation runs (it shows the presentation view); the annotation sample is
	 * drawn by the presentation view's annotation presenter; the end of stream tells the main
	 * screen it stopped and clears the annotations. The settings reply is in; the media channels
	 * and controller are set up as the media initializer does below its time synchronisation
	 * (which stops at RestProxyBase.kt:240); the presentation view (DemoPresentationView2 stops at
	 * ClientSystemInfoProvider.kt:63) is played by the test as the annotation presenter that its
	 * ScreenSharingView registers.
	 */
	@Test
	public void presentationWithAnnotationsShownAndClosed() throws Exception {
		start(InteractionType.Video);
		settingsWithTurnUrl();
		PresentationController presentation = core.presentationController();
		presentation.subscribeEvents();
		presentation.attachPresentationStateChangedListener(state -> told.add("presentation " + state));
		core.mediaChannelsAggregator().initialize();
		core.vccMediaServicesController().init();
		core.annotationPresenterProvider().setPresenter(new AnnotationPresenter() {
			@Override
			public void showAnnotation(Annotation annotation) {
				told.add("annotation " + annotation.getId() + " " + annotation.getTool());
			}

			@Override
			public void removeAnnotation(String id) {
				told.add("removed " + id);
			}

			@Override
			public void clearAnnotations(String authorId) {
				told.add("cleared " + authorId);
			}
		});

		screenFrame(control(IncomingMediaStreamHandler.CONTROL_START_OF_STREAM, "{}"));
		waitFor(() -> told.contains("presentation RUNNING"));
		assertTrue(presentation.isPresentationRunning());
		screenFrame(annotationSample(AnnotationMessage.add(new Annotation("a-1", "agent-1", ToolMode.Arrow,
				Collections.singletonList(new Annotation.Point(0.5f, 0.5f)), 0xFFFF0000, 4f))));
		waitFor(() -> told.contains("annotation a-1 Arrow"));
		screenFrame(control(IncomingMediaStreamHandler.CONTROL_END_OF_STREAM, "{}"));
		waitFor(() -> told.contains("presentation STOPPED"));
		assertFalse(presentation.isPresentationRunning());
		assertTrue(told.contains("cleared null"));
	}

	/**
	 * The client's camera on a WebRTC video call: the video streamer's start (from its first
	 * state) starts the local video, and a start after a stop starts it again.
	 */
	@Test
	public void webRtcVideoStreamerStartsLocalVideo() throws Exception {
		start(InteractionType.Video);
		List<String> calls = Collections.synchronizedList(new ArrayList<>());
		WebRtcController webRtc = (WebRtcController) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[]{WebRtcController.class}, (self, method, args) -> {
					calls.add(method.getName());
					return null;
				});
		WebrtcVideoStreamer streamer = new WebrtcVideoStreamer(RuntimeEnvironment.getApplication(),
				(ICameraProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[]{ICameraProvider.class}, (self, method, args) -> null),
				Observable.never(), Observable.never(), webRtc,
				(PermissionsComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[]{PermissionsComponent.class}, (self, method, args) -> null));
		streamer.start(SenderMode.DEFAULT);
		streamer.stop();
		streamer.start(SenderMode.DEFAULT);
		assertEquals(Arrays.asList("startLocalVideo", "stopLocalVideo", "startLocalVideo"), calls);
	}

	/**
	 * WebRTC tested a second time (a later technical verification): the consultant's change to
	 * video sends the client's ready signal once, not once per test.
	 */
	@Test
	public void webRtcTestedTwiceSendsOneClientReady() throws Exception {
		start(InteractionType.Audio);
		settingsWithTurnUrl();
		core.upgradeController().subscribeEvents();
		startWebRtc();
		startWebRtc();
		frame(InteractionCallbackAction.ChangeInteractionType, typeChange(InteractionType.Video));
		waitFor(() -> !signalsSent(24746).isEmpty());
		Thread.sleep(300);
		assertEquals(1, signalsSent(24746).size());
	}

	/** The camera captures at the video call's size, 640 wide and 480 high, as the engine logs it. */
	@Test
	public void localVideoCapturesAtItsWidthAndHeight() throws Exception {
		start(InteractionType.Video);
		settingsWithTurnUrl();
		startWebRtc();
		for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_FRONT, Camera.CameraInfo.CAMERA_FACING_BACK}) {
			Camera.CameraInfo camera = new Camera.CameraInfo();
			camera.facing = facing;
			ShadowCamera.addCameraInfo(facing, camera);
		}
		core.videoComponent().attachClientView(new SurfaceViewRenderer(RuntimeEnvironment.getApplication()));
		core.webRtcController().startLocalVideo(true, SenderMode.DEFAULT);
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("startCapture: 640x480@")));
	}

	/**
	 * Speaker routing: with a headset plugged in, the user turns the speakerphone on, unplugs the
	 * headset and turns the speakerphone off: the sound goes to the phone's speaker, not to the
	 * headset that is gone (the sink built with the platform's audio service, as the graph builds
	 * it; the graph's own audio service stops at BaseCoreModule.kt:214).
	 */
	@Test
	public void speakerphoneOffAfterTheHeadsetWasUnpluggedGoesToTheSpeaker() throws Exception {
		start(InteractionType.Audio);
		Context app = RuntimeEnvironment.getApplication();
		LiveBankAudioSink sink = new LiveBankAudioSink((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
		String state = LiveBankAudioSinkKtKt.STATE_EXTRA;
		sink.onReceive(app, new Intent().putExtra(state, 1));
		sink.turnOnSpeakerphone();
		sink.onReceive(app, new Intent().putExtra(state, 0));
		sink.turnOffSpeakerphone();
		assertFalse(sink.isHeadsetActive());
		assertFalse(sink.isSpeakerphoneOn());
	}
}
