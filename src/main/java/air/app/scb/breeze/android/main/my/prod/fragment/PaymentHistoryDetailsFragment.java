/*
 * Shows one payment, taken from the fragment's arguments, as a title and a block of labelled
 * lines, with the action button hidden.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnozo.breeze.service.module.PaymentVO;

/** One payment in full: type, both sides, amount, reference, status and when it was made. */
public class PaymentHistoryDetailsFragment extends BaseFragment {

	public static final String ARG_PAYMENT = "payment";

	public static PaymentHistoryDetailsFragment newInstance(PaymentVO payment) {
		PaymentHistoryDetailsFragment fragment = new PaymentHistoryDetailsFragment();
		Bundle args = new Bundle();
		// The payment travels as a Serializable argument, which onCreateView reads back under the
		// same key.
		args.putSerializable(ARG_PAYMENT, payment);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_details, container, false);
		view.findViewById(R.id.details_action).setVisibility(View.GONE);
		// With no arguments or no payment, the layout is returned empty.
		PaymentVO payment = getArguments() == null ? null : (PaymentVO) getArguments().getSerializable(ARG_PAYMENT);
		if (payment != null) {
			((TextView) view.findViewById(R.id.details_title)).setText(payment.getTransactionDescription());
			// Lines appear in this order, each one only when its value is non-empty.
			StringBuilder body = new StringBuilder();
			line(body, "From", payment.getTransactionFrom());
			line(body, "To", payment.getTransactionTo());
			line(body, "Amount", payment.getTransactionAmountDesc());
			line(body, "Status", payment.getTransactionStatus());
			line(body, "Reference", payment.transactionId);
			line(body, "Date", payment.transactionDate);
			line(body, "Biller", payment.getBillerCodeName());
			line(body, "Bill reference", payment.getRef1RefInfo());
			((TextView) view.findViewById(R.id.details_body)).setText(body);
		}
		return view;
	}

	/**
	 * Appends "label: value" and a newline, and skips null or empty values. For example,
	 * ("Status", "Done") appends "Status: Done" plus a newline, so a payment with no biller simply
	 * has no Biller line.
	 */
	static void line(StringBuilder sb, String label, String value) {
		if (value != null && value.length() > 0) {
			sb.append(label).append(": ").append(value).append('\n');
		}
	}
}
