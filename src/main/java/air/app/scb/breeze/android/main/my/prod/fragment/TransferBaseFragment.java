/*
 * Drives a payment form in three steps. onCreateView finds the views and calls fillAccounts, which
 * fills the paying and target spinners from the product summary held by WSServiceFactory and
 * applies any preset pair. next runs collectParams, copies the result into transferParams and
 * calls send. send calls the subclass's confirm method and routes success to showStatus and
 * failure to an alert. When targetsOf returns an empty list, the target spinner is hidden and a
 * free text field takes its place, which collectParams then reads instead.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import StringResources.StringTable;

/**
 * Base of the transfer and payment screens: the paying account (one of the customer's accounts),
 * the target (one of the customer's products, or a typed account/biller/reference), the amount
 * and a reference. "Next" checks the input and sends the payment to the bank's confirm method;
 * the result (transaction id and status) replaces the form, and the product summary is loaded
 * again so the new balances show. The overview can fill in both sides at once (drag and drop).
 */
public abstract class TransferBaseFragment extends BaseFragment {

	/** The product summary call, as the overview makes it. */
	public static final String METHOD_PRODUCT_SUMMARY = StringTable.get(16932);
	/**
	 * These are the keys of the confirm request; subclasses reuse PARAM_TO and PARAM_REFERENCE to
	 * copy those values into extra keys.
	 */
	public static final String PARAM_FROM = "fromAccountNumber";
	public static final String PARAM_TO = "toAccountNumber";
	public static final String PARAM_AMOUNT = "amount";
	public static final String PARAM_REFERENCE = "reference";
	public static final String PARAM_CURRENCY = "currencyCode";

	public Spinner fromSpinner;
	public Spinner toSpinner;
	public EditText toText;
	public EditText amountInput;
	public EditText referenceInput;
	public TextView titleText;
	public TextView resultText;
	public LinearLayout confirmContainer;
	public Button nextButton;
	/**
	 * sources and targets keep the same order as the spinner entries, so a spinner position
	 * indexes straight into them; fillAccounts refills both.
	 */
	public final List<BaseAccountVO> sources = new ArrayList<BaseAccountVO>();
	public final List<BaseAccountVO> targets = new ArrayList<BaseAccountVO>();
	public boolean manualInit;
	/**
	 * The presets are applied in fillAccounts, which runs from onCreateView, so presetAccounts has
	 * to be called before the view is created for them to take effect.
	 */
	public BaseAccountVO presetSource;
	public BaseAccountVO presetTarget;
	/**
	 * Holds the last valid form values; it is replaced as a whole on each successful next and read
	 * by showStatus for the amount.
	 */
	protected final LinkedHashMap<String, Object> transferParams = new LinkedHashMap<String, Object>();
	/**
	 * Receives the raw confirm reply under the "status" key; this class writes nothing else into
	 * it.
	 */
	protected final Map<String, Object> transferData = new HashMap<String, Object>();

	/** The screen's title. */
	protected abstract String getTitle();

	/** The bank method that makes the payment. */
	protected abstract String getConfirmMethod();

	/** The customer's products that can receive this payment; empty when the target is typed. */
	protected abstract List<? extends BaseAccountVO> targetsOf(ProductSummaryVO summary);

	/** Set by the overview before the screen shows: both sides come with the call. */
	public void setManualInit(boolean manualInit) {
		this.manualInit = manualInit;
	}

	/**
	 * Only send uses this, for the confirm call; fillAccounts and reloadSummary call
	 * WSServiceFactory directly.
	 */
	public WSServiceFactory getFactory() {
		return WSServiceFactory.getInstance();
	}

	public Map<String, Object> getTransferData() {
		return transferData;
	}

	public Map<String, Object> getTransferParams() {
		return transferParams;
	}

	/**
	 * The source is typed AccountVO but stored as a BaseAccountVO; fillAccounts matches both
	 * presets by account number.
	 */
	protected void presetAccounts(BaseAccountVO target, AccountVO source) {
		presetTarget = target;
		presetSource = source;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_transfer, container, false);
		titleText = (TextView) view.findViewById(R.id.transfer_title);
		fromSpinner = (Spinner) view.findViewById(R.id.transfer_from);
		toSpinner = (Spinner) view.findViewById(R.id.transfer_to);
		toText = (EditText) view.findViewById(R.id.transfer_to_text);
		amountInput = (EditText) view.findViewById(R.id.transfer_amount);
		referenceInput = (EditText) view.findViewById(R.id.transfer_reference);
		resultText = (TextView) view.findViewById(R.id.transfer_result);
		confirmContainer = (LinearLayout) view.findViewById(R.id.transfer_confirm_container);
		nextButton = (Button) view.findViewById(R.id.transfer_next);
		titleText.setText(getTitle());
		resultText.setVisibility(View.GONE);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				next();
			}
		});
		// Runs last, after every view has been found, because it uses both spinners and the text
		// field.
		fillAccounts();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity != null) {
			mBaseActivity.showTitle(getTitle());
		}
	}

	void fillAccounts() {
		// Reads whatever summary the factory currently holds; with none, both lists stay empty and
		// the form shows the typed target field.
		ProductSummaryVO summary = WSServiceFactory.getInstance().getProductSummaryVO();
		// Clearing first keeps a repeated call from adding the same accounts twice.
		sources.clear();
		targets.clear();
		if (summary != null && summary.accountList != null) {
			sources.addAll(summary.accountList);
		}
		if (summary != null) {
			// targetsOf is only called with a non-null summary, and it must not return null, since
			// addAll would throw.
			targets.addAll(targetsOf(summary));
		}
		fromSpinner.setAdapter(adapter(sources));
		toSpinner.setAdapter(adapter(targets));
		// For example, a subclass that returns an empty list gets the text field, while one that
		// returns two cards gets a spinner with two entries.
		toSpinner.setVisibility(targets.isEmpty() ? View.GONE : View.VISIBLE);
		toText.setVisibility(targets.isEmpty() ? View.VISIBLE : View.GONE);
		if (presetSource != null) {
			select(fromSpinner, sources, presetSource);
		}
		if (presetTarget != null) {
			select(toSpinner, targets, presetTarget);
		}
	}

	/**
	 * Each label is the description and number joined by a space, such as "Savings 1234", in the
	 * same order as the list.
	 */
	ArrayAdapter<String> adapter(List<BaseAccountVO> accounts) {
		List<String> labels = new ArrayList<String>();
		for (BaseAccountVO account : accounts) {
			labels.add(account.accountDescription + " " + account.accountNumber);
		}
		return new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, labels);
	}

	/**
	 * Matches by account number only. Entries with a null number are skipped, and when nothing
	 * matches, the spinner keeps its current choice.
	 */
	static void select(Spinner spinner, List<BaseAccountVO> accounts, BaseAccountVO account) {
		for (int i = 0; i < accounts.size(); i++) {
			if (accounts.get(i).accountNumber != null && accounts.get(i).accountNumber.equals(account.accountNumber)) {
				spinner.setSelection(i);
				return;
			}
		}
	}

	/** The parameters of the payment from the form, or null (with a message) when it is incomplete. */
	protected LinkedHashMap<String, Object> collectParams() {
		// With no paying account nothing can be sent, so this is checked before any spinner
		// position is used.
		if (sources.isEmpty()) {
			showAlertDialogWithParam(getString(R.string.bank_no_accounts_found));
			return null;
		}
		// getSelectedItemPosition returns -1 when nothing is selected, and Math.max turns that
		// into the first entry.
		BaseAccountVO from = sources.get(Math.max(0, fromSpinner.getSelectedItemPosition()));
		String to;
		if (targets.isEmpty()) {
			to = toText.getText().toString().trim();
		} else {
			to = targets.get(Math.max(0, toSpinner.getSelectedItemPosition())).accountNumber;
		}
		// Catches both a blank typed target and a product whose account number is null.
		if (TextUtils.isEmpty(to)) {
			showAlertDialogWithParam("Please enter where the money goes.");
			return null;
		}
		// Refuses a transfer to the paying account itself; a null paying number never equals the
		// target.
		if (to.equals(from.accountNumber)) {
			showAlertDialogWithParam("Please choose two different accounts.");
			return null;
		}
		BigDecimal amount;
		// Text that BigDecimal cannot parse, including an empty field, becomes zero and is then
		// caught by the amount check below.
		try {
			amount = new BigDecimal(amountInput.getText().toString().trim());
		} catch (NumberFormatException e) {
			amount = BigDecimal.ZERO;
		}
		// Zero and negative amounts are rejected, so "-5", "0" and "abc" all show the prompt.
		if (amount.signum() <= 0) {
			showAlertDialogWithParam("Please enter an amount.");
			return null;
		}
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put(PARAM_FROM, from.accountNumber);
		params.put(PARAM_TO, to);
		// Sent as a plain string with two decimals, rounded half up: "12.345" becomes "12.35" and
		// "1e3" becomes "1000.00".
		params.put(PARAM_AMOUNT, amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
		params.put(PARAM_REFERENCE, referenceInput.getText().toString().trim());
		params.put(PARAM_CURRENCY, from.currencyCode);
		return params;
	}

	/** Checks the form and sends the payment. */
	public void next() {
		LinkedHashMap<String, Object> params = collectParams();
		if (params == null) {
			return;
		}
		// A failed check returns earlier and leaves the previous transferParams untouched.
		transferParams.clear();
		transferParams.putAll(params);
		send();
	}

	protected void send() {
		// Disabled so the payment cannot be submitted twice while the call runs; it is enabled
		// again only on failure, because success hides the button.
		nextButton.setEnabled(false);
		showProgressDialog(getString(R.string.bank_loading));
		// The request gets its own copy of transferParams, so later changes to the field do not
		// alter the parameters already sent.
		getFactory().callMethod(getConfirmMethod(), getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				hideProgressDialog();
				showStatus(result);
			}

			@Override
			public void onFailed(WSServiceError error) {
				hideProgressDialog();
				nextButton.setEnabled(true);
				showAlertDialogWithParam(error);
			}
		}, new LinkedHashMap<String, Object>(transferParams));
	}

	/** Shows the outcome and reloads the balances. */
	protected void showStatus(Object result) {
		StringBuilder text = new StringBuilder();
		// Any other reply type shows only "Done."; the amount line is added in both cases.
		if (result instanceof TransactionStatusVO) {
			TransactionStatusVO status = (TransactionStatusVO) result;
			text.append("Status: ").append(status.transactionStatus);
			if (status.transactionId != null) {
				text.append("\nReference: ").append(status.transactionId);
			}
			if (status.ackErrorMessage != null) {
				text.append("\n").append(status.ackErrorMessage);
			}
		} else {
			text.append("Done.");
		}
		// Formats the amount string that collectParams stored, such as "12.35".
		text.append("\nAmount: ").append(ServiceUtils.formattedCurrency(String.valueOf(transferParams.get(PARAM_AMOUNT))));
		transferData.put("status", result);
		resultText.setText(text);
		resultText.setVisibility(View.VISIBLE);
		// Hiding Next leaves only the result on screen; this class offers no way back to the form.
		nextButton.setVisibility(View.GONE);
		reloadSummary();
	}

	protected void reloadSummary() {
		// Both reply handlers are empty, so the summary is only requested again; this screen's
		// spinners are not refilled from it.
		WSServiceFactory.getInstance().callMethod(METHOD_PRODUCT_SUMMARY, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
			}

			@Override
			public void onFailed(WSServiceError error) {
			}
		}, null);
	}
}
