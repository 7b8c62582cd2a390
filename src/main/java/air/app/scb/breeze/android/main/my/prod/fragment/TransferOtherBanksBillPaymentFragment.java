package air.app.scb.breeze.android.main.my.prod.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.FpxDetailVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.TransactionStatusVO;

import java.util.ArrayList;

/**
 * Pay a bill to a biller at another bank (through FPX): from one of the customer's accounts to a
 * biller of the payee list, named by its bill reference; "Add a biller" adds one. The result shows
 * the payment's FPX details, read from the payment history.
 */
public class TransferOtherBanksBillPaymentFragment extends PayeeTransferFragment {

	public Button addBillerButton;

	@Override
	protected String getTitle() {
		return "Pay a bill";
	}

	@Override
	protected String getConfirmMethod() {
		return "confirmBillPayment";
	}

	@Override
	protected String getPayeeType() {
		return "BILL";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		addBillerButton = new Button(getActivity());
		addBillerButton.setText("Add a biller");
		addBillerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mBaseActivity.navigateToFragment(AddPayeeFragment.forBiller());
			}
		});
		((ViewGroup) view).addView(addBillerButton);
		return view;
	}

	@Override
	protected void showStatus(Object result) {
		super.showStatus(result);
		addBillerButton.setVisibility(View.GONE);
		if (result instanceof TransactionStatusVO && ((TransactionStatusVO) result).transactionId != null) {
			showFpxDetail(((TransactionStatusVO) result).transactionId);
		}
	}

	/** Adds the FPX details of the payment with this id, from the refreshed payment history. */
	void showFpxDetail(final String transactionId) {
		getFactory().updatePaymentHistory(getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				if (!(result instanceof ArrayList) || getView() == null) {
					return;
				}
				for (Object item : (ArrayList<?>) result) {
					PaymentVO payment = (PaymentVO) item;
					FpxDetailVO fpx = payment.fpxDetailVO;
					if (transactionId.equals(payment.transactionId) && fpx != null) {
						resultText.append("\nFPX transaction: " + fpx.getFpxTxnId() + "\nSeller: " + fpx.getSellerDesc()
								+ " (order " + fpx.getSellerOrderNo() + ")\nFee: " + fpx.getFeeAmount() + "\nTotal: "
								+ fpx.getTotalAmt() + "\nFPX time: " + fpx.getFpxTimeStamp());
					}
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				showAlertDialogWithParam(error);
			}
		}, true);
	}
}
