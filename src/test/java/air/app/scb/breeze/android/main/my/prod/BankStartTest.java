/*
 * Robolectric tests that drive BaseActivity from its launch through the passphrase login, against
 * the bank server that BankStart starts once for the class and stops after the last test. The
 * login tests first launch, let onCreate run to where it stops, and then hand the activity past
 * its checks with behindChecks before they type the user and passphrase. Each test then waits,
 * with a limit of 15_000, either for a screen fragment or for the activity's currentDialog, and
 * reads the texts of that view.
 */
package air.app.scb.breeze.android.main.my.prod;

import static org.junit.Assert.assertTrue;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import android.widget.EditText;

import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountVO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The banking app's start from the icon, and login through to the overview against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BankStartTest {

	@BeforeClass
	public static void startBank() throws Exception {
		// Runs once for the class, so all four tests share one bank server; an exception from it
		// fails the whole class.
		BankStart.startBank();
	}

	@AfterClass
	public static void stopBank() {
		BankStart.stopBank();
	}

	@Test
	public void startFromTheIconStopsAtTheNetworkServicePlaceholder() {
		// getSystemService(StringTable.get(26574)) is null: the placeholder stop that the README lists.
		String stop = BankStart.stopOfCreate(BankStart.launch());
		assertTrue(stop, stop.matches("NullPointerException at BaseActivity.isNetworkAvailable\\(BaseActivity.java:\\d+\\) <- BaseActivity.onCreate\\(.*"));
	}

	@Test
	public void loginWithUserAndPassphraseOpensTheOverviewWithTheAccounts() throws Exception {
		ActivityController<BaseActivity> controller = BankStart.launch();
		// The text it returns is ignored; the call is needed only so onCreate has run to its stop
		// before behindChecks carries on.
		BankStart.stopOfCreate(controller);
		BaseActivity a = BankStart.behindChecks(controller);
		BankStart.enterUser(a, BankStart.USER);
		BankStart.enterPassword(a, BankStart.PASSWORD);
		BankStart.waitForScreen(a, OverviewFragment.class);

		assertTrue(a.isLoggedIn());
		// The expected text is the first account that the service factory holds after login, so
		// the test follows whatever list the server returned; an empty list would throw here.
		AccountVO first = WSServiceFactory.getInstance().getProductSummaryVO().accountList.get(0);
		assertTrue(BankStart.texts(BankStart.screen(a).getView()).contains(first.accountDescription));
	}

	@Test
	public void wrongPassphraseShowsTheServersMessage() throws Exception {
		ActivityController<BaseActivity> controller = BankStart.launch();
		BankStart.stopOfCreate(controller);
		BaseActivity a = BankStart.behindChecks(controller);
		BankStart.enterUser(a, BankStart.USER);
		BankStart.enterPassword(a, "wrong-one");
		BankStart.waitFor(() -> a.currentDialog != null && a.currentDialog.isShowing(), 15_000);

		assertTrue(BankStart.texts(a.currentDialog.getWindow().getDecorView()).contains("Invalid user name or password"));
		// The screen is still the passphrase fragment, so the failed login did not move on to the
		// overview.
		assertTrue(BankStart.screen(a) instanceof ImagePassphraseFragment);
	}

	@Test
	public void passphraseWithoutTheUserNameAsksForIt() throws Exception {
		BaseActivity a = BankStart.start();
		BankStart.enterUser(a, BankStart.USER);
		((EditText) a.findViewById(R.id.passphrase_username)).setText("");
		BankStart.enterPassword(a, BankStart.PASSWORD);
		BankStart.waitFor(() -> a.currentDialog != null && a.currentDialog.isShowing(), 15_000);

		assertTrue(BankStart.texts(a.currentDialog.getWindow().getDecorView()).contains(a.getString(R.string.bank_enter_username)));
		assertTrue(BankStart.screen(a) instanceof ImagePassphraseFragment);
	}
}
