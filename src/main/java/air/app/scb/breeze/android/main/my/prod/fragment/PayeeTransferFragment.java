package air.app.scb.breeze.android.main.my.prod.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.GetPayeeListVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the payments to one of the customer's payees (a third party, a biller, a JomPAY biller):
 * the payees of the screen's type, from the bank's payee list, are the targets, each named by its
 * account number or bill reference; a payee named before the screen shows (e.g. just added) is
 * chosen. "Next" shows the payment for confirmation, and "Confirm" sends it.
 */
public abstract class PayeeTransferFragment extends TransferBaseFragment {

	public static final String METHOD_PAYEE_LIST = "getPayeeList";

	/** The payees of this screen's type, in the order of the targets. */
	public final List<PayeeVO> payees = new ArrayList<PayeeVO>();
	/** Account number or bill reference of the payee to choose once the list is loaded. */
	public String presetPayee;
	/** The confirmation step: the payment as it will be sent, and its "Confirm". */
	public TextView confirmText;
	public Button confirmButton;

	/** The payee type of the bank's payee list that this screen pays. */
	protected abstract String getPayeeType();

	public void setPresetPayee(String number) {
		presetPayee = number;
	}

	/** The number a payment names this payee by: its account, or else its bill reference. */
	public static String numberOf(PayeeVO payee) {
		return payee.payeeBankAccount != null ? payee.payeeBankAccount : payee.billRef1;
	}

	@Override
	protected List<? extends BaseAccountVO> targetsOf(ProductSummaryVO summary) {
		return new ArrayList<BaseAccountVO>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		loadPayees();
		return view;
	}

	public void loadPayees() {
		getFactory().callMethod(METHOD_PAYEE_LIST, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				if (result instanceof GetPayeeListVO && getView() != null) {
					showPayees(((GetPayeeListVO) result).payeeList);
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				showAlertDialogWithParam(error);
			}
		}, null);
	}

	/** The checked payment is shown for confirmation first; "Confirm" sends it. */
	@Override
	protected void send() {
		if (confirmButton == null) {
			confirmText = new TextView(getActivity());
			confirmButton = new Button(getActivity());
			confirmButton.setText("Confirm");
			confirmButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmContainer.setVisibility(View.GONE);
					PayeeTransferFragment.super.send();
				}
			});
			confirmContainer.addView(confirmText);
			confirmContainer.addView(confirmButton);
		}
		String to = String.valueOf(transferParams.get(PARAM_TO));
		if (!targets.isEmpty()) {
			to = payees.get(Math.max(0, toSpinner.getSelectedItemPosition())).payeeName + " " + to;
		}
		confirmText.setText("Pay " + transferParams.get(PARAM_CURRENCY) + " " + transferParams.get(PARAM_AMOUNT) + " from "
				+ transferParams.get(PARAM_FROM) + " to " + to + "?");
		nextButton.setEnabled(false);
		confirmContainer.setVisibility(View.VISIBLE);
	}

	void showPayees(List<PayeeVO> list) {
		payees.clear();
		targets.clear();
		if (list != null) {
			for (PayeeVO payee : list) {
				if (getPayeeType().equals(payee.payeeType) && numberOf(payee) != null) {
					AccountVO target = new AccountVO();
					target.accountNumber = numberOf(payee);
					target.accountDescription = payee.payeeName;
					payees.add(payee);
					targets.add(target);
				}
			}
		}
		toSpinner.setAdapter(adapter(targets));
		toSpinner.setVisibility(targets.isEmpty() ? View.GONE : View.VISIBLE);
		toText.setVisibility(targets.isEmpty() ? View.VISIBLE : View.GONE);
		for (int i = 0; i < payees.size(); i++) {
			if (numberOf(payees.get(i)).equals(presetPayee)) {
				toSpinner.setSelection(i);
			}
		}
	}
}
