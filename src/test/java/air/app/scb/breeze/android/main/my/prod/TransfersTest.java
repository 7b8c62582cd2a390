/*
 * Drives transfers and bill payments through the app's screens after BankStart.login, against the
 * bank server that BankStart starts once for the whole class. Each test reads the accounts'
 * balances from the WSServiceFactory product summary at its start. It then fills a transfer
 * screen's inputs, clicks next and confirm, and waits for the result text. Finally it polls until
 * the reloaded summary shows the first account lowered by the amount paid. Every wait goes through
 * BankStart.waitFor with a 15-second limit. Expected balances are therefore relative to what each
 * test read, not fixed amounts.
 */
package air.app.scb.breeze.android.main.my.prod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.AddPayeeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.PayeeTransferFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferBaseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferJompayBillPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOtherBanksBillPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferThirdPartyFragment;

import android.view.View;

import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountVO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/** Transfers and bill payments from the side menu against the bank stand-in, after login. */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest {

	@BeforeClass
	public static void startBank() throws Exception {
		BankStart.startBank();
	}

	@AfterClass
	public static void stopBank() {
		BankStart.stopBank();
	}

	/**
	 * Index 0 is the first account in the summary's list and 1 the second; a shorter list makes
	 * get throw. The value is read from the WSServiceFactory singleton, so it reflects whatever
	 * summary was loaded last.
	 */
	static BigDecimal balance(int index) {
		AccountVO account = WSServiceFactory.getInstance().getProductSummaryVO().accountList.get(index);
		return new BigDecimal(account.currentBalance);
	}

	static void waitForResult(TransferBaseFragment f) throws InterruptedException {
		// The result step is treated as finished once resultText becomes visible; its content is
		// asserted by the caller.
		BankStart.waitFor(() -> f.resultText.getVisibility() == View.VISIBLE, 15_000);
	}

	/** Waits until the summary that the result step loads again shows this balance of the first account. */
	static void waitForBalance(BigDecimal expected) throws InterruptedException {
		// compareTo ignores scale, so a summary value of 750.00 matches an expected 750 computed
		// by subtracting; equals would treat them as different.
		BankStart.waitFor(() -> balance(0).compareTo(expected) == 0, 15_000);
	}

	static String dialogText(BaseActivity a) throws InterruptedException {
		// The dialog must be both set and showing before its text is read.
		BankStart.waitFor(() -> a.currentDialog != null && a.currentDialog.isShowing(), 15_000);
		String text = BankStart.texts(a.currentDialog.getWindow().getDecorView());
		// Dismissing makes isShowing false, so a later call waits for a new dialog instead of
		// reading this one again.
		a.currentDialog.dismiss();
		return text;
	}

	@Test
	public void ownAccountTransferIsAcceptedConfirmedAndMovesTheBalancesOnTheOverview() throws Exception {
		BaseActivity a = BankStart.login();
		BigDecimal savings = balance(0);
		BigDecimal current = balance(1);
		BankStart.menu(a, 26473);
		BankStart.waitForScreen(a, TransferOwnAccountFragment.class);
		TransferOwnAccountFragment f = (TransferOwnAccountFragment) BankStart.screen(a);
		f.fromSpinner.setSelection(0);
		f.toSpinner.setSelection(1);

		// One more than the whole balance, e.g. savings 1000.00 gives "1001.00"; toPlainString
		// keeps exponent notation out of the input. The payment is refused with a dialog rather
		// than reaching the confirm view.
		f.amountInput.setText(savings.add(BigDecimal.ONE).toPlainString());
		f.nextButton.performClick();
		assertTrue(dialogText(a).contains("is not enough for this payment"));

		// The same fragment is reused after the refusal, with an amount the balance covers.
		f.amountInput.setText("250");
		f.nextButton.performClick();
		BankStart.waitFor(() -> f.confirmView.getVisibility() == View.VISIBLE, 15_000);
		// The screen's texts are passed as the assertion message, so a failure shows what the
		// confirm view actually said.
		assertTrue(BankStart.texts(f.confirmView), BankStart.texts(f.confirmView).contains("MYR 250.00 from 1234567890 to 2234567891"));
		f.confirmView.confirmButton.performClick();
		waitForResult(f);
		assertTrue(f.resultText.getText().toString(), f.resultText.getText().toString().startsWith("Status: SUCCESS\nReference: TX"));
		// The result step reloads the summary, so the first account must drop by exactly 250.
		waitForBalance(savings.subtract(new BigDecimal("250")));

		BankStart.menu(a, 26467);
		BankStart.waitForScreen(a, OverviewFragment.class);
		// The overview fills in after its data loads, so the test waits for the second account's
		// label before reading it.
		BankStart.waitFor(() -> BankStart.texts(BankStart.screen(a).getView()).contains("Current Account"), 15_000);
		String overview = BankStart.texts(BankStart.screen(a).getView());
		// Matches the overview's money format: e.g. 1234.5 becomes "1,234.50". The expected lines
		// also carry three spaces between account number and currency.
		DecimalFormat money = new DecimalFormat("#,##0.00");
		assertTrue(overview, overview.contains("1234567890   MYR " + money.format(savings.subtract(new BigDecimal("250")))));
		assertTrue(overview, overview.contains("2234567891   MYR " + money.format(current.add(new BigDecimal("250")))));
	}

	@Test
	public void addedPayeeIsConfirmedThenPaidByThirdPartyTransfer() throws Exception {
		BaseActivity a = BankStart.login();
		BigDecimal savings = balance(0);
		BankStart.menu(a, 26491);
		BankStart.waitForScreen(a, AddPayeeFragment.class);
		AddPayeeFragment add = (AddPayeeFragment) BankStart.screen(a);
		add.nameInput.setText("Lim Wei Jie");
		add.accountInput.setText("1122334455");
		// Save only shows the question in messageText; nothing is sent until confirmButton is
		// clicked.
		add.saveButton.performClick();
		assertEquals("Add payee Lim Wei Jie, 1122334455?", add.messageText.getText().toString());
		add.confirmButton.performClick();
		// payButton turning visible marks the end of the add; the message is checked only after
		// that.
		BankStart.waitFor(() -> add.payButton.getVisibility() == View.VISIBLE, 15_000);
		assertEquals("Payee added (SUCCESS).", add.messageText.getText().toString());

		add.payButton.performClick();
		BankStart.waitForScreen(a, TransferThirdPartyFragment.class);
		TransferThirdPartyFragment f = (TransferThirdPartyFragment) BankStart.screen(a);
		// The payee list fills asynchronously; the spinner's selection is read only once it has
		// entries, and the added payee must be the one preselected.
		BankStart.waitFor(() -> !f.payees.isEmpty(), 15_000);
		assertEquals("Lim Wei Jie", f.payees.get(f.toSpinner.getSelectedItemPosition()).payeeName);
		f.amountInput.setText("100");
		f.nextButton.performClick();
		// The typed "100" comes back formatted with two decimals, alongside the account and payee
		// from the earlier steps.
		assertEquals("Pay MYR 100.00 from 1234567890 to Lim Wei Jie 1122334455?", f.confirmText.getText().toString());
		f.confirmButton.performClick();
		waitForResult(f);
		assertTrue(f.resultText.getText().toString().startsWith("Status: SUCCESS"));
		waitForBalance(savings.subtract(new BigDecimal("100")));
	}

	@Test
	public void billPaymentToAnAddedBillerShowsItsFpxDetails() throws Exception {
		BaseActivity a = BankStart.login();
		BigDecimal savings = balance(0);
		BankStart.menu(a, 26487);
		BankStart.waitForScreen(a, TransferOtherBanksBillPaymentFragment.class);
		((TransferOtherBanksBillPaymentFragment) BankStart.screen(a)).addBillerButton.performClick();
		BankStart.waitForScreen(a, AddPayeeFragment.class);
		AddPayeeFragment add = (AddPayeeFragment) BankStart.screen(a);
		add.nameInput.setText("2002");
		add.accountInput.setText("7700112233");
		add.saveButton.performClick();
		add.confirmButton.performClick();
		BankStart.waitFor(() -> add.payButton.getVisibility() == View.VISIBLE, 15_000);
		assertEquals("Biller added (SUCCESS).", add.messageText.getText().toString());

		add.payButton.performClick();
		BankStart.waitForScreen(a, TransferOtherBanksBillPaymentFragment.class);
		TransferOtherBanksBillPaymentFragment f = (TransferOtherBanksBillPaymentFragment) BankStart.screen(a);
		BankStart.waitFor(() -> !f.payees.isEmpty(), 15_000);
		// numberOf reads the account number from the selected payee, which must be the biller just
		// added.
		assertEquals("7700112233", PayeeTransferFragment.numberOf(f.payees.get(f.toSpinner.getSelectedItemPosition())));
		f.amountInput.setText("80.50");
		f.nextButton.performClick();
		f.confirmButton.performClick();
		waitForResult(f);
		// The FPX details are waited for separately, since the result text can be visible before
		// they appear.
		BankStart.waitFor(() -> f.resultText.getText().toString().contains("FPX transaction: FPX"), 15_000);
		// The order text combines the biller name and account number entered above, joined by a
		// hyphen.
		assertTrue(f.resultText.getText().toString(), f.resultText.getText().toString().contains("Seller: Biller 2002 (order 2002-7700112233)"));
		// 80.50 keeps its two decimals; compareTo in waitForBalance matches it whatever the
		// summary's scale.
		waitForBalance(savings.subtract(new BigDecimal("80.50")));
	}

	@Test
	public void jomPayPaysASavedBillerAndAOneTimeBiller() throws Exception {
		BaseActivity a = BankStart.login();
		BigDecimal savings = balance(0);
		BankStart.menu(a, 26490);
		BankStart.waitForScreen(a, TransferJompayBillPaymentFragment.class);
		TransferJompayBillPaymentFragment saved = (TransferJompayBillPaymentFragment) BankStart.screen(a);
		BankStart.waitFor(() -> !saved.payees.isEmpty(), 15_000);
		// A saved biller is preselected without the test choosing one.
		assertEquals("Syabas Water", saved.payees.get(saved.toSpinner.getSelectedItemPosition()).payeeName);
		saved.amountInput.setText("45");
		saved.nextButton.performClick();
		saved.confirmButton.performClick();
		waitForResult(saved);
		assertTrue(saved.resultText.getText().toString().startsWith("Status: SUCCESS"));
		waitForBalance(savings.subtract(new BigDecimal("45")));

		// Going through the overview and opening the screen again gives the second payment the
		// screen as the menu opens it. BankStart.screen is read again afterwards.
		BankStart.menu(a, 26467);
		BankStart.waitForScreen(a, OverviewFragment.class);
		BankStart.menu(a, 26490);
		BankStart.waitForScreen(a, TransferJompayBillPaymentFragment.class);
		TransferJompayBillPaymentFragment oneTime = (TransferJompayBillPaymentFragment) BankStart.screen(a);
		// The switch turns the screen to a one-time biller, entered as a code in toText with its
		// reference number.
		oneTime.oneTimeSwitch.performClick();
		oneTime.toText.setText("9911");
		oneTime.referenceInput.setText("5566778899");
		oneTime.amountInput.setText("30");
		oneTime.nextButton.performClick();
		oneTime.confirmButton.performClick();
		waitForResult(oneTime);
		assertTrue(oneTime.resultText.getText().toString().startsWith("Status: SUCCESS"));
		// 45 plus 30: both payments count against the balance read at the test's start.
		waitForBalance(savings.subtract(new BigDecimal("75")));
	}
}
