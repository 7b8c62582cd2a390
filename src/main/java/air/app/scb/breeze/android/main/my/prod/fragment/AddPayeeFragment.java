/*
 * Runs a two-step form that adds either a transfer payee or a biller. save() checks the two
 * inputs, stores them in payeeParams and locks the form for confirmation. confirm() sends a copy
 * of payeeParams to the bank with the method the biller flag selects, and on success reveals the
 * pay button. pay() opens the matching payment screen preset with the saved account or bill
 * reference. The biller flag is read from the arguments in onCreateView and decides labels,
 * parameter keys and bank method throughout, so save() must have run before confirm() or pay() can
 * use the parameters.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.TransactionStatusVO;

import java.util.LinkedHashMap;

/**
 * Adds a payee: a third party (name and account number) or, for a biller made with
 * {@link #forBiller}, a biller (biller code and bill reference). "Save" shows the payee for
 * confirmation; "Confirm" adds it at the bank, and the result offers the payment to it.
 */
public class AddPayeeFragment extends BaseFragment {

	/**
	 * Bank method names passed to WSServiceFactory.callMethod; confirm() picks the bill-payment
	 * one when biller is true and the third-party one otherwise.
	 */
	public static final String METHOD_ADD_PAYEE = "confirmAddThirdPartyPayee";
	public static final String METHOD_ADD_BILL_PAYEE = "confirmAddBillPaymentPayee";
	/** Argument: true for a biller. */
	public static final String ARG_BILLER = "biller";

	public EditText nameInput;
	public EditText accountInput;
	public TextView messageText;
	public Button saveButton;
	public Button confirmButton;
	public Button payButton;
	public boolean biller;
	/**
	 * Filled only by save(), which clears it first so keys from an earlier attempt never linger;
	 * it holds either billerCode and billRef1 or payeeName and accountNumber, in that insertion
	 * order.
	 */
	public final LinkedHashMap<String, Object> payeeParams = new LinkedHashMap<String, Object>();

	/** The screen that adds a biller for bill payments. */
	public static AddPayeeFragment forBiller() {
		AddPayeeFragment fragment = new AddPayeeFragment();
		Bundle args = new Bundle();
		args.putBoolean(ARG_BILLER, true);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Missing arguments or a missing flag give false, so a plain new AddPayeeFragment() adds a
		// third-party payee.
		biller = getArguments() != null && getArguments().getBoolean(ARG_BILLER);
		View view = inflater.inflate(R.layout.fragment_form, container, false);
		messageText = (TextView) view.findViewById(R.id.form_message);
		messageText.setText(biller ? "Add a biller" : "Add a payee");
		nameInput = (EditText) view.findViewById(R.id.form_input1);
		nameInput.setHint(biller ? "Biller code" : "Payee name");
		accountInput = (EditText) view.findViewById(R.id.form_input2);
		accountInput.setHint(biller ? "Bill account / reference number" : "Account number");
		// The shared form layout carries two switches that this screen does not use.
		view.findViewById(R.id.form_switch1).setVisibility(View.GONE);
		view.findViewById(R.id.form_switch2).setVisibility(View.GONE);
		saveButton = (Button) view.findViewById(R.id.form_save);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		LinearLayout options = (LinearLayout) view.findViewById(R.id.form_options);
		// The confirm and pay buttons are built in code and start hidden; setEditing(false)
		// reveals confirm and a successful bank reply reveals pay.
		confirmButton = new Button(inflater.getContext());
		confirmButton.setText("Confirm");
		confirmButton.setVisibility(View.GONE);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirm();
			}
		});
		options.addView(confirmButton);
		payButton = new Button(inflater.getContext());
		payButton.setText(biller ? "Pay this bill" : "Transfer to this payee");
		payButton.setVisibility(View.GONE);
		payButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pay();
			}
		});
		options.addView(payButton);
		return view;
	}

	/** Checks the input and shows the payee for confirmation. */
	public void save() {
		String name = nameInput.getText().toString().trim();
		String account = accountInput.getText().toString().trim();
		// Both fields were trimmed, so whitespace-only input counts as empty and nothing is
		// stored.
		if (TextUtils.isEmpty(name) || TextUtils.isEmpty(account)) {
			showAlertDialogWithParam(biller ? "Please enter the biller code and the bill reference."
					: "Please enter the payee's name and account number.");
			return;
		}
		payeeParams.clear();
		if (biller) {
			payeeParams.put("billerCode", name);
			payeeParams.put("billRef1", account);
		} else {
			payeeParams.put("payeeName", name);
			payeeParams.put("accountNumber", account);
		}
		messageText.setText((biller ? "Add biller " : "Add payee ") + name + ", " + account + "?");
		setEditing(false);
	}

	/** Back to the input (false: the input is shown for confirmation). */
	void setEditing(boolean editing) {
		nameInput.setEnabled(editing);
		accountInput.setEnabled(editing);
		saveButton.setVisibility(editing ? View.VISIBLE : View.GONE);
		confirmButton.setVisibility(editing ? View.GONE : View.VISIBLE);
		// Re-enabled here because confirm() disables it to block a second submission while the
		// call runs; a failure comes back through setEditing(true), so the next save leaves it
		// usable again.
		confirmButton.setEnabled(true);
	}

	/** Adds the confirmed payee at the bank. */
	public void confirm() {
		confirmButton.setEnabled(false);
		showProgressDialog(getString(R.string.bank_loading));
		// A copy of payeeParams is sent, so a later save() that clears and refills the map cannot
		// change the parameters of this call.
		WSServiceFactory.getInstance().callMethod(biller ? METHOD_ADD_BILL_PAYEE : METHOD_ADD_PAYEE, getActivity(),
				new OnResponseListener() {
					@Override
					public void onResult(Object result) {
						hideProgressDialog();
						// Any other reply type, or null, leaves status null and the message ends
						// with a plain period, as in "Payee added."; a TransactionStatusVO whose
						// status is X gives "Payee added (X).".
						String status = result instanceof TransactionStatusVO ? ((TransactionStatusVO) result).transactionStatus : null;
						messageText.setText((biller ? "Biller added" : "Payee added") + (status == null ? "." : " (" + status + ")."));
						confirmButton.setVisibility(View.GONE);
						payButton.setVisibility(View.VISIBLE);
					}

					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						showAlertDialogWithParam(error);
						// On failure the form is unlocked so the user can correct the input and
						// save again.
						setEditing(true);
					}
				}, new LinkedHashMap<String, Object>(payeeParams));
	}

	/** Opens the payment to the payee just added, with it chosen. */
	public void pay() {
		PayeeTransferFragment payment = biller ? new TransferOtherBanksBillPaymentFragment() : new TransferThirdPartyFragment();
		// The key follows the same biller flag used when save() stored the values, so the payment
		// is preset with the bill reference for a biller and the account number otherwise.
		payment.setPresetPayee(String.valueOf(payeeParams.get(biller ? "billRef1" : "accountNumber")));
		mBaseActivity.navigateToFragment(payment);
	}
}
