package air.app.scb.breeze.android.main.my.prod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RegSTSuccessFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.WebJourneyFragment;

import android.app.Activity;
import android.content.Intent;

import com.welnozo.breeze.mobile2.SoftTokenAPI;

import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Signing with the soft token, from the app's start against the bank stand-in (setup of SecurityJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class SoftTokenSigningTest {

	@BeforeClass
	public static void startBank() throws Exception {
		SecurityJobsTest.startBank();
	}

	@AfterClass
	public static void stopBank() {
		SecurityJobsTest.stopBank();
	}

	static String page(String url) throws Exception {
		return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	/** The user allows what the page asks for (camera, contacts) in the system's permission dialog. */
	static void allowPermissions(BaseActivity a) {
		ShadowActivity.IntentForResult asked;
		do {
			asked = shadowOf(a).getNextStartedActivityForResult();
		} while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.intent.getAction()));
		String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
		shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
	}

	@Test
	public void theDuitNowPageIsApprovedWithTheSoftTokensCodeAfterItsPin() throws Exception {
		BaseActivity a = BankStart.login();
		SecurityJobsTest.registerSoftToken(a);
		String serial = SoftTokenAPI.SERIAL_NUMBER;
		SecurityJobsTest.enterPin(a, "135790", "135790");
		BankStart.waitForScreen(a, RegSTSuccessFragment.class);
		a.findViewById(R.id.info_action).performClick();
		BankStart.waitForScreen(a, OverviewFragment.class);

		// side menu, DuitNow ID: the bank's page for an SSO token
		BankStart.menu(a, 26474);
		BankStart.waitForScreen(a, RPPWebFragment.class);
		allowPermissions(a);
		String url = ((RPPWebFragment) BankStart.screen(a)).url;
		String before = page(url);
		assertFalse(before.contains("Approved with soft token"));
		// the page's button asks the app for the soft token through the bridge
		String action = before.replaceAll("(?s).*postAction\\('([^']*)'\\).*", "$1");
		Object bridge = shadowOf(((RPPWebFragment) BankStart.screen(a)).webView).getJavascriptInterface(WebJourneyFragment.BRIDGE_NAME);
		Method postAction = bridge.getClass().getDeclaredMethod("postAction", String.class);
		postAction.setAccessible(true);
		postAction.invoke(bridge, action);
		BankStart.waitForScreen(a, VerifySoftTokenFragment.class);
		SecurityJobsTest.enterPin(a, "135790", "");
		// the bank checked the token's code and the page is approved; the user is back on it
		BankStart.waitForScreen(a, RPPWebFragment.class);
		assertEquals(url, shadowOf(((RPPWebFragment) BankStart.screen(a)).webView).getLastLoadedUrl());
		assertTrue(page(url).contains("Approved with soft token " + serial));
	}
}
