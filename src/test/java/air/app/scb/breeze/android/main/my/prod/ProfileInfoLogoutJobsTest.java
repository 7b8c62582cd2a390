/*
 * Runs the profile, information, settings, live chat, logout, timeout and deep link journeys
 * through BaseActivity under Robolectric, with the bank started once for the class. start builds
 * the activity through BankStart and then sets up by hand the receivers, the click-to-chat views
 * and the resumed flag. Every test begins with start, or with login, which builds on it. The class
 * keeps one static controller, which a test uses to pause and resume that same activity. menu,
 * idle, dialogTexts and confirm act on the main looper and on the activity's current dialog, while
 * call sends a single web service request through the app's own factory and waits for whichever
 * result comes.
 */
package air.app.scb.breeze.android.main.my.prod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.ImageCropActivity;
import air.app.scb.breeze.android.main.my.prod.activity.LiveBankLauncherActivity;
import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BalanceSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.BranchWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ContactFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.HelpFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InfoAboutFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InfoWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LogoutFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ProfileDataLockFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ProfileFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SettingsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.WebJourneyFragment;
import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.Holiday;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.zennotor.vcc.android.DemoVccService;
import com.zennotor.vcc.android.SdkStart;
import com.zennotor.vcc.android.activities.initializing.DemoInitializingActivity;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import StringResources.StringTable;

/**
 * The profile, information, live chat and logout jobs of the banking app, each from the
 * app's start (BankStart: the icon, behind the start's placeholder stops), login first where the
 * app needs it, against the bank stand-in. Menu entries are chosen as the side menu reports a row:
 * BaseActivity.onMenuItemSelected with the row's id.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileInfoLogoutJobsTest {

	/**
	 * Controller of the activity from the latest start. It is replaced by each start and used by
	 * tests that drive the lifecycle by hand.
	 */
	static ActivityController<BaseActivity> controller;

	@BeforeClass
	public static void startBank() throws Exception {
		BankStart.startBank();
	}

	@AfterClass
	public static void stopBank() {
		BankStart.stopBank();
	}

	/**
	 * The app from its icon: what onCreate does after its checks for these jobs (the pre-login
	 * static resource, the session receiver, the click-to-chat views), BankStart's screens, and what
	 * onResume does after its pinning check (resumed, the holiday receiver).
	 */
	static BaseActivity start() throws InterruptedException {
		controller = BankStart.launch();
		// The creation is run up to its first stop before the activity is taken, so the steps
		// below act on a created activity.
		BankStart.stopOfCreate(controller);
		BaseActivity a = controller.get();
		PreloginBannerHelper.refreshStaticResource(a);
		// The banner configuration must be loaded before behindChecks and the receivers run; later
		// tests read the holiday and the offers from it.
		BankStart.waitFor(() -> PreloginBannerHelper.getBannerConfig(a) != null, 15_000);
		BankStart.behindChecks(controller);
		// Each receiver is registered through BroadcastUtil for an action whose name is read from
		// StringTable by id.
		BroadcastUtil.registerSecureReceiver(a, new unnamed.SessionEventReceiver(a), new IntentFilter(StringTable.get(26442)));
		a.clickToChatMenuLayout = (RelativeLayout) a.findViewById(R.id.layout_c2c_menu);
		// Both click-to-chat layouts start invisible, so the chat options appear only after the
		// chat button is tapped. The activity itself listens to the first option and to the chat
		// button.
		a.clickToChatMenuLayout.setVisibility(View.INVISIBLE);
		a.clickToChatOption1Button = a.findViewById(R.id.btn_c2c_option1);
		a.clickToChatOption1Button.setOnClickListener(a);
		a.clickToChatOption1Text = (TextView) a.findViewById(R.id.tv_c2c_option1);
		a.clickToChatOption2Button = a.findViewById(R.id.btn_c2c_option2);
		a.clickToChatOption2Text = (TextView) a.findViewById(R.id.tv_c2c_option2);
		a.clickToChatSecondLayout = (RelativeLayout) a.findViewById(R.id.layout_c2c_second);
		a.clickToChatSecondLayout.setVisibility(View.INVISIBLE);
		a.ibClickChat.setOnClickListener(a);
		// Set directly, because the resumed state is taken by hand here rather than by running
		// onResume in full.
		a.isResumed = true;
		BroadcastUtil.registerSecureReceiver(a, a.notificationDataReceiver, new IntentFilter(StringTable.get(26552)));
		BroadcastUtil.registerSecureReceiver(a, a.holidayReceiver, new IntentFilter(StringTable.get(26553)));
		// start returns only once the home screen is shown, so every test begins from the same
		// screen.
		BankStart.waitForScreen(a, MainHomeFragment.class);
		return a;
	}

	static BaseActivity login() throws InterruptedException {
		BaseActivity a = start();
		// The user and the password are entered through BankStart's steps, and the overview marks
		// a completed login.
		BankStart.enterUser(a, BankStart.USER);
		BankStart.enterPassword(a, BankStart.PASSWORD);
		BankStart.waitForScreen(a, OverviewFragment.class);
		return a;
	}

	static void menu(BaseActivity a, int id) {
		// Selects a side menu row by the text that StringTable gives for the id. The looper is
		// then drained so the fragment transaction runs before the caller waits for the screen.
		a.onMenuItemSelected(StringTable.get(id));
		idle();
	}

	static void idle() {
		// Runs the tasks already queued on the main looper, such as posted fragment transactions
		// and click handlers.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String screenTexts(BaseActivity a) {
		return BankStart.texts(BankStart.screen(a).getView());
	}

	static String dialogTexts(BaseActivity a) throws InterruptedException {
		// Waits up to 15 seconds for the activity's current dialog to be showing, then returns all
		// the text in its window.
		BankStart.waitFor(() -> a.currentDialog != null && a.currentDialog.isShowing(), 15_000);
		return BankStart.texts(a.currentDialog.getWindow().getDecorView());
	}

	/** The web page a journey screen opened. */
	static String loadedUrl(BaseActivity a) {
		// Reads the last URL that Robolectric's WebView shadow recorded. The current screen must
		// be a WebJourneyFragment, or the cast throws ClassCastException.
		return shadowOf(((WebJourneyFragment) BankStart.screen(a)).webView).getLastLoadedUrl();
	}

	/** The web service's answer to one call, asked the way the app asks (its factory, its session). */
	static Object call(String method, LinkedHashMap<String, Object> params) throws InterruptedException {
		// The listener puts either the result or the WSServiceError into one reference, so the
		// wait ends on success and on failure alike. Callers tell the two apart with instanceof.
		AtomicReference<Object> answer = new AtomicReference<>();
		WSServiceFactory.getInstance().callMethod(method, RuntimeEnvironment.getApplication(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				answer.set(result);
			}

			@Override
			public void onFailed(WSServiceError error) {
				answer.set(error);
			}
		}, params);
		BankStart.waitFor(() -> answer.get() != null, 15_000);
		return answer.get();
	}

	/** Confirms the dialog shown: its action button (BaseActivity gives a confirmation's action the negative slot). */
	static void confirm(BaseActivity a) throws InterruptedException {
		// Called only for its wait, so the button is pressed once the dialog is showing.
		dialogTexts(a);
		((AlertDialog) a.currentDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
	}

	/**
	 * Depth-first search of a view tree that returns the first match in child order, or null.
	 */
	static View child(View v, Class<?> type, String text) {
		// A null text matches any view of the type. A non-null text needs a TextView type, or the
		// cast throws.
		if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = child(((ViewGroup) v).getChildAt(i), type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void profilePictureIsPickedCroppedToASquareAndShown() throws Exception {
		BaseActivity a = login();
		menu(a, 26505);
		BankStart.waitForScreen(a, ProfileFragment.class);
		assertTrue(screenTexts(a).contains("Alice Tan Mei Hua"));

		// The profile's picture action must ask for content with ACTION_GET_CONTENT. The test
		// answers with a 60 by 40 PNG written to the cache directory.
		a.findViewById(R.id.details_action).performClick();
		ShadowActivity shadow = shadowOf(a);
		ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		File photo = new File(a.getCacheDir(), "photo.png");
		ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
		shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

		// Returning the picked file starts the crop screen next.
		ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
		assertEquals(ImageCropActivity.class.getName(), crop.intent.getComponent().getClassName());
		ImageCropActivity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
		ImageView square = (ImageView) child(cropper.getWindow().getDecorView(), ImageView.class, null);
		// The crop shows a square on the shorter side, so the 60 by 40 picture becomes 40 by 40.
		assertEquals(40, square.getDrawable().getIntrinsicWidth());
		assertEquals(40, square.getDrawable().getIntrinsicHeight());
		child(cropper.getWindow().getDecorView(), Button.class, cropper.getString(android.R.string.ok)).performClick();
		assertTrue(cropper.isFinishing());
		// The cropper's result code and intent are handed back to the profile activity as the
		// answer to the crop request.
		shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
		// back on the profile
		controller.pause();
		BankStart.stopOf(controller::resume);
		controller.postResume();
		idle();

		// The cropped picture's path is stored in shared preferences under a StringTable key, and
		// the file must exist on disk.
		String saved = MySharedPreferences.getStringBySharedPreferences(a, StringTable.get(26365));
		assertTrue(new File(saved).isFile());
		assertNotNull(((ProfileFragment) BankStart.screen(a)).pictureView.getDrawable());
	}

	@Test
	public void dataLockerOpensFromTheMenuAndLeadsToTheProfile() throws Exception {
		BaseActivity a = login();
		menu(a, 26500);
		BankStart.waitForScreen(a, ProfileDataLockFragment.class);
		// The data locker screen must show the message text that OverviewFragment defines.
		assertTrue(screenTexts(a).contains(OverviewFragment.dataLockerMessage));

		a.findViewById(R.id.info_action).performClick();
		idle();
		BankStart.waitForScreen(a, ProfileFragment.class);
	}

	@Test
	public void settingsTurnQuickBalanceOnAtTheBank() throws Exception {
		BaseActivity a = login();
		menu(a, 26521);
		BankStart.waitForScreen(a, SettingsFragment.class);
		ListView items = (ListView) a.findViewById(R.id.list_items);
		// Row index 2 of the settings list opens the balance setting, so the index depends on the
		// order of the list's rows.
		items.performItemClick(null, 2, 2);
		idle();
		BankStart.waitForScreen(a, BalanceSettingFragment.class);
		((Switch) a.findViewById(R.id.form_switch1)).setChecked(true);
		a.findViewById(R.id.form_save).performClick();

		assertTrue(dialogTexts(a).contains("Quick balance is on."));
		// Saving the switch stores a pre-login token on the device. The service then answers the
		// device's quick balance request with a ProductSummaryVO rather than an error.
		String token = MySharedPreferences.getPreloginToken(a);
		assertNotNull(token);
		// the bank now answers the quick balance of this device with that token
		LinkedHashMap<String, Object> params = new LinkedHashMap<>();
		params.put("deviceId", Utils.getDeviceId(a));
		params.put("preloginToken", token);
		assertTrue(call("getQuickBalance", params) instanceof ProductSummaryVO);
	}

	@Test
	public void infoHelpContactAndTheBranchFinder() throws Exception {
		// No login here: the info, help, contact and branch screens are reached before any
		// session.
		BaseActivity a = start();
		menu(a, 26532);
		BankStart.waitForScreen(a, InfoAboutFragment.class);
		assertTrue(screenTexts(a).contains("Version"));

		menu(a, 26537);
		BankStart.waitForScreen(a, HelpFragment.class);
		a.findViewById(R.id.info_action).performClick();
		idle();
		BankStart.waitForScreen(a, ContactFragment.class);
		// The contact screen must show the number that ContactFragment defines.
		assertTrue(screenTexts(a).contains(ContactFragment.CONTACT_NUMBER));
		// "Call us": the call permission is asked by its hidden name (placeholder stop: never granted, no dialer)
		a.findViewById(R.id.info_action).performClick();
		ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
		assertEquals(10001, request.requestCode);
		assertEquals(StringTable.get(26391), request.requestedPermissions[0]);

		menu(a, 26507);
		BankStart.waitForScreen(a, BranchWebFragment.class);
		// The branch finder page is the resource base URL followed by "branches".
		assertEquals(Config.getInstance().RESOURCE_URL + "branches", loadedUrl(a));
	}

	@Test
	public void offersAndThePreloginBannerComeFromTheStaticResource() throws Exception {
		BaseActivity a = start();
		// The home banner's text and link both come from the static resource that start loaded.
		// Its action opens the offers page.
		assertTrue(screenTexts(a).contains("5% cashback on dining"));
		a.findViewById(R.id.home_banner_action).performClick();
		idle();
		BankStart.waitForScreen(a, InfoWebFragment.class);
		String offers = Config.getInstance().RESOURCE_URL + "offers";
		assertEquals(offers, loadedUrl(a));

		menu(a, 26533);
		// An InfoWebFragment is already on screen from the banner, so its type alone can't show
		// that the menu entry was handled. The wait also requires the argument key under
		// StringTable id 26536.
		BankStart.waitFor(() -> BankStart.screen(a) instanceof InfoWebFragment && BankStart.screen(a).isResumed()
				&& BankStart.screen(a).getArguments().containsKey(StringTable.get(26536)), 15_000);
		assertEquals(offers, loadedUrl(a));
	}

	@Test
	public void holidayNoticeStopsAtTheHiddenDatePattern() throws Exception {
		BaseActivity a = start();
		// the stand-in's holiday spans today, but Holiday.isNow parses it with the placeholder
		// pattern StringTable.get(25199): no holiday broadcast, no notice on the login screen
		JSONObject h = new JSONObject(PreloginBannerHelper.getBannerConfig(a)).getJSONObject("holiday");
		// A Holiday is built from the configuration's start and end strings, the same fields the
		// app reads.
		Holiday holiday = new Holiday();
		holiday.start = h.getString("start");
		holiday.end = h.getString("end");
		assertFalse(holiday.isNow());
		// Opening the login from the home screen is the step at which a holiday notice would
		// appear.
		a.findViewById(R.id.home_login).performClick();
		BankStart.waitForScreen(a, LoginFragment.class);
		assertNull(a.holiday);
		assertEquals(View.GONE, a.findViewById(R.id.login_holiday).getVisibility());
	}

	@Test
	public void liveChatStartsTheSdkWithTheSsoTokenAndEndsOnLogout() throws Exception {
		BaseActivity a = login();
		// the login's service-list step sets the customer's click-to-chat flags
		BankStart.waitFor(() -> Utils.showClicktoChat(1), 15_000);
		// The chat button reveals the options; the first option starts LiveBankLauncherActivity
		// with an SSO URL carrying a session token.
		a.ibClickChat.performClick();
		assertEquals(View.VISIBLE, a.clickToChatOption1Button.getVisibility());
		a.clickToChatOption1Button.performClick();
		BankStart.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15_000);
		Intent chat = shadowOf(a).getNextStartedActivity();
		assertEquals(LiveBankLauncherActivity.class.getName(), chat.getComponent().getClassName());
		String ssoUrl = chat.getStringExtra(LiveBankLauncherActivity.extraSsoUrl());
		assertTrue(ssoUrl, ssoUrl.startsWith(Config.getInstance().RESOURCE_URL + "sso/v2?token="));

		// the SDK's start chain: graph, native libraries, then the initializing screen, whose
		// injection stops at ClientSystemInfoProvider (hidden window-service name)
		LiveBankLauncherActivity launcher = Robolectric.buildActivity(LiveBankLauncherActivity.class, chat).setup().get();
		// The launcher hands the SSO URL to the SDK configuration as its server address.
		assertEquals(ssoUrl, DeviceInfoHelper.getConfiguration().getServerAddress());
		BankStart.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null, 15_000);
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(DemoInitializingActivity.class.getName(), next.getComponent().getClassName());
		// Building the initializing activity is expected to throw. SdkStart.stopLine picks the
		// frame to compare, so any change in how far the SDK gets breaks this assertion.
		Throwable stop = null;
		try {
			Robolectric.buildActivity(DemoInitializingActivity.class, next).setup();
		} catch (RuntimeException e) {
			stop = e;
		}
		assertEquals("com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider", SdkStart.stopLine(stop).getClassName());

		// logout ends the chat: the SDK's session service is stopped
		menu(a, 26460);
		confirm(a);
		BankStart.waitForScreen(a, LogoutFragment.class);
		Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
		assertEquals(DemoVccService.class.getName(), stopped.getComponent().getClassName());
	}

	@Test
	public void logoutShowsTheSessionsSummaryAndEndsTheSessionAtTheBank() throws Exception {
		BaseActivity a = login();
		// One own-account transfer is made through the service directly, so the logout summary has
		// a transaction to list. Its reply isn't checked.
		LinkedHashMap<String, Object> transfer = new LinkedHashMap<>();
		transfer.put("fromAccountNumber", "1234567890");
		transfer.put("toAccountNumber", "2234567891");
		transfer.put("amount", "75.00");
		call("confirmOwnAccountTransfer", transfer);
		// The session id is kept before logout so that the bank can be asked with it afterwards.
		String session = WSServiceFactory.getInstance().getSessionId();

		menu(a, 26460);
		confirm(a);
		BankStart.waitForScreen(a, LogoutFragment.class);
		assertTrue(screenTexts(a).contains("Own account transfer"));
		assertTrue(screenTexts(a).contains("75.00"));
		assertFalse(a.isLoggedIn());
		// A raw post with the old session id must be answered with SESSION_EXPIRED, which shows
		// that the session ended at the bank and not only in the app.
		String reply = WSService.post(Config.getInstance().WS_URL, StringTable.get(26378), null, session);
		assertTrue(reply, reply.contains("SESSION_EXPIRED"));
	}

	@Test
	public void inactivityEndsTheSessionWithTheTimeoutNotice() throws Exception {
		BaseActivity a = login();
		// Time moves on the main looper's clock, and each touch restarts the timeout. With a 5
		// minute timeout the steps are: touch, 4 minutes, touch, 4 minutes, still logged in; then
		// 1 more minute reaches 5 minutes after the last touch.
		long minutes = Config.getInstance().getSessionTimeoutMillis() / 60_000;
		touch(a);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes - 1));
		touch(a);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes - 1));
		assertTrue(a.isLoggedIn());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertTrue(dialogTexts(a).contains(a.getString(R.string.bank_session_timeout_message)));
		assertFalse(a.isLoggedIn());
		// The timeout must also return the app to the home screen.
		assertTrue(BankStart.screen(a) instanceof MainHomeFragment);
	}

	@Test
	public void inboxDeepLinkAsksForLoginThenOpensItsSsoJourney() throws Exception {
		BaseActivity a = start();
		// onCreate, after its checks, loads the deep link -> journey mapping
		NotificationHelper.getDeepLinkMappingResource(a, Config.getInstance().INBOX_DEEPLINK_JSON_URL, null);
		BankStart.waitFor(() -> MySharedPreferences.getDeepLinkResource(a) != null, 15_000);
		// The mapping's entry for "rtp" is the journey that the SSO page must name after login.
		String journey = MySharedPreferences.getDeepLinkResource(a).getMapping().get("rtp");

		// The link is the configured deep link URL, then the separator under StringTable id 26565,
		// then the key.
		a.handleInboxDeepLink(Config.getInstance().DEEP_LINK_URL + StringTable.get(26565) + "rtp");
		idle();
		// Without a session, the link shows the login first and opens its journey only after a
		// successful login.
		BankStart.waitForScreen(a, LoginFragment.class);
		BankStart.enterUser(a, BankStart.USER);
		BankStart.enterPassword(a, BankStart.PASSWORD);
		BankStart.waitForScreen(a, SSOWebFragment.class);
		String page = loadedUrl(a);
		assertTrue(page, page.startsWith(Config.getInstance().RESOURCE_URL + "sso/v2?token="));
		// The journey is URL-encoded with Uri.encode and must end the page's URL.
		assertTrue(page, page.endsWith("journey=" + Uri.encode(journey)));
	}

	static void touch(BaseActivity a) {
		// One ACTION_DOWN at (10, 10), stamped with the current uptime, is dispatched as user
		// activity. The event is recycled after dispatch.
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
		a.dispatchTouchEvent(down);
		down.recycle();
	}
}
