/*
 * Calls initComposeMail as soon as the view exists, keeps the reply in compose, and fills the
 * spinner with the category descriptions in the reply's order. Send checks the subject and text,
 * adds the category code at the selected position and the transaction token when compose is known,
 * then calls sendMail. A MailListVO reply pops this screen and shows a confirmation. A failure of
 * either call only hides the progress and shows the error.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.InitComposeMailVO;
import com.welnozo.breeze.service.module.MailListVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A new secure mail to the bank: the bank first hands out the message categories and the
 * transaction token of this message (initComposeMail); "Send" sends subject, text and category
 * with that token (sendMail) and goes back to the mail list.
 */
public class MailComposeFragment extends BaseFragment {

	public static final String METHOD_INIT_COMPOSE = "initComposeMail";
	public static final String METHOD_SEND = "sendMail";

	public EditText subjectInput;
	public EditText messageInput;
	public Spinner categorySpinner;
	/**
	 * Null until initComposeMail answers; send still runs without it, but then sends neither a
	 * category nor a token.
	 */
	public InitComposeMailVO compose;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_form, container, false);
		((TextView) view.findViewById(R.id.form_message)).setText("Write to the bank");
		subjectInput = (EditText) view.findViewById(R.id.form_input1);
		subjectInput.setHint("Subject");
		messageInput = (EditText) view.findViewById(R.id.form_input2);
		messageInput.setHint("Your message");
		view.findViewById(R.id.form_switch1).setVisibility(View.GONE);
		view.findViewById(R.id.form_switch2).setVisibility(View.GONE);
		categorySpinner = new Spinner(inflater.getContext());
		((ViewGroup) view.findViewById(R.id.form_options)).addView(categorySpinner);
		TextView send = (TextView) view.findViewById(R.id.form_save);
		send.setText("Send");
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send();
			}
		});
		init();
		return view;
	}

	/** Asks the bank for the categories and the transaction token of the new message. */
	public void init() {
		showProgressDialog(getString(R.string.bank_loading));
		WSServiceFactory.getInstance().callMethod(METHOD_INIT_COMPOSE, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				hideProgressDialog();
				// The reply must be an InitComposeMailVO or null; any other type throws
				// ClassCastException here.
				compose = (InitComposeMailVO) result;
				List<String> labels = new ArrayList<String>();
				// A null reply or a null list leaves the spinner with no labels.
				if (compose != null && compose.getMessageCategoryList() != null) {
					for (ReferenceDataVO category : compose.getMessageCategoryList()) {
						labels.add(category.description);
					}
				}
				// The spinner is filled only while the fragment is attached, because its adapter
				// needs the activity as context.
				if (getActivity() != null) {
					categorySpinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, labels));
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				hideProgressDialog();
				showAlertDialogWithParam(error);
			}
		}, new LinkedHashMap<String, Object>());
	}

	public void send() {
		String subject = subjectInput.getText().toString().trim();
		String message = messageInput.getText().toString().trim();
		// Checked after trimming, so text made only of spaces counts as empty.
		if (subject.length() == 0 || message.length() == 0) {
			showAlertDialogWithParam("Please enter the subject and your message.");
			return;
		}
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("messageSubject", subject);
		params.put("messageBody", message);
		// Spinner positions match the category list because the labels were built from it in the
		// same order. The range check covers an empty spinner, which reports -1. For example,
		// position 2 with three categories sends the third category's code.
		int position = categorySpinner.getSelectedItemPosition();
		if (compose != null && compose.getMessageCategoryList() != null && position >= 0
				&& position < compose.getMessageCategoryList().size()) {
			params.put("messageCategory", compose.getMessageCategoryList().get(position).code);
		}
		if (compose != null) {
			params.put("transactionToken", compose.getTransactionToken());
		}
		showProgressDialog(getString(R.string.bank_loading));
		WSServiceFactory.getInstance().callMethod(METHOD_SEND, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				hideProgressDialog();
				// Any other reply, or a missing activity, leaves the screen open with the progress
				// dialog hidden.
				if (result instanceof MailListVO && mBaseActivity != null) {
					// Popping returns to the screen below on the back stack; the confirmation goes
					// through the activity because this fragment is leaving.
					mBaseActivity.getSupportFragmentManager().popBackStack();
					mBaseActivity.showAlertDialogWithParam("Your message was sent.", false, null, null);
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				hideProgressDialog();
				showAlertDialogWithParam(error);
			}
		}, params);
	}
}
