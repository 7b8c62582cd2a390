/*
 * Robolectric tests with native graphics that cover the inbox and push messages, secure mail,
 * debit cards, SSO web journeys and QR pay against the bank server. Most tests begin with
 * loggedIn, which repeats BankStart's launch, onCreate stop, behindChecks and credential steps.
 * They then tap side-menu entries by their numeric id and wait for the fragment they expect.
 * Results are checked on screen, through the texts of views and dialogs, and over HTTP: get
 * fetches the page that a WebView loaded, and bankPreferences reads what the server stored. The
 * static push token, notification, access token and menu flag are reset after each test.
 */
package air.app.scb.breeze.android.main.my.prod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.MailComposeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MailFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RtobProductFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.WebJourneyFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import air.app.scb.breeze.android.main.my.prod.activity.QRCordovaActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.OverviewListAdapter;
import air.app.scb.breeze.android.main.my.prod.fragment.ClickToPayWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InfoWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxMessageFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OfflineSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SettingsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenPin;
import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.DebitCardDetailsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.DebitCardListFragment;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.Notification;

import com.aleph.mainmenu.adapter.MainMenuAdapter;
import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.config.Config;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import StringResources.StringTable;
import unnamed.InboxLocalReceiver;

/** Inbox and push notifications, secure mail, debit cards, SSO web journeys and QR pay against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InboxMailWebJobsTest {

	@BeforeClass
	public static void startBank() throws Exception {
		BankStart.startBank();
	}

	@AfterClass
	public static void stopBank() {
		BankStart.stopBank();
	}

	/** The push token, mobile2 token and menu state are static: none goes on to the next test. */
	@After
	public void forgetStaticState() {
		SoftTokenPushNotificationUtil.setDeviceToken(null);
		SoftTokenPushNotificationUtil.notification = null;
		// Both arguments are cleared; until a later login sets the token again, bankPreferences
		// would send the header "Bearer null".
		LiteLoginClient.getInstance().setAccessToken(null, null);
		MainMenuAdapter.isSoftTokenEnabled = false;
	}

	/** From the icon through login to the overview; the side menu's listener is set as onCreate sets it. */
	static BaseActivity loggedIn() throws Exception {
		ActivityController<BaseActivity> controller = BankStart.launch();
		BankStart.stopOfCreate(controller);
		BaseActivity a = BankStart.behindChecks(controller);
		BankStart.enterUser(a, BankStart.USER);
		BankStart.enterPassword(a, BankStart.PASSWORD);
		// Callers rely on this wait and cast the current screen straight to OverviewFragment.
		BankStart.waitForScreen(a, OverviewFragment.class);
		return a;
	}

	static String dialogText(BaseActivity a) {
		// Returns "" when there is no dialog or it is hidden, so waitFor conditions can call
		// contains on it before any dialog appears.
		return a.currentDialog != null && a.currentDialog.isShowing() ? BankStart.texts(a.currentDialog.getWindow().getDecorView()) : "";
	}

	static String get(String url) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		// A status other than 200 comes back as the text "HTTP <code>" rather than an exception,
		// so the page assertions fail and show that status in their message.
		if (c.getResponseCode() != 200) {
			return "HTTP " + c.getResponseCode();
		}
		try (InputStream in = c.getInputStream()) {
			// The whole body is read and decoded as UTF-8.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void ssoJourneysAskTheirTokenAndOpenTheBanksPage() throws Exception {
		// The permissions are granted on the shared application, so they hold for every activity
		// this test builds.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
		// before login: click to pay and account opening, from the pre-login resource that onCreate asks for behind its checks
		ActivityController<BaseActivity> controller = BankStart.launch();
		BankStart.stopOfCreate(controller);
		BaseActivity home = BankStart.behindChecks(controller);
		PreloginBannerHelper.refreshStaticResource(home);
		// The menu tap waits until the pre-login resource has set CLICK_TO_PAY_URL.
		BankStart.waitFor(() -> BreezeResources.getInstance().CLICK_TO_PAY_URL.value != null, 15_000);
		BankStart.menu(home, 26544);
		BankStart.waitForScreen(home, ClickToPayWebFragment.class);
		// The URL the WebView last loaded is fetched again over HTTP, so the check is on the
		// server's page and not on how the WebView rendered it.
		assertTrue(get(shadowOf(((WebJourneyFragment) BankStart.screen(home)).webView).getLastLoadedUrl()).contains("<h1>Click to Pay</h1>"));
		BankStart.menu(home, 26543);
		BankStart.waitForScreen(home, RtobProductFragment.class);
		((ListView) home.findViewById(R.id.list_items)).performItemClick(null, 0, 0);
		BankStart.waitForScreen(home, InfoWebFragment.class);
		assertTrue(get(shadowOf(((WebJourneyFragment) BankStart.screen(home)).webView).getLastLoadedUrl()).contains("<h1>Open a new account</h1>"));

		// menu id -> the journey's page (DuitNow ID, request to pay, wealth dashboard, mutual funds, FX, rewards), and
		// whether the app hands its session over to the page (logs out)
		Object[][] journeys = {{26474, "DuitNow ID", false}, {26482, "Request to pay", false}, {26492, "Wealth dashboard", false},
				{26494, "Online mutual funds", false}, {26496, "Foreign exchange", true}, {26469, "Payment status", true}};
		// a holds the logged-in activity across iterations and is replaced by a new loggedIn only
		// on the first pass or after a journey logged out. For example, the first four journeys
		// share one session, and the foreign exchange journey logs out, so the payment status
		// journey logs in again.
		BaseActivity a = null;
		for (Object[] journey : journeys) {
			if (a == null || !a.isLoggedIn()) {
				a = loggedIn();
			}
			// Without before, the wait could be met at once by the previous journey's
			// WebJourneyFragment, which also passes the instanceof test.
			Object before = BankStart.screen(a);
			BankStart.menu(a, (Integer) journey[0]);
			// An effectively final copy of a, because a is reassigned in the loop and the lambdas
			// cannot capture it.
			BaseActivity host = a;
			BankStart.waitFor(() -> BankStart.screen(host) != before && BankStart.screen(host) instanceof WebJourneyFragment && BankStart.screen(host).isResumed()
					&& shadowOf(((WebJourneyFragment) BankStart.screen(host)).webView).getLastLoadedUrl() != null, 15_000);
			String url = shadowOf(((WebJourneyFragment) BankStart.screen(a)).webView).getLastLoadedUrl();
			// Every journey must open a page under RESOURCE_URL + "sso/".
			assertTrue(url, url.startsWith(Config.getInstance().RESOURCE_URL + "sso/"));
			String page = get(url);
			assertTrue(journey[1] + ": " + page, page.contains("<h1>" + journey[1] + "</h1>") && page.contains("Signed in as Alice Tan"));
			if ((Boolean) journey[2]) {
				// For journeys flagged true, the loop waits for the logout, so the next pass logs
				// in first.
				BankStart.waitFor(() -> !host.isLoggedIn(), 15_000);
			}
		}
	}

	@Test
	public void secureMailListsReadsAndSendsMessages() throws Exception {
		BaseActivity a = loggedIn();
		// The soft token of this device belongs to another customer: the inbox menu opens her secure mail.
		MySharedPreferences.putStringBySharedPreferences(a.getApplicationContext(), StringTable.get(26461), "EB0000001");
		BankStart.menu(a, 26470);
		// The list loads after the fragment appears; the wait for a non-empty adapter makes
		// mails.get(0) below valid.
		BankStart.waitFor(() -> BankStart.screen(a) instanceof MailFragment && ((MailFragment) BankStart.screen(a)).listView.getAdapter() != null
				&& ((MailFragment) BankStart.screen(a)).listView.getAdapter().getCount() > 0, 15_000);
		MailFragment mail = (MailFragment) BankStart.screen(a);
		assertTrue(BankStart.texts(mail.getView()), BankStart.texts(mail.getView()).contains(mail.mails.get(0).messageSubject));

		// The body is read before the tap so the dialog wait can look for it; the status is read
		// again from mails.get(0) once the dialog shows.
		String body = mail.mails.get(0).messageBody;
		assertEquals("UNREAD", mail.mails.get(0).messageStatus);
		mail.listView.performItemClick(null, 0, 0);
		BankStart.waitFor(() -> dialogText(a).contains(body), 15_000);
		assertEquals("READ", mail.mails.get(0).messageStatus);

		mail.composeButton.performClick();
		// Also waits for compose to be set before subjectInput and messageInput are written.
		BankStart.waitFor(() -> BankStart.screen(a) instanceof MailComposeFragment && ((MailComposeFragment) BankStart.screen(a)).compose != null, 15_000);
		MailComposeFragment compose = (MailComposeFragment) BankStart.screen(a);
		compose.subjectInput.setText("Card replacement");
		compose.messageInput.setText("Please send a new card to my home address.");
		a.findViewById(R.id.form_save).performClick();
		// The send counts as done once a resumed MailFragment lists the new subject as its first
		// mail, so the newest mail must come first.
		BankStart.waitFor(() -> BankStart.screen(a) instanceof MailFragment && BankStart.screen(a).isResumed()
				&& !((MailFragment) BankStart.screen(a)).mails.isEmpty() && "Card replacement".equals(((MailFragment) BankStart.screen(a)).mails.get(0).messageSubject), 15_000);
		assertTrue(dialogText(a).contains("Your message was sent."));
	}

	@Test
	public void inboxRegistersTheDeviceAPushOpensItsMessageAndItIsDeleted() throws Exception {
		ActivityController<BaseActivity> controller = BankStart.launch();
		BankStart.stopOfCreate(controller);
		BaseActivity a = BankStart.behindChecks(controller);
		// what onCreate sets up behind its checks: the local inbox receiver
		a.inboxLocalReceiver = new InboxLocalReceiver(a);
		// Registered for the same action, StringTable.get(26444), that the broadcast below is sent
		// with.
		LocalBroadcastManager.getInstance(a.getApplicationContext()).registerReceiver(a.inboxLocalReceiver, new IntentFilter(StringTable.get(26444)));
		// The token is set before the menu tap, so the inbox registration below has a device
		// token.
		SoftTokenPushNotificationUtil.setDeviceToken("push-token-0001"); // handed out by the push service
		BankStart.waitForScreen(a, MainHomeFragment.class);

		BankStart.menu(a, 26470);
		BankStart.waitFor(() -> MySharedPreferences.isInboxConfig(a), 15_000);
		// The registration ID stored under InboxFragment.REGISTRATION_TYPE must start with "D".
		assertTrue(MySharedPreferences.getRegistrationID(a, InboxFragment.REGISTRATION_TYPE).startsWith("D"));

		// a push arrives while the app is open; its action opens the message
		Notification push = new Notification();
		push.id = "N1";
		push.title = "Payment received";
		push.message = "MYR 120.00 from Tan Ah Kow";
		push.payload = new HashMap<String, String>();
		push.payload.put(StringTable.get(26579), StringTable.get(9419));
		LocalBroadcastManager.getInstance(a.getApplicationContext()).sendBroadcast(
				new Intent(StringTable.get(26444)).putExtra(InboxLocalReceiver.EXTRA_NOTIFICATION, push));
		// LocalBroadcastManager delivers through a handler on the main looper; running the looper
		// until idle delivers the push and lets the receiver show its dialog.
		shadowOf(Looper.getMainLooper()).idle();
		// The banner is the most recent AlertDialog that ShadowAlertDialog recorded; its positive
		// button must open the message.
		AlertDialog banner = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(BankStart.texts(banner.getWindow().getDecorView()).contains("Payment received"));
		banner.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		BankStart.waitForScreen(a, InboxMessageFragment.class);
		assertTrue(BankStart.texts(BankStart.screen(a).getView()).contains("MYR 120.00 from Tan Ah Kow"));
		assertEquals(0, InboxNotificationDBUtil.getInstance(a).getInboxUnreadCount());

		BankStart.menu(a, 26470);
		BankStart.waitForScreen(a, InboxFragment.class);
		InboxFragment inbox = (InboxFragment) BankStart.screen(a);
		assertEquals(1, inbox.listView.getAdapter().getCount());
		// The long-click listener is called directly with a null view, and the entry must be gone
		// from both the adapter and the database without any confirmation step.
		inbox.listView.getOnItemLongClickListener().onItemLongClick(inbox.listView, null, 0, 0);
		assertEquals(0, inbox.listView.getAdapter().getCount());
		assertTrue(InboxNotificationDBUtil.getInstance(a).getAllNotifications().isEmpty());
	}

	@Test
	public void inboxSliderRegistersTheCustomersDeviceAndTheSettingsAreSavedAtTheBank() throws Exception {
		// a soft token is registered on this device: the menu's settings entry is open
		MySharedPreferences.setFeatureEnabled(RuntimeEnvironment.getApplication(), StringTable.get(2663), true);
		BaseActivity a = loggedIn();
		SoftTokenPushNotificationUtil.setDeviceToken("push-token-0002");
		BankStart.menu(a, 26470);
		BankStart.waitForScreen(a, InboxSliderFragment.class);
		a.findViewById(R.id.info_action).performClick();
		// Waits for the ID under InboxSliderFragment's own REGISTRATION_TYPE, which is separate
		// from InboxFragment's.
		BankStart.waitFor(() -> MySharedPreferences.getRegistrationID(a, InboxSliderFragment.REGISTRATION_TYPE) != null, 15_000);
		assertTrue(MySharedPreferences.isInboxConfig(a));
		assertTrue(BankStart.texts(BankStart.screen(a).getView()).contains("This device is registered"));

		BankStart.menu(a, 26521);
		BankStart.waitForScreen(a, SettingsFragment.class);
		ListView settings = (ListView) a.findViewById(R.id.list_items);
		// The second settings row (position 1) must open the inbox settings.
		settings.performItemClick(null, 1, 1);
		BankStart.waitForScreen(a, InboxSettingFragment.class);
		InboxSettingFragment inboxSettings = (InboxSettingFragment) BankStart.screen(a);
		inboxSettings.optionToggle.performClick();
		// The first click must store KEY_TRANSACTIONS as true at the bank and the second click as
		// false. After that the master toggle turns off and the local inbox config is cleared. The
		// match works because bankPreferences removes spaces, so "key": true and "key":true both
		// match.
		BankStart.waitFor(() -> bankPreferences().contains("\"" + InboxSettingFragment.KEY_TRANSACTIONS + "\":true"), 15_000);
		inboxSettings.optionToggle.performClick();
		BankStart.waitFor(() -> bankPreferences().contains("\"" + InboxSettingFragment.KEY_TRANSACTIONS + "\":false"), 15_000);
		BankStart.waitFor(() -> !inboxSettings.masterToggle.isChecked(), 15_000);
		assertTrue(!MySharedPreferences.isInboxConfig(a));
	}

	/** The inbox preferences the bank keeps for the customer (asked with the app's mobile2 token). */
	static String bankPreferences() {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(Config.getInstance().MOBILE2_URL + "inbox/preferences").openConnection();
			c.setRequestProperty("Authorization", "Bearer " + LiteLoginClient.getInstance().getAccessToken());
			try (InputStream in = c.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace(" ", "");
			}
		} catch (Exception e) {
			// An error comes back as text instead of being thrown; getInputStream throws on an
			// error status, so waitFor keeps polling while the request fails.
			return e.toString();
		}
	}

	@Test
	public void debitCardsLoadAfterTheSoftTokenPinAndShowTheirDetails() throws Exception {
		BaseActivity a = loggedIn();
		// The PIN set here is the same one typed into form_input1 below.
		SoftTokenPin.setPin(a, "246810"); // the soft token registered on this device earlier
		OverviewFragment overview = (OverviewFragment) BankStart.screen(a);
		// The debit card row is found by the type of its adapter item, not by its position, and
		// the wait lasts until row finds one.
		BankStart.waitFor(() -> overview.listView.getAdapter() != null && row(overview.listView, OverviewListAdapter.ViewDebitCardData.class) >= 0, 15_000);
		int row = row(overview.listView, OverviewListAdapter.ViewDebitCardData.class);
		overview.listView.performItemClick(null, row, row);
		BankStart.waitForScreen(a, OfflineSoftTokenFragment.class);
		((EditText) a.findViewById(R.id.form_input1)).setText("246810");
		a.findViewById(R.id.form_save).performClick();
		// This dialog is taken from ShadowAlertDialog, not from currentDialog.
		BankStart.waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing()
				&& BankStart.texts(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView()).contains("Verified successfully."), 15_000);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		BankStart.waitForScreen(a, DebitCardListFragment.class);
		ListView cards = (ListView) a.findViewById(R.id.list_items);
		assertTrue(cards.getAdapter().getCount() > 0);
		assertTrue(BankStart.texts(cards), BankStart.texts(BankStart.screen(a).getView()).contains("Debit Card 1"));

		cards.performItemClick(null, 0, 0);
		BankStart.waitForScreen(a, DebitCardDetailsFragment.class);
		String details = BankStart.texts(BankStart.screen(a).getView());
		assertTrue(details, details.contains("Status: ACTIVE") && details.contains("Linked account: 1234567890"));
	}

	/**
	 * Returns the first position whose adapter item is an instance of type, or -1 when none is.
	 * For example, with items of classes A, B, B and type B it returns 1.
	 */
	static int row(ListView list, Class<?> type) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (type.isInstance(list.getAdapter().getItem(i))) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void qrPayScansAPictureProfilesTheDeviceAndOpensThePaymentPage() throws Exception {
		BaseActivity a = loggedIn();
		BankStart.menu(a, 26480);
		// Robolectric only records the activity that was started, so the test builds
		// QRCordovaActivity itself from the recorded intent.
		Intent start = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(QRCordovaActivity.class.getName(), start.getComponent().getClassName());
		QRCordovaActivity qr = Robolectric.buildActivity(QRCordovaActivity.class, start).setup().get();

		// the user picks a picture of the shop's QR code
		String code = "000201010212MERCHANT=Kopi Corner;AMOUNT=12.50";
		BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
		Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
		// Each module of the 240 by 240 BitMatrix becomes one pixel: black where get(x, y) is true
		// and white elsewhere.
		for (int x = 0; x < 240; x++) {
			for (int y = 0; y < 240; y++) {
				picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
			}
		}
		File file = new File(qr.getCacheDir(), "shop-qr.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect on the pixels.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		clickText(qr.getWindow().getDecorView(), "Scan a QR code from a picture");
		Intent pick = shadowOf(qr).getNextStartedActivityForResult().intent;
		// The picker's result is handed back with the file's Uri, as a gallery pick would return
		// it.
		shadowOf(qr).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

		BankStart.waitFor(() -> shadowOf(qr.paymentPage).getLastLoadedUrl() != null, 15_000);
		String url = shadowOf(qr.paymentPage).getLastLoadedUrl();
		// The payment URL must carry both a token and a profile query parameter.
		assertTrue(url, url.startsWith(Config.getInstance().RESOURCE_URL + "sso/qrpay?token=") && url.contains("&profile="));
		String page = get(url);
		// replace turns any & into &amp;, as the page escapes it; this code has no &, so it is
		// compared as is.
		assertTrue(page, page.contains("<h1>QR payment</h1>") && page.contains("QR code: " + code.replace("&", "&amp;")));
		assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
	}

	/**
	 * Searches depth first and clicks every TextView whose text equals text, because the return
	 * only ends the search at the view it clicked and sibling branches are still searched.
	 */
	static void clickText(View v, String text) {
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
			v.performClick();
			return;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				clickText(((ViewGroup) v).getChildAt(i), text);
			}
		}
	}
}
