package air.app.scb.breeze.android.main.my.prod.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.welnozo.breeze.service.module.PayeeVO;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * JomPAY: from one of the customer's accounts to a saved JomPAY biller of the payee list, or, with
 * "One-time biller", to a biller given by its JomPAY biller code with the bill's reference number
 * (Ref-1) as the reference.
 */
public class TransferJompayBillPaymentFragment extends PayeeTransferFragment {

	public static final String PARAM_BILLER_CODE = "billerCode";
	public static final String PARAM_REF1 = "billRef1";

	public Switch oneTimeSwitch;
	public boolean oneTime;

	@Override
	protected String getTitle() {
		return "JomPAY";
	}

	@Override
	protected String getConfirmMethod() {
		return oneTime ? "confirmOneTimeJomPayBillPayment" : "confirmJomPayBillPayment";
	}

	@Override
	protected String getPayeeType() {
		return "JOMPAY";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		oneTimeSwitch = new Switch(getActivity());
		oneTimeSwitch.setText("One-time biller");
		oneTimeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				setOneTime(checked);
			}
		});
		((ViewGroup) view).addView(oneTimeSwitch, 1);
		return view;
	}

	/** One-time: the biller code is typed and the reference is its Ref-1; otherwise the saved billers are loaded again. */
	public void setOneTime(boolean oneTime) {
		this.oneTime = oneTime;
		if (oneTime) {
			payees.clear();
			targets.clear();
			toSpinner.setVisibility(View.GONE);
			toText.setVisibility(View.VISIBLE);
			toText.setHint("JomPAY biller code");
			referenceInput.setHint("Ref-1");
		} else {
			loadPayees();
		}
	}

	@Override
	void showPayees(List<PayeeVO> list) {
		if (!oneTime) {
			super.showPayees(list);
		}
	}

	@Override
	protected LinkedHashMap<String, Object> collectParams() {
		LinkedHashMap<String, Object> params = super.collectParams();
		if (params != null && oneTime) {
			params.put(PARAM_BILLER_CODE, params.get(PARAM_TO));
			params.put(PARAM_REF1, params.get(PARAM_REFERENCE));
		}
		return params;
	}
}
