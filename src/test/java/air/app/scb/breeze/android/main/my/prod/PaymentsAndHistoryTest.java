/*
 * Drives card and loan payments, the payment history and the transaction histories through the
 * app's screens under Robolectric, then checks the balances that the web service factory reports
 * afterwards. The bank is started once before the class and stopped after it. Each test logs in
 * anew through BankStart.login and reaches its screen by a menu entry id or by tapping an overview
 * row. The shared helpers work as follows: pay drives a ProductPaymentFragment to its result text,
 * history opens the first overview row of a given product kind, and rows gathers the text of every
 * row of a ListView from its adapter.
 */
package air.app.scb.breeze.android.main.my.prod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.PaymentHistoryDetailsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.PaymentHistoryFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ProductPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferCardPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferLoanPaymentFragment;

import android.view.View;
import android.widget.ListView;

import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * Card and loan payments, the payment history with a payment's details, and the transaction
 * history of an account, a card and a loan: each from the app's start and login, through the side
 * menu or the overview, against the bank stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsAndHistoryTest {

	@BeforeClass
	public static void startBank() throws Exception {
		BankStart.startBank();
	}

	@AfterClass
	public static void stopBank() {
		BankStart.stopBank();
	}

	/**
	 * Reads the product summary held by the WSServiceFactory singleton. It is called anew on each
	 * use, so polling loops see balances refreshed after a payment.
	 */
	static ProductSummaryVO summary() {
		return WSServiceFactory.getInstance().getProductSummaryVO();
	}

	/**
	 * Drops the thousands separators before parsing, so "1,234.50" becomes 1234.50 with scale 2. A
	 * balance carrying any other symbol or a currency prefix would make the BigDecimal constructor
	 * throw NumberFormatException.
	 */
	static BigDecimal amount(BaseAccountVO account) {
		return new BigDecimal(account.currentBalance.replace(",", ""));
	}

	/** Waits for the payment screen's options from the bank, picks one, pays and waits for the result. */
	static String pay(BaseActivity a, Class<? extends ProductPaymentFragment> type, boolean productAmount, String amount)
			throws Exception {
		BankStart.waitForScreen(a, type);
		ProductPaymentFragment f = (ProductPaymentFragment) BankStart.screen(a);
		// The options are tapped only after the screen holds a transaction token, which marks the
		// bank's reply as arrived.
		BankStart.waitFor(() -> f.transactionToken != null, 15_000);
		(productAmount ? f.productAmountOption : f.otherAmountOption).performClick();
		// A null amount leaves the input as the screen filled it, which is the path for paying the
		// full product amount.
		if (amount != null) {
			f.amountInput.setText(amount);
		}
		f.nextButton.performClick();
		// A visible result text marks the end of the payment. Callers assert on its wording, not
		// on a status code.
		BankStart.waitFor(() -> f.resultText.getVisibility() == View.VISIBLE, 15_000);
		return f.resultText.getText().toString();
	}

	@Test
	public void cardPaymentOfTheOutstandingBalanceClearsTheCard() throws Exception {
		BaseActivity a = BankStart.login();
		CardVO card = summary().cardList.get(0);
		// Both balances are read before the menu step, so the final comparison uses the values
		// from before the payment.
		BigDecimal savings = amount(summary().accountList.get(0));
		BigDecimal owed = amount(card);
		BankStart.menu(a, 26488);

		String result = pay(a, TransferCardPaymentFragment.class, true, null);
		String shown = BankStart.texts(BankStart.screen(a).getView());
		// Locale.ROOT fixes the grouping comma and the two decimals whatever the JVM locale is. An
		// owed amount of 1234.5 gives "Outstanding balance: MYR 1,234.50".
		assertTrue(shown, shown.contains(String.format(java.util.Locale.ROOT, "Outstanding balance: MYR %,.2f", owed)));

		assertTrue(result, result.contains("SUCCESS"));
		// Paying the full owed amount must bring the card to zero and take exactly that amount
		// from the first account; savings of 5000.00 and an owed 1234.50 leave 3765.50.
		// assertEquals uses BigDecimal.equals, which also compares scale.
		BankStart.waitFor(() -> amount(summary().cardList.get(0)).signum() == 0, 15_000);
		assertEquals(savings.subtract(owed), amount(summary().accountList.get(0)));
	}

	@Test
	public void loanPaymentOfAnotherAmountLowersTheLoan() throws Exception {
		BaseActivity a = BankStart.login();
		BigDecimal outstanding = amount(summary().loanList.get(0));
		BankStart.menu(a, 26489);

		String result = pay(a, TransferLoanPaymentFragment.class, false, "500.00");

		assertTrue(result, result.contains("SUCCESS"));
		// compareTo is used instead of equals, so 9500 and 9500.00 count as equal. An outstanding
		// 10000.00 must reach 9500.00 within 15 seconds.
		BankStart.waitFor(() -> amount(summary().loanList.get(0)).compareTo(outstanding.subtract(new BigDecimal("500"))) == 0, 15_000);
	}

	@Test
	public void aLoanPaymentAboveTheOutstandingAmountIsRefusedWithTheBanksMessage() throws Exception {
		BaseActivity a = BankStart.login();
		BigDecimal outstanding = amount(summary().loanList.get(0));
		BankStart.menu(a, 26489);
		BankStart.waitForScreen(a, TransferLoanPaymentFragment.class);
		ProductPaymentFragment f = (ProductPaymentFragment) BankStart.screen(a);
		BankStart.waitFor(() -> f.transactionToken != null, 15_000);
		f.otherAmountOption.performClick();
		// One unit above the outstanding amount, so 10000.00 becomes 10001.00. toPlainString keeps
		// exponent notation out of the input.
		f.amountInput.setText(outstanding.add(BigDecimal.ONE).toPlainString());
		f.nextButton.performClick();

		BankStart.waitFor(() -> a.currentDialog != null && a.currentDialog.isShowing(), 15_000);
		String alert = BankStart.texts(a.currentDialog.getWindow().getDecorView());
		assertTrue(alert, alert.contains("more than the outstanding loan"));
		// An enabled next button and no visible result text show that the refused payment never
		// reached its result step.
		assertTrue(f.nextButton.isEnabled() && f.resultText.getVisibility() != View.VISIBLE);
	}

	@Test
	public void paymentHistoryListsThePaymentsAndOpensOnesDetails() throws Exception {
		BaseActivity a = BankStart.login();
		BankStart.menu(a, 26506);
		BankStart.waitForScreen(a, PaymentHistoryFragment.class);
		ListView list = ((PaymentHistoryFragment) BankStart.screen(a)).listView;
		String texts = rows(list);
		assertTrue(texts, texts.contains("Third party transfer") && texts.contains("Card payment"));

		// The loop has no bound, so it relies on a row with this payee being listed.
		int row = 0;
		while (!BankStart.texts(list.getAdapter().getView(row, null, list)).contains("Tan Mei Ling")) {
			row++;
		}
		// The click is passed a null view, with the position and the id both set to the row index.
		list.performItemClick(null, row, row);
		BankStart.waitForScreen(a, PaymentHistoryDetailsFragment.class);
		String details = BankStart.texts(BankStart.screen(a).getView());
		assertTrue(details, details.contains("514123456789") && details.contains("MYR") && details.contains("150.00") && details.contains("Status: Successful"));
	}

	@Test
	public void transactionHistoryOfAnAccountALoanAndACardWithItsInstalmentPlan() throws Exception {
		BaseActivity a = BankStart.login();
		String account = history(a, AccountVO.class);
		// The account history must show the salary credit in the format its rows use.
		assertTrue(account, account.contains("Salary   MYR 8,200.00"));
		TransactionsFragment shown = (TransactionsFragment) BankStart.screen(a);
		shown.detailsButton.performClick();
		String details = shown.accountText.getText().toString();
		assertTrue(details, details.contains(String.format(java.util.Locale.ROOT, "Balance: MYR %,.2f", amount(summary().accountList.get(0)))));
		// Back returns to the overview, which history waits for before it picks the next kind.
		a.onBackPressed();
		String loan = history(a, LoanVO.class);
		// split with limit -1 keeps the trailing empty pieces, so the piece count minus one is the
		// number of occurrences: two instalment rows give three pieces.
		assertEquals(loan, 2, loan.split("Loan instalment", -1).length - 1);
		a.onBackPressed();
		String card = history(a, CardVO.class);
		assertTrue(card, card.contains("Restaurant") && card.contains("Card payment"));

		// The instalment plan button is found by its label on the card history screen, and tapping
		// it must open a web journey screen.
		button(BankStart.screen(a).getView(), "Instalment plan").performClick();
		BankStart.waitForScreen(a, SSOWebFragment.class);
	}

	/**
	 * Depth-first search of a view tree for the first Button whose label equals the text. It
	 * returns null when none matches.
	 */
	static View button(View v, String text) {
		if (v instanceof android.widget.Button && text.contentEquals(((android.widget.Button) v).getText())) {
			return v;
		}
		for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
			View found = button(((android.view.ViewGroup) v).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** A tap on the overview's first row of this kind; the texts of its history. */
	static String history(BaseActivity a, Class<?> kind) throws Exception {
		BankStart.waitForScreen(a, OverviewFragment.class);
		ListView rows = ((OverviewFragment) BankStart.screen(a)).listView;
		// The overview list fills asynchronously, so scanning before the adapter has rows would
		// run off an empty list.
		BankStart.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0, 15_000);
		int row = 0;
		// Stops at the first item that is an instance of the kind. An overview without such an
		// item would run past the adapter's end.
		while (!kind.isInstance(rows.getAdapter().getItem(row))) {
			row++;
		}
		BaseAccountVO account = (BaseAccountVO) rows.getAdapter().getItem(row);
		rows.performItemClick(null, row, row);
		BankStart.waitForScreen(a, TransactionsFragment.class);
		TransactionsFragment transactions = (TransactionsFragment) BankStart.screen(a);
		String texts = BankStart.texts(transactions.accountText) + rows(transactions.listView);
		// The account number must appear in the header or in the rows, which ties the opened
		// history to the row that was tapped.
		assertTrue(texts, texts.contains(account.accountNumber));
		return texts;
	}

	/** The texts of every row of a list, as its adapter shows them (also those scrolled out of sight). */
	static String rows(ListView list) {
		StringBuilder texts = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Passing a null convertView builds a fresh row view for each index, so rows outside
			// the visible area are read as well.
			texts.append(BankStart.texts(list.getAdapter().getView(i, null, list)));
		}
		return texts.toString();
	}
}
