package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.TransactionStatusVO;

import java.util.LinkedHashMap;

/** Adds a third-party payee: the payee's name and account number, confirmed at the bank. */
public class AddPayeeFragment extends BaseFragment {

	public static final String METHOD_ADD_PAYEE = "confirmAddThirdPartyPayee";

	public EditText nameInput;
	public EditText accountInput;
	public TextView messageText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_form, container, false);
		messageText = (TextView) view.findViewById(R.id.form_message);
		messageText.setText("Add a payee");
		nameInput = (EditText) view.findViewById(R.id.form_input1);
		nameInput.setHint("Payee name");
		accountInput = (EditText) view.findViewById(R.id.form_input2);
		accountInput.setHint("Account number");
		view.findViewById(R.id.form_switch1).setVisibility(View.GONE);
		view.findViewById(R.id.form_switch2).setVisibility(View.GONE);
		((Button) view.findViewById(R.id.form_save)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		return view;
	}

	public void save() {
		String name = nameInput.getText().toString().trim();
		String account = accountInput.getText().toString().trim();
		if (TextUtils.isEmpty(name) || TextUtils.isEmpty(account)) {
			showAlertDialogWithParam("Please enter the payee's name and account number.");
			return;
		}
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("payeeName", name);
		params.put("accountNumber", account);
		showProgressDialog(getString(R.string.bank_loading));
		WSServiceFactory.getInstance().callMethod(METHOD_ADD_PAYEE, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				hideProgressDialog();
				String status = result instanceof TransactionStatusVO ? ((TransactionStatusVO) result).transactionStatus : null;
				messageText.setText("Payee added" + (status == null ? "." : " (" + status + ")."));
				nameInput.setText("");
				accountInput.setText("");
			}

			@Override
			public void onFailed(WSServiceError error) {
				hideProgressDialog();
				showAlertDialogWithParam(error);
			}
		}, params);
	}
}
