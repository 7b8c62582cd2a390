package com.zennotor.vcc.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ailleron.timber.log.Timber;
import com.ailleron.ws.client.WebSocket;
import com.ailleron.ws.client.WebSocketFactory;
import com.di.InjectionContext;
import com.di.SdkGraph;
import com.di.component.DaggerLibuiComponent;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.SdkStart;
import com.zennotor.vcc.android.activities.LauncherActivity;
import com.zennotor.vcc.android.activities.error.DemoNewUncaughtExceptionActivity;
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog;
import com.zennotor.vcc.android.errorHandling.LivebankUncaughtExceptionHandler;
import com.zennotor.vcc.android.rest.CallbackDTO;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.IntegrationRequestStatus;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.view.DebugLogGestureListener;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.OnAuthenticationStepListener;
import com.zennotor.vcc.business.communication.WebSocketInteractionChannel;
import com.zennotor.vcc.shared.communication.callback.CallbackEventsProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The SDK's service jobs with the graph built as the launcher builds it (SdkGraph); the
 * test plays the server: its callback frames go through the callback channel's WebSocket
 * listener, its client settings through the configuration provider, and what the code sends is
 * read where RestProxyBase hands it to the log before the request stops on the charset
 * placeholder (RestProxyBase.kt:240).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkServicesJobsTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private ServerSocket callbackServer;
	private CallbackEventsProvider callbacks;
	private long sequenceNo;
	private Timber.Tree logTree;

	@After
	public void tearDown() throws Exception {
		// FileProvider keeps each authority's roots in a static cache; every test has its own data
		// directory.
		java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
		cache.setAccessible(true);
		((java.util.Map<?, ?>) cache.get(null)).clear();
		if (callbacks != null) {
			callbacks.close();
		}
		if (callbackServer != null) {
			callbackServer.close();
		}
		if (logTree != null) {
			Timber.uproot(logTree);
		}
	}

	private CoreComponent graph() {
		CoreComponent core = SdkGraph.build(false, false, InteractionType.Video, null);
		// As BaseLauncherActivity.onCreate does after building the graph.
		com.zennotor.vcc.android.helpers.DeviceInfoHelper.setApplicationContext(app);
		SdkGraph.startSession(core, false, true);
		return core;
	}

	/**
	 * The server's client settings, as the session start hands them to the configuration: they are
	 * applied, then the colour request that follows stops on the charset placeholder.
	 */
	private static void clientSettings(CoreComponent core, String json) {
		Throwable stop = core.clientApplicationConfigurationProvider()
				.setRemoteSettings(core.dataContractSerializer().deserialize(json, ClientAppSettingsDTO.class))
				.blockingGet();
		assertEquals("RestProxyBase.kt", SdkStart.stopLine(stop).getFileName());
	}

	/** Opens the callback channel against a socket that accepts and never answers (kept open). */
	private void openCallbackChannel(CoreComponent core) throws Exception {
		callbackServer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		core.interactionConfig().setWebSocketAddress("ws://127.0.0.1:" + callbackServer.getLocalPort() + "/callback");
		callbacks = (CallbackEventsProvider) core.callbacksEventsProvider();
		callbacks.initializeCallback();
	}

	/** One server frame on the callback channel. */
	private void serverSends(CoreComponent core, String action, String argumentJson) throws Exception {
		CallbackDTO frame = new CallbackDTO();
		frame.Id = "cb-" + (++sequenceNo);
		frame.SenderPublicId = "agent-1";
		frame.SequenceNo = sequenceNo;
		frame.ActionName = action;
		frame.SerializedArgument = argumentJson;
		WebSocket socket = new WebSocketFactory().createSocket("ws://127.0.0.1:1");
		((WebSocketInteractionChannel) callbacks.getCallbackChannel()).getWebSocketListener()
				.onTextMessage(socket, core.dataContractSerializer().serialize(frame));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private final List<Throwable> loggedErrors = new CopyOnWriteArrayList<>();

	/** Records the arguments of the project's debug logs (RestProxyBase logs url, payload, ids). */
	private List<String> recordLogs() {
		List<String> logs = new CopyOnWriteArrayList<>();
		logTree = new Timber.Tree() {
			@Override
			public void d(String message, Object... args) {
				StringBuilder line = new StringBuilder(String.valueOf(message));
				for (Object arg : args) {
					line.append(" | ").append(arg);
				}
				logs.add(line.toString());
			}

			@Override
			protected void log(int priority, String tag, String message, Throwable t) {
				if (t != null) {
					loggedErrors.add(t);
				}
			}
		};
		Timber.plant(logTree);
		return logs;
	}

	private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10_000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/**
	 * The consultant asks for the customer's login (ProvideAuthenticationData): the authentication
	 * manager tells the interaction screen which popup to show; the popup component itself can't be
	 * made (its exit navigator stops on ClientSystemInfoProvider.kt:63); the answer the popup hands
	 * on is sent with the request's id, and the send stopping on the charset placeholder reaches the
	 * screen as an error. An operation's authorisation (RequestOperationAuthorization) goes the same
	 * way with the SMS code.
	 */
	@Test
	public void authenticationAndAuthorisationRequestsAskAndSendTheAnswers() throws Exception {
		CoreComponent core = graph();
		AuthenticationManager manager = core.authenticationManager();
		List<String> screen = new CopyOnWriteArrayList<>();
		// Stands for DemoMainActivity (its injection stops on ClientSystemInfoProvider.kt:63).
		manager.addOnAuthenticationStepListener(new OnAuthenticationStepListener() {
			public void onAuthenticationToken() { screen.add("token"); }
			public void onAuthenticationSuccess() { screen.add("success"); }
			public void onAuthenticationSms() { screen.add("sms"); }
			public void onAuthenticationPassword(boolean isMasked, String mask) { screen.add("password"); }
			public void onAuthenticationLogin() { screen.add("login"); }
			public void onAuthenticationHoldEvent(boolean holdNow) { }
			public void onAuthenticationError(IntegrationRequestStatus status) { screen.add("error " + status); }
		});
		openCallbackChannel(core);

		serverSends(core, "ProvideAuthenticationData", "{\"AuthenticationId\":\"A-7\",\"AuthenticationMethod\":\"Login\"}");
		assertEquals(List.of("login"), screen);

		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		try {
			((DaggerLibuiComponent) InjectionContext.getUiComponent()).providePopupRenderingComponentProvider.get()
					.onAuthorizationLogin(host, data -> { manager.submitCurrentAuthenticationStep(data); return kotlin.Unit.INSTANCE; },
							() -> { manager.cancelAuthentication(); return kotlin.Unit.INSTANCE; });
			fail("the popup opened");
		} catch (RuntimeException stop) {
			assertEquals("ClientSystemInfoProvider.kt", SdkStart.stopLine(stop).getFileName());
			assertEquals(63, SdkStart.stopLine(stop).getLineNumber());
		}

		List<String> logs = recordLogs();
		manager.submitCurrentAuthenticationStep(new String[] {"alice.tan", "Breeze#2024"});
		waitUntil(() -> screen.size() > 1);
		assertEquals("error " + IntegrationRequestStatus.Error, screen.get(1));
		String sent = logs.stream().filter(l -> l.contains(SdkGraph.SERVER) && l.contains("alice.tan")).findFirst().orElse(null);
		assertNotNull(logs.toString(), sent);
		assertTrue(sent, sent.contains("Breeze#2024") && sent.contains("A-7"));

		// An operation's authorisation (RequestOperationAuthorization): the screen asks for the SMS
		// code, and the code is sent.
		com.zennotor.vcc.business.authentication.AuthorizationManager authorization = core.authorizationManager();
		authorization.addOnAuthorizationStepListener(new com.zennotor.vcc.business.authentication.OnAuthorizationStepListener() {
			public void onAuthorizationSms() { screen.add("sms"); }
			public void onAuthorizationTermsApplication() { screen.add("terms"); }
			public void onAuthorizationTermsAecb() { screen.add("aecb"); }
			public void onAuthorizationSuccess() { screen.add("authorized"); }
			public void onAuthorizationHoldEvent(boolean holdNow) { }
			public void onAuthorizationError(IntegrationRequestStatus status) { screen.add("authorization error"); }
		});
		serverSends(core, "RequestOperationAuthorization", "{\"AuthType\":0,\"MessageText\":\"Transfer 100.00\"}");
		assertEquals("sms", screen.get(2));
		logs.clear();
		authorization.submitCurrentAuthorizationStep("482913");
		waitUntil(() -> screen.size() > 3);
		assertEquals("authorization error", screen.get(3));
		assertTrue(logs.toString(), logs.stream().anyMatch(l -> l.contains(SdkGraph.SERVER) && l.contains("482913")));
	}

	/**
	 * A long press, when the server's settings allow debug options, opens the log files dialog: it
	 * lists the log files, and its save button zips the checked ones and shares the ZIP through the
	 * FileProvider.
	 */
	@Test
	public void longPressOpensLogFilesDialogThatZipsAndSharesTheLogs() throws Exception {
		CoreComponent core = graph();
		clientSettings(core, "{\"AllowDisplayDebugOptions\":true,\"MaxChatMessageLength\":500}");
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		File log = new File(host.getFilesDir(), "livebank." + LogFilesDialog.supportedFileTypes.get(0));
		try (FileOutputStream out = new FileOutputStream(log)) {
			out.write("session S-1 started".getBytes(StandardCharsets.UTF_8));
		}

		android.view.GestureDetector detector = DebugLogGestureListener.Companion.createGestureDetector(host);
		long now = SystemClock.uptimeMillis();
		detector.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));

		LogFilesDialog dialog = (LogFilesDialog) host.getSupportFragmentManager().getFragments().get(0);
		assertEquals(1, dialog.adapter.getCount());
		assertEquals(log.getName(), ((File) dialog.adapter.getItem(0)).getName());

		dialog.getView().findViewById(R.id.save).performClick();
		Intent chooser = shadowOf(host).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		Uri shared = (Uri) share.getExtras().get(share.getExtras().keySet().iterator().next());
		// A FileProvider URI (the manifest's provider) for the ZIP in the files directory.
		assertEquals("content", shared.getScheme());
		assertTrue(shared.getAuthority(), shared.getAuthority().startsWith(app.getPackageName()));
		try (ZipFile entries = new ZipFile(new File(host.getFilesDir(), shared.getLastPathSegment()))) {
			assertNotNull(entries.getEntry(log.getName()));
		}
	}

	/**
	 * An exception nobody catches, once the launcher has put the SDK's handler in place, opens the
	 * uncaught-exception screen, which tells the user and closes on its button.
	 */
	@Test
	public void uncaughtExceptionOpensTheUncaughtExceptionScreen() throws Exception {
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		try {
			Robolectric.buildActivity(LauncherActivity.class, SdkStart.launchIntent()).setup();
			waitUntil(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof LivebankUncaughtExceptionHandler);
			Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
			assertTrue(handler instanceof LivebankUncaughtExceptionHandler);

			Thread failing = new Thread(() -> {
				throw new IllegalStateException("boom");
			});
			failing.start();
			failing.join();

			Intent next;
			Intent screenIntent = null;
			while ((next = shadowOf(app).getNextStartedActivity()) != null) {
				if (next.getComponent() != null
						&& next.getComponent().getClassName().equals(DemoNewUncaughtExceptionActivity.class.getName())) {
					screenIntent = next;
				}
			}
			assertNotNull(screenIntent);
			Activity screen = Robolectric.buildActivity(DemoNewUncaughtExceptionActivity.class, screenIntent).setup().get();
			androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(screen.getString(R.string.ConnectionStartupProblemContent),
					((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
			dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(screen.isFinishing());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}

	/**
	 * The consultant asks for a file (RequestCustomerFileUpload) and the user takes a photo: the
	 * camera app gets a FileProvider file to write to, its result becomes the file to upload (the
	 * chat component that hands it on stops on ClientSystemInfoProvider.kt:63, so the test hands it
	 * on as LivebankChatSendingComponent.startUserFileUploading does), the upload request stops on
	 * the charset placeholder and the files list shows the photo as a failed upload.
	 */
	@Test
	public void takenPhotoIsUploadedAndItsFailureListed() throws Exception {
		CoreComponent core = graph();
		clientSettings(core, "{\"MaxChatMessageLength\":500,\"FileTransmissionChunkSizes\":[1024],"
				+ "\"FileTransmissionErrorThreshold\":1}");
		com.zennotor.vcc.business.customerfile.CustomerFileManager files = core.livebankCustomerFileManager();
		// The files list behind the files dialog, made when the interaction screen is injected.
		com.zennotor.vcc.shared.business.file.FilesManager filesList = core.FilesManager();
		List<String> screen = new CopyOnWriteArrayList<>();
		// Stands for LiveBankMainActivity's customer file listener.
		files.attachCustomerFileListener(new com.zennotor.vcc.shared.business.file.SimpleFileDownloadStepListener() {
			@Override public void onCustomerfileAskPermission() { screen.add("ask"); }
			@Override public void onCustomerfileUploadStarting() { screen.add("uploading"); }
		});
		openCallbackChannel(core);
		serverSends(core, "RequestCustomerFileUpload", "{}");
		assertEquals(List.of("ask"), screen);

		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		com.zennotor.vcc.android.helpers.photo.PhotoTaker photoTaker =
				((DaggerLibuiComponent) InjectionContext.getUiComponent()).providePhotoTakerProvider.get();
		photoTaker.dispatchTakePictureIntent(host);
		Intent camera = shadowOf(host).getNextStartedActivity();
		assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
		assertTrue(output.getAuthority(), output.getAuthority().startsWith(app.getPackageName()));
		// The camera app writes the photo into the file behind the Uri.
		File photo = new File(new File(app.getCacheDir(), output.getPathSegments().get(1)), output.getLastPathSegment());
		try (FileOutputStream out = new FileOutputStream(photo)) {
			out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F'});
		}

		List<String> logs = recordLogs();
		com.zennotor.vcc.android.events.files.CustomerFileEvent taken =
				photoTaker.onActivityResult(com.zennotor.vcc.android.helpers.photo.PhotoTaker.REQUEST_TAKE_PHOTO, Activity.RESULT_OK);
		assertNotNull(taken);
		files.selectFileToSend(taken);
		files.startUploading();
		waitUntil(() -> !filesList.getUploadedFiles().isEmpty());
		assertEquals(List.of("ask", "uploading"), screen);
		assertTrue(logs.toString(), logs.stream().anyMatch(l -> l.contains(SdkGraph.SERVER)));
		// The files list (what the files dialog shows) holds the photo as a failed upload.
		com.zennotor.vcc.shared.business.file.model.LiveBankFile upload = filesList.getUploadedFiles().get(0);
		assertTrue(upload instanceof com.zennotor.vcc.shared.business.file.model.LiveBankFile.Canceled);
		assertEquals(photo.getName().substring(0, photo.getName().lastIndexOf('.')), upload.getFileName());
	}

	/**
	 * The external-app communication API tells the host app about the user's activity: with the
	 * app in the foreground, a touch (VccBaseActivity.onUserInteraction) makes it broadcast that
	 * the user is active once the tap window closes.
	 */
	@Test
	public void externalAppApiBroadcastsTheUsersActivity() throws Exception {
		CoreComponent core = graph();
		com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor monitor = core.userGlobalInactivityMonitor();
		// What VccBaseActivity's onCreate and onResume tell the lifecycle component.
		core.lifecycleAppStateComponent().onActivityCreated();
		core.lifecycleAppStateComponent().onActivityForegrounded();

		monitor.notifyUserTap();
		waitUntil(() -> !shadowOf(app).getBroadcastIntents().isEmpty());

		Intent sent = shadowOf(app).getBroadcastIntents().get(0);
		assertNotNull(sent.getAction());
		assertEquals(1, sent.getExtras().size());
		assertEquals(Boolean.TRUE, sent.getExtras().get(sent.getExtras().keySet().iterator().next()));
	}

	/**
	 * Online legitimation as the consultant runs it: the terms arrive (SendTermsToClient) and are
	 * shown; the user checks them and accepts, which is sent (and stops on the charset placeholder,
	 * shown as an error); the camera step (PerformOnlineLegitimationStep) opens the camera view, the
	 * photo taken goes to the confirmation view, its upload stops on the hidden photo extension
	 * (LivebankFileUploader.kt:37), the user's abort is sent, and the consultant's finish
	 * (FinishOnlineLegitimationProcess) ends the process. The presenter and interactor come
	 * from the graph; DemoOLPView's injection stops on ClientSystemInfoProvider.kt:63 (through the
	 * popup component), so the test's view records what the presenter renders.
	 */
	@Test
	public void onlineLegitimationRunsTermsPhotoUploadAbortAndFinish() throws Exception {
		CoreComponent core = graph();
		clientSettings(core, "{\"MaxChatMessageLength\":500,\"FileTransmissionChunkSizes\":[1024]}");
		openCallbackChannel(core);
		// As LivebankInteractionInitializer does once the interaction is initialized.
		core.olpComponent().subscribeEvents();
		com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter presenter =
				((DaggerLibuiComponent) InjectionContext.getUiComponent()).provideOnlineLegitimationProcessPresenterProvider.get();
		List<com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState> shown = new CopyOnWriteArrayList<>();
		presenter.attach(new com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPView() {
			@Override public void render(com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState viewState) { shown.add(viewState); }
			@Override public void showHint(String resource) { }
			@Override public void hideHint() { }
		});
		Thread.sleep(1200); // the interactor listens 1 s after the view attaches
		com.zennotor.vcc.shared.helpers.DataContractSerializer json = core.dataContractSerializer();

		com.zennotor.vcc.android.rest.TermsItem term = new com.zennotor.vcc.android.rest.TermsItem();
		term.Index = 0;
		term.Key = "OlpTermsDataProcessing";
		com.zennotor.vcc.android.rest.ShowTermsDto terms = new com.zennotor.vcc.android.rest.ShowTermsDto();
		terms.Terms = new com.zennotor.vcc.android.rest.TermsItem[] {term};
		serverSends(core, "SendTermsToClient", json.serialize(terms));
		waitUntil(() -> last(shown) instanceof com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTermsAndConditionsViewState);
		com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTermsAndConditionsViewState termsShown =
				(com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTermsAndConditionsViewState) last(shown);
		assertEquals(1, termsShown.getConditions().size());

		presenter.termsAndConditionsItemChecked(0, true);
		List<String> logs = recordLogs();
		presenter.termsAndConditionsAccepted();
		waitUntil(() -> last(shown) == com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPErrorViewState.INSTANCE);
		assertEquals(com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPErrorViewState.INSTANCE, last(shown));
		assertTrue(logs.toString(), logs.stream().anyMatch(l -> l.contains(SdkGraph.SERVER)));
		presenter.onOLPErrorPopupAccepted();

		com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO step = new com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO();
		step.Step = com.zennotor.vcc.android.rest.OnlineLegitimationStepType.FaceVerification;
		serverSends(core, "PerformOnlineLegitimationStep", json.serialize(step));
		waitUntil(() -> last(shown) instanceof com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPCameraViewState);
		assertTrue(String.valueOf(last(shown)), last(shown) instanceof com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPCameraViewState);

		presenter.onCameraTakePhotoButtonClicked();
		// What the camera hands over: a JPEG.
		java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		presenter.onCameraPhotoTakenSuccessfully(jpeg.toByteArray());
		waitUntil(() -> last(shown) instanceof com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTakenPhotoConfirmationViewState);
		assertTrue(String.valueOf(last(shown)), last(shown) instanceof com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTakenPhotoConfirmationViewState);

		// The user sends the photo: the uploader refuses the hidden photo extension token, which is
		// no ".ext" (LivebankFileUploader.kt:37).
		try {
			presenter.onTakenPhotoUploadConfirmedButtonClicked(jpeg.toByteArray());
			fail("uploaded");
		} catch (IllegalArgumentException stop) {
			assertEquals("LivebankFileUploader.kt", SdkStart.stopLine(stop).getFileName());
		}

		// The user leaves the photo step: the abort is sent, and its failure reaches the screen.
		logs.clear();
		presenter.onTakenPhotoClosedButtonClicked();
		presenter.onTakenPhotoUserLeavingAccepted();
		waitUntil(() -> logs.stream().anyMatch(l -> l.contains(SdkGraph.SERVER)));
		assertTrue(logs.toString(), logs.stream().anyMatch(l -> l.contains(SdkGraph.SERVER)));
		waitUntil(() -> last(shown) == com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPErrorViewState.INSTANCE);

		com.zennotor.vcc.android.rest.FinishOnlineLegitimationProcessDTO finish = new com.zennotor.vcc.android.rest.FinishOnlineLegitimationProcessDTO();
		finish.Result = com.zennotor.vcc.android.rest.OnlineLegitimationResult.Finished;
		serverSends(core, "FinishOnlineLegitimationProcess", json.serialize(finish));
		waitUntil(() -> last(shown) == com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPFinishedViewState.INSTANCE);
		assertEquals(com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPFinishedViewState.INSTANCE, last(shown));
	}

	/**
	 * The on-screen debug view (shown when the server's settings allow debug options) shows the
	 * figures the peer connection's statistics give: the stats provider samples the connection (the
	 * WebRTC stand-in, no media, so the figures are zero), the debug manager that the session start
	 * initializes passes them on, and the view lists them under its direction.
	 */
	@Test
	public void debugViewShowsTheConnectionFigures() throws Exception {
		CoreComponent core = graph();
		clientSettings(core, "{\"AllowDisplayDebugOptions\":true,\"MaxChatMessageLength\":500}");
		core.onScreenDebugManager().initialize(); // as LivebankSessionInitializer does
		// What the technical verification of the start stores (its line with omitted diagnostics).
		com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults diagnostics = new com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults();
		diagnostics.setClientMediaEngine(com.zennotor.vcc.android.rest.ClientMediaEngine.Unknown);
		com.zennotor.vcc.android.helpers.DeviceInfoHelper.setNetworkDiagnosticResults(diagnostics);
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		com.zennotor.vcc.android.view.debugview.ScreenDebugView view = new com.zennotor.vcc.android.view.debugview.ScreenDebugView(host);
		host.setContentView(view);
		view.setAgentDirectionId("agent-host");
		view.setVisibility(android.view.View.VISIBLE);

		org.webrtc.PeerConnectionFactory factory = core.peerConnectionFactory();
		org.webrtc.PeerConnection connection = factory.createPeerConnection(
				new org.webrtc.PeerConnection.RTCConfiguration(java.util.Collections.emptyList()),
				(org.webrtc.PeerConnection.Observer) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] {org.webrtc.PeerConnection.Observer.class}, (proxy, method, args) -> null));
		org.webrtc.MediaStream stream = factory.createLocalMediaStream("local");
		stream.addTrack(factory.createVideoTrack("camera", factory.createVideoSource(false)));
		connection.addStream(stream);
		com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider stats =
				new com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider(connection,
						new com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics(), "agent-host",
						core.interactionEventAggregator(), core.clientApplicationConfigurationProvider().getAllowDisplayDebugOptions());
		stats.start();
		try {
			waitUntil(() -> view.getChildCount() > 0);
		} finally {
			stats.stop();
		}
		assertEquals(12, view.getChildCount());
		assertTrue(((TextView) view.getChildAt(0)).getText().toString().startsWith("agent-host:"));
		assertTrue(((TextView) view.getChildAt(9)).getText().toString().contains("0x0"));
	}

	/**
	 * Where three jobs stop: the error screen opened with a session error code (the code travels as
	 * the number ErrorActivity reads), the call service that posts the conversation's foreground
	 * notification, and the host's terminate broadcast (whose receiver logs the failure) all need
	 * the interaction part of the graph, which stops on the hidden window-service name
	 * (ClientSystemInfoProvider.kt:63).
	 */
	@Test
	public void errorScreenCallServiceAndTerminateBroadcastStopOnTheWindowServiceName() {
		graph();
		Intent error = com.zennotor.vcc.android.activities.ErrorActivity.Companion.prepareErrorActivityIntent(app,
				com.zennotor.vcc.android.rest.CreateSessionErrorCode.NewSessionsLimitReached, null);
		assertEquals(com.zennotor.vcc.android.rest.CreateSessionErrorCode.NewSessionsLimitReached,
				com.zennotor.vcc.android.rest.CreateSessionErrorCode.valueOf(
						error.getIntExtra(com.zennotor.vcc.android.activities.ErrorActivity.Companion.getSESSION_ERROR_CODE(), -1)));
		assertStopsOnWindowService(() -> Robolectric.buildActivity(com.zennotor.vcc.android.activities.ErrorActivity.class, error).setup());
		assertStopsOnWindowService(() -> Robolectric.buildService(com.zennotor.vcc.android.DemoVccService.class).create());

		recordLogs();
		app.sendBroadcast(new Intent(app, com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver.class));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, loggedErrors.size());
		assertEquals("ClientSystemInfoProvider.kt", SdkStart.stopLine(loggedErrors.get(0)).getFileName());
	}

	/**
	 * The consultant asks twice to start online legitimation (SendAgreementOlpSession) and the user
	 * accepts both times: each consent is sent, and each send stopping on the charset placeholder
	 * shows the start error. The interaction screen that asks (LiveBankMainActivity) stops in its
	 * injection on ClientSystemInfoProvider.kt:63, so the test's navigator stands for it.
	 */
	@Test
	public void everyOnlineLegitimationStartTheUserAcceptsIsSent() throws Exception {
		CoreComponent core = graph();
		openCallbackChannel(core);
		List<String> screen = new CopyOnWriteArrayList<>();
		core.interactionNavigatorProvider().attachInteractionNavigator(
				(com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator) java.lang.reflect.Proxy.newProxyInstance(
						getClass().getClassLoader(),
						new Class<?>[] {com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator.class},
						(proxy, method, args) -> {
							if (method.getName().equals("askIfStartOlpProcess")) {
								screen.add("asked");
								return com.ailleron.reactivex.Single.just(true);
							}
							if (method.getName().equals("showOlpStartError")) {
								screen.add("start error");
							}
							return null;
						}));
		core.olpComponent().subscribeEvents();
		// The component starts listening on an io thread.
		waitUntil(() -> ((com.ailleron.reactivex.subjects.PublishSubject<?>) ((com.zennotor.vcc.shared.events.InteractionEventAggregator)
				core.interactionEventAggregator()).getOnlineLegitimationStartRequestEventStream()).hasObservers());
		List<String> logs = recordLogs();

		serverSends(core, "SendAgreementOlpSession", "{}");
		waitUntil(() -> screen.size() == 2);
		logs.clear();
		serverSends(core, "SendAgreementOlpSession", "{}");
		waitUntil(() -> screen.size() == 4);
		assertEquals(List.of("asked", "start error", "asked", "start error"), screen);
		assertTrue(logs.toString(), logs.stream().anyMatch(l -> l.contains(SdkGraph.SERVER)));
	}

	/**
	 * Taking a photo on a device where no app takes photos: nothing starts, the photo file made for
	 * the camera app is removed, and the screen goes on.
	 */
	@Test
	public void takingAPhotoWithNoCameraAppLeavesNothingBehind() {
		graph();
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		com.zennotor.vcc.android.helpers.photo.PhotoTaker photoTaker =
				((DaggerLibuiComponent) InjectionContext.getUiComponent()).providePhotoTakerProvider.get();
		shadowOf(app).checkActivities(true);
		try {
			photoTaker.dispatchTakePictureIntent(host);
		} finally {
			shadowOf(app).checkActivities(false);
		}
		assertEquals(0, new File(app.getCacheDir(), "photos").list().length);
		assertNull(photoTaker.onActivityResult(com.zennotor.vcc.android.helpers.photo.PhotoTaker.REQUEST_TAKE_PHOTO, Activity.RESULT_OK));
	}

	/**
	 * Remote logging (the remote tree the logging manager plants): a log whose send fails (here on
	 * the charset placeholder) does not stop the next log from being sent.
	 */
	@Test
	public void remoteLogsAreStillSentAfterOneSendFails() throws Exception {
		CoreComponent core = graph();
		com.zennotor.vcc.android.logging.RemoteTree remote =
				new com.zennotor.vcc.android.logging.RemoteTree(core.logService(), core.connectivityProvider());
		remote.onPlant();
		remote.init(android.util.Log.ERROR, true, Integer.MAX_VALUE);
		List<String> logs = recordLogs();

		remote.log(android.util.Log.ERROR, "chat", "first failure", null);
		waitUntil(() -> logs.stream().anyMatch(l -> l.contains(SdkGraph.SERVER) && l.contains("first failure")));
		Thread.sleep(300); // the send's failure comes back on its io thread
		remote.log(android.util.Log.ERROR, "chat", "second failure", null);
		waitUntil(() -> logs.stream().anyMatch(l -> l.contains(SdkGraph.SERVER) && l.contains("second failure")));
		assertTrue(logs.toString(), logs.stream().anyMatch(l -> l.contains(SdkGraph.SERVER) && l.contains("second failure")));
	}

	/**
	 * A screen opens another instance of its own class and the old one is destroyed after that:
	 * the dialog the new screen shows stays open.
	 */
	@Test
	public void oldScreenDestroyedAfterItsNewInstanceLeavesTheNewDialogsOpen() {
		com.zennotor.vcc.android.dialogs.DialogsManager dialogs = new com.zennotor.vcc.android.dialogs.DialogsManager();
		FragmentActivity old = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		dialogs.onActivityCreated(old);
		FragmentActivity recreated = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		dialogs.onActivityCreated(recreated);
		android.app.Dialog shown = new android.app.Dialog(recreated);
		shown.show();
		dialogs.addActiveDialog(shown);

		dialogs.onActivityDestroyed(old);
		assertTrue(shown.isShowing());
	}

	private static void assertStopsOnWindowService(Runnable start) {
		try {
			start.run();
			fail("started");
		} catch (RuntimeException stop) {
			assertEquals("ClientSystemInfoProvider.kt", SdkStart.stopLine(stop).getFileName());
			assertEquals(63, SdkStart.stopLine(stop).getLineNumber());
		}
	}

	private static <T> T last(List<T> list) {
		return list.isEmpty() ? null : list.get(list.size() - 1);
	}
}
