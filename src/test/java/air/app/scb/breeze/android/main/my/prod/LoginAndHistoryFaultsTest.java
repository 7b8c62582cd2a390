/*
 * Robolectric tests against the bank server for the login and history paths. They check that a
 * passphrase login fetches the service list, with the page types it sends. They also cover a login
 * when samsung_touch is null, a second password login after fingerprint activation, and a card
 * payment that is counted once in the account history and once in the card history. withText and
 * history are helpers that walk views and open a history screen.
 */
package air.app.scb.breeze.android.main.my.prod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ProductPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferCardPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.samsung.android.sdk.pass.SpassFingerprint;
import com.welnozo.breeze.config.BreezeConstants;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.CardVO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** Faults on the login and history paths: the service list, the E2E nonce, payments listed twice. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndHistoryFaultsTest {

	@BeforeClass
	public static void startBank() throws Exception {
		BankStart.startBank();
	}

	@AfterClass
	public static void stopBank() {
		BankStart.stopBank();
	}

	/**
	 * Searches depth first, returns the first TextView whose whole text equals text, and returns
	 * null when there is none.
	 */
	static View withText(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = withText(((ViewGroup) v).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void passphraseLoginAsksForTheServiceListBeforeTheOverview() throws Exception {
		// a new process: nothing of an earlier service list
		Utils.setClicktoChatFlags(null);
		// Both lists are cleared first, so the assertions below pass only if this login fetched
		// them again.
		BreezeConstants.setPilotModules(null);
		BaseActivity a = BankStart.login();
		assertEquals(View.VISIBLE, a.c2cMenu.getVisibility());
		assertTrue(Utils.showClicktoChat(1));
		assertTrue(BreezeConstants.PILOT_MODULE_LIST, BreezeConstants.PILOT_MODULE_LIST.contains("CARD"));
	}

	@Test
	public void theServiceListIsAskedForWithItsPageType() throws Exception {
		// mark is the length of the server log before the login, so only lines written during this
		// login are searched.
		int mark = BankStart.bankOutput.length();
		BankStart.login();
		BankStart.waitFor(() -> BankStart.bankOutput.substring(mark).contains("ws s41223 "), 15_000);
		// The greedy (?s).* takes the last "ws s41223 " in the new output and keeps the bracketed
		// list after it, up to the first "]". For example, "ws s41223 [s41221, s41222] ok" yields
		// "[s41221, s41222]".
		String call = BankStart.bankOutput.substring(mark).replaceAll("(?s).*ws s41223 (\\[[^\\]]*\\]).*", "$1");
		assertTrue(call, call.contains("s41221") && call.contains("s41222"));
	}

	@Test
	public void loginWithoutSamsungPassOpensTheOverview() throws Exception {
		// a device where Samsung Pass can't be set up: onCreate's catch leaves samsung_touch null
		BaseActivity a = BankStart.start();
		// Set after start and before the credentials are typed, so the login runs with no
		// samsung_touch.
		a.samsung_touch = null;
		BankStart.enterUser(a, BankStart.USER);
		BankStart.enterPassword(a, BankStart.PASSWORD);
		BankStart.waitForScreen(a, OverviewFragment.class);
		assertTrue(a.isLoggedIn());
	}

	@Test
	public void passwordLoginAfterTheFingerprintActivationAsksForItsOwnNonce() throws Exception {
		// The manufacturer is "samsung" and a single finger is registered at index 0 and laid, so
		// the fingerprint activation can succeed.
		ShadowBuild.setManufacturer("samsung");
		SpassFingerprint.REGISTERED.clear();
		SpassFingerprint.REGISTERED.put(0, "finger-0");
		SpassFingerprint.laidFinger = 0;
		BaseActivity a = BankStart.login();
		// fingerprint login switched on in the settings: its login leaves its E2E values (a used nonce) behind
		BankStart.menu(a, 26509);
		BankStart.waitForScreen(a, Touch_Id_Setting_Fragment.class);
		((Touch_Id_Setting_Fragment) BankStart.screen(a)).fingerprintSwitch.setChecked(true);
		String activate = a.getString(R.string.bank_activate);
		BankStart.waitFor(() -> a.currentDialog != null && a.currentDialog.isShowing()
				&& withText(a.currentDialog.getWindow().getDecorView(), activate) != null, 15_000);
		// The activate button is found by its text from the app's strings.
		withText(a.currentDialog.getWindow().getDecorView(), activate).performClick();
		BankStart.waitForScreen(a, OverviewFragment.class);
		a.doLogout();

		// A fresh activity after doLogout, so the password login runs after the fingerprint login
		// has already been used.
		BaseActivity b = BankStart.start();
		BankStart.enterUser(b, BankStart.USER);
		BankStart.enterPassword(b, BankStart.PASSWORD);
		BankStart.waitForScreen(b, OverviewFragment.class);
		assertTrue(b.isLoggedIn());
	}

	@Test
	public void aCardPaymentShowsOnceInTheAccountsAndOnceInTheCardsHistory() throws Exception {
		BaseActivity a = BankStart.login();
		BankStart.menu(a, 26488);
		BankStart.waitForScreen(a, TransferCardPaymentFragment.class);
		ProductPaymentFragment f = (ProductPaymentFragment) BankStart.screen(a);
		// The amount is entered only after the fragment has its transactionToken.
		BankStart.waitFor(() -> f.transactionToken != null, 15_000);
		f.otherAmountOption.performClick();
		f.amountInput.setText("123.45");
		f.nextButton.performClick();
		BankStart.waitFor(() -> f.resultText.getVisibility() == View.VISIBLE, 15_000);
		assertTrue(f.resultText.getText().toString(), f.resultText.getText().toString().contains("SUCCESS"));
		// Back to the overview, which history waits for before it opens the account history.
		a.onBackPressed();

		// split with limit -1 keeps empty trailing parts, so the number of parts minus 1 counts
		// the occurrences of "123.45". For example, "x 123.45 y" gives 2 parts, which is a count
		// of 1.
		assertEquals(1, history(a, AccountVO.class).split("123\\.45", -1).length - 1);
		a.onBackPressed();
		assertEquals(1, history(a, CardVO.class).split("123\\.45", -1).length - 1);
	}

	/** A tap on the overview's first row of this kind; the texts of the rows of its history. */
	static String history(BaseActivity a, Class<?> kind) throws Exception {
		BankStart.waitForScreen(a, OverviewFragment.class);
		ListView rows = ((OverviewFragment) BankStart.screen(a)).listView;
		BankStart.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0, 15_000);
		int row = 0;
		// A row of kind must exist; otherwise getItem is asked for a position past the adapter's
		// end.
		while (!kind.isInstance(rows.getAdapter().getItem(row))) {
			row++;
		}
		rows.performItemClick(null, row, row);
		BankStart.waitForScreen(a, TransactionsFragment.class);
		ListView list = ((TransactionsFragment) BankStart.screen(a)).listView;
		StringBuilder texts = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// getView with a null convertView builds every row fresh, so rows that are not on
			// screen are counted too.
			texts.append(BankStart.texts(list.getAdapter().getView(i, null, list)));
		}
		return texts.toString();
	}
}
