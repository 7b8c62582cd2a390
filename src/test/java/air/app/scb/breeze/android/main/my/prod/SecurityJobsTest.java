/*
 * Drives fingerprint login, soft token registration, SRP activation and the offline soft token PIN
 * through the app's screens under Robolectric. SMS codes are read from the bank's output, and the
 * device's pre-login status is asked of the bank over HTTP. The Samsung fingerprint SDK is set up
 * through SpassFingerprint's static fields: REGISTERED maps ids to the fingers on the device, and
 * laidFinger is the one placed. Several tests log out and build a fresh activity with
 * BankStart.start, to check what the earlier session left stored on the device.
 */
package air.app.scb.breeze.android.main.my.prod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.LiteLoginOTPFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RegSTSuccessFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SetSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OfflinePinSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OfflineSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenPin;
import air.app.scb.breeze.android.main.my.prod.fragment.SettingsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.samsung.android.sdk.pass.SpassFingerprint;
import com.welnozo.breeze.mobile2.SoftTokenAPI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** Fingerprint, lite login, SRP and soft token jobs, from the app's start against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobsTest {

	@BeforeClass
	public static void startBank() throws Exception {
		BankStart.startBank();
	}

	@AfterClass
	public static void stopBank() {
		BankStart.stopBank();
	}

	/** The code of the last SMS the stand-in sent after {@code from} (an index into the stand-in's output). */
	static String sms(int from) throws InterruptedException {
		// The loop keeps the last match, so the newest six-digit code after the mark wins. Output
		// such as "SMS to x: Your code is 123456" after from yields "123456". The wait ends once
		// at least one SMS line has appeared.
		java.util.regex.Pattern code = java.util.regex.Pattern.compile("SMS to [^:]*: .* (\\d{6})");
		String[] found = new String[1];
		BankStart.waitFor(() -> {
			java.util.regex.Matcher m = code.matcher(BankStart.bankOutput.substring(from));
			while (m.find()) {
				found[0] = m.group(1);
			}
			return found[0] != null;
		}, 15_000);
		return found[0];
	}

	/** Settings, "Register soft token": the SMS code of the server registration, up to the PIN step. */
	static void registerSoftToken(BaseActivity a) throws InterruptedException {
		BankStart.menu(a, 26521);
		BankStart.waitForScreen(a, SettingsFragment.class);
		// The output length and the current key are taken before the tap, so only the SMS and the
		// key of this registration count and none from an earlier test.
		int mark = BankStart.bankOutput.length();
		String earlierKey = SoftTokenAPI.PUBLIC_KEY;
		((ListView) a.findViewById(R.id.list_items)).performItemClick(null, 4, 4);
		BankStart.waitForScreen(a, LiteLoginOTPFragment.class);
		// the registration's first reply (its SRP key) has arrived before the user types the SMS code
		BankStart.waitFor(() -> SoftTokenAPI.PUBLIC_KEY != null && !SoftTokenAPI.PUBLIC_KEY.equals(earlierKey), 15_000);
		((EditText) a.findViewById(R.id.otp_input)).setText(sms(mark));
		a.findViewById(R.id.otp_submit).performClick();
		BankStart.waitForScreen(a, SetSoftTokenFragment.class);
	}

	/**
	 * Fills both PIN fields and saves. An empty second entry is used on screens that ask for the
	 * PIN only once.
	 */
	static void enterPin(BaseActivity a, String pin, String again) {
		((EditText) a.findViewById(R.id.form_input1)).setText(pin);
		((EditText) a.findViewById(R.id.form_input2)).setText(again);
		a.findViewById(R.id.form_save).performClick();
	}

	static View withText(View v, String text) {
		// The whole text must be equal, so "Activate" doesn't match "Activate now".
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = withText(((ViewGroup) v).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void clickInDialog(BaseActivity a, String text) throws InterruptedException {
		// The wait requires the dialog to be showing and to hold the text. The view is looked up
		// again for the click.
		BankStart.waitFor(() -> a.currentDialog != null && a.currentDialog.isShowing()
				&& withText(a.currentDialog.getWindow().getDecorView(), text) != null, 15_000);
		withText(a.currentDialog.getWindow().getDecorView(), text).performClick();
	}

	/** The fingerprint setting switched on: the login for the fingerprint, the finger, the pre-login registration. */
	static void activateFingerprint(BaseActivity a) throws InterruptedException {
		// Switching on asks for confirmation in a dialog, and a finished activation returns to the
		// overview.
		BankStart.menu(a, 26509);
		BankStart.waitForScreen(a, Touch_Id_Setting_Fragment.class);
		((Touch_Id_Setting_Fragment) BankStart.screen(a)).fingerprintSwitch.setChecked(true);
		clickInDialog(a, a.getString(R.string.bank_activate));
		BankStart.waitForScreen(a, OverviewFragment.class);
	}

	/** The stand-in's pre-login status of the device (s33169: fingerprint login set up, s33170: not). */
	static String preloginStatus(BaseActivity a) throws Exception {
		// Posts the device id as the form field s41239 to the path s41243 under the WS_URL system
		// property.
		java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("breeze.WS_URL") + "/s41243").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(("s41239=" + java.net.URLEncoder.encode(air.app.scb.breeze.android.main.my.prod.utils.Utils.getDeviceId(a), "UTF-8"))
				.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		String reply = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		// Keeps only the text of the reply's status element. A reply without one is returned
		// whole, because replaceAll changes nothing.
		return reply.replaceAll("(?s).*<status>([^<]*)</status>.*", "$1");
	}

	@Test
	public void fingerprintActivatedInSettingsLogsInOnTheNextStart() throws Exception {
		// A Samsung device with one registered finger, id 0, which is laid on the sensor.
		// REGISTERED is static, so it is cleared first to drop fingers left by other tests.
		ShadowBuild.setManufacturer("samsung");
		SpassFingerprint.REGISTERED.clear();
		SpassFingerprint.REGISTERED.put(0, "finger-0");
		SpassFingerprint.laidFinger = 0;
		BaseActivity a = BankStart.login();
		activateFingerprint(a);
		// Activation stores the finger's id and a pre-login token, and keeps no password.
		assertEquals("finger-0", MySharedPreferences.getFingerprintUniqueId(a));
		assertNotNull(MySharedPreferences.getPreloginToken(a));
		assertNull(MySharedPreferences.getPassword(a));

		// After logout a new activity is built, and the fingerprint button alone must log in,
		// using only what the earlier session stored.
		a.doLogout();
		BaseActivity b = BankStart.start();
		BankStart.waitForScreen(b, MainHomeFragment.class);
		b.findViewById(R.id.home_login).performClick();
		BankStart.waitForScreen(b, LoginFragment.class);
		b.findViewById(R.id.login_fingerprint).performClick();
		BankStart.waitForScreen(b, OverviewFragment.class);
		assertTrue(b.isLoggedIn());
	}

	@Test
	public void softTokenRegistrationFromSettingsChecksTheSmsCodeAndAsksForThePin() throws Exception {
		BaseActivity a = BankStart.login();
		registerSoftToken(a);
		// the serial and SRP values of the server's registration are kept for the PIN step
		assertTrue(SoftTokenAPI.SERIAL_NUMBER.startsWith("ST-"));
		assertTrue(SoftTokenAPI.PUBLIC_KEY.matches("[0-9A-F]{500,}"));
	}

	@Test
	public void srpActivationKeepsTheTokenThatTheServerSealedWithTheSessionKey() throws Exception {
		BaseActivity a = BankStart.login();
		registerSoftToken(a);
		// The serial is kept before the PIN step, to compare it with the one the plugin stores
		// afterwards.
		String serial = SoftTokenAPI.SERIAL_NUMBER;
		enterPin(a, "135790", "135790");
		BankStart.waitForScreen(a, RegSTSuccessFragment.class);
		// the server's proof was checked and its sealed token data opened with the session key
		assertEquals(serial, air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin.getInstance()
				.getString(a, air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin.KEY_SERIAL));
	}

	@Test
	public void softTokenPinUnlocksTheDebitCardsAndIsChangedOfflineOnTheNextStart() throws Exception {
		BaseActivity a = BankStart.login();
		registerSoftToken(a);
		enterPin(a, "135790", "135790");
		BankStart.waitForScreen(a, RegSTSuccessFragment.class);
		a.findViewById(R.id.info_action).performClick();
		BankStart.waitForScreen(a, OverviewFragment.class);
		// the debit cards ask for the soft token's PIN
		ListView overview = ((OverviewFragment) BankStart.screen(a)).listView;
		// Each debit card row is tapped. The wait that follows needs only the PIN screen to
		// appear.
		for (int i = 0; i < overview.getAdapter().getCount(); i++) {
			if (overview.getAdapter().getItem(i) instanceof air.app.scb.breeze.android.main.my.prod.adapter.OverviewListAdapter.ViewDebitCardData) {
				overview.performItemClick(null, i, i);
			}
		}
		BankStart.waitForScreen(a, OfflineSoftTokenFragment.class);
		// A single entry checks the PIN. Success shows in the latest AlertDialog, which is read
		// through ShadowAlertDialog rather than through the activity's current dialog.
		enterPin(a, "135790", "");
		BankStart.waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
				&& BankStart.texts(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView())
				.contains("Verified successfully."), 15_000);
		a.doLogout();

		// A fresh activity reaches the offline PIN setting from the home screen without logging
		// in.
		BaseActivity b = BankStart.start();
		BankStart.waitForScreen(b, MainHomeFragment.class);
		BankStart.menu(b, 26538);
		BankStart.waitForScreen(b, OfflinePinSettingFragment.class);
		// The setting first asks for the current PIN, and its message then asks for the new one
		// twice.
		enterPin(b, "135790", "");
		assertEquals("Choose a new 6-digit PIN and enter it twice.", ((TextView) b.findViewById(R.id.form_message)).getText().toString());
		enterPin(b, "246802", "246802");
		BankStart.waitFor(() -> b.currentDialog != null && b.currentDialog.isShowing()
				&& BankStart.texts(b.currentDialog.getWindow().getDecorView()).contains("Your soft token PIN was changed."), 15_000);
		// SoftTokenPin.check confirms that the new PIN is now the one stored.
		assertTrue(SoftTokenPin.check(b, "246802"));
	}

	@Test
	public void fingerprintSwitchedOffOrChangedOnTheDeviceIsDisabledAtTheBank() throws Exception {
		ShadowBuild.setManufacturer("samsung");
		SpassFingerprint.REGISTERED.clear();
		SpassFingerprint.REGISTERED.put(0, "finger-0");
		SpassFingerprint.laidFinger = 0;
		BaseActivity a = BankStart.login();
		activateFingerprint(a);
		// The bank reports fingerprint login as set up for this device once activation is
		// finished.
		assertEquals("s33169", preloginStatus(a));
		// switched off in the setting
		BankStart.menu(a, 26509);
		BankStart.waitForScreen(a, Touch_Id_Setting_Fragment.class);
		((Touch_Id_Setting_Fragment) BankStart.screen(a)).fingerprintSwitch.setChecked(false);
		// Switching off completes asynchronously, so the wait lasts until both the stored finger
		// id and the touch id flag are cleared.
		BankStart.waitFor(() -> MySharedPreferences.getFingerprintUniqueId(a) == null && !MySharedPreferences.isTouchIdConfig(a), 15_000);
		assertEquals("s33170", preloginStatus(a));

		// on again, then another finger is registered on the device: the next fingerprint login disables it
		BaseActivity b = BankStart.login();
		activateFingerprint(b);
		assertEquals("s33169", preloginStatus(b));
		// Adding finger 1 after activation changes the set of fingers on the device, which the
		// next fingerprint login must detect.
		SpassFingerprint.REGISTERED.put(1, "finger-1");
		b.doLogout();
		BaseActivity c = BankStart.start();
		BankStart.waitForScreen(c, MainHomeFragment.class);
		c.findViewById(R.id.home_login).performClick();
		BankStart.waitForScreen(c, LoginFragment.class);
		c.findViewById(R.id.login_fingerprint).performClick();
		// preloginStatus throws checked exceptions, so the lambda rethrows them as AssertionError
		// and a request failure fails the test.
		BankStart.waitFor(() -> {
			try {
				return "s33170".equals(preloginStatus(c));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		}, 15_000);
		// After the change the stored finger id is cleared and no session is opened.
		assertNull(MySharedPreferences.getFingerprintUniqueId(c));
		assertTrue(!c.isLoggedIn());
	}
}
