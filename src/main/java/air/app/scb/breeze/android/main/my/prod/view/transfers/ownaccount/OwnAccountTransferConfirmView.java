package air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount;

import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.OwnAccountTransferVO;

import java.util.LinkedHashMap;

import unnamed.OwnAccountTransferResponseListener;

/**
 * Confirmation step of an own-account transfer. The form's transfer goes to the bank first
 * ({@link #submit}); the accepted transfer (amount, accounts, date and the token that confirms it)
 * is kept in the fragment's transfer data and message 0 of the handler shows it here. "Confirm"
 * sends the confirmation with that token, and its status moves the fragment to its result step;
 * an error keeps the form for a retry.
 */
public class OwnAccountTransferConfirmView extends LinearLayout {

	public static final String METHOD_SUBMIT = "ownAccountTransfer";
	public static final String METHOD_CONFIRM = "confirmOwnAccountTransfer";
	public static final String PARAM_TOKEN = "transactionToken";
	public static final String KEY_RESULT = TransferOwnAccountFragment.KEY_RESULT;

	private final TransferOwnAccountFragment transferFragment;
	public final TextView summaryText;
	public final Button confirmButton;

	public final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Object result = transferFragment.getTransferData().get(KEY_RESULT);
				if (result instanceof OwnAccountTransferVO) {
					transferFragment.showConfirmation((OwnAccountTransferVO) result);
				}
			}
		}
	};

	public OwnAccountTransferConfirmView(Context context, TransferOwnAccountFragment fragment) {
		super(context);
		this.transferFragment = fragment;
		setOrientation(VERTICAL);
		summaryText = new TextView(context);
		addView(summaryText);
		confirmButton = new Button(context);
		confirmButton.setText(android.R.string.ok);
		confirmButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				confirm();
			}
		});
		addView(confirmButton);
	}

	public TransferOwnAccountFragment getTransferFragment() {
		return transferFragment;
	}

	public void setSummary(CharSequence summary) {
		summaryText.setText(summary);
	}

	/** Sends the transfer with the parameters the fragment collected, for the bank to accept. */
	public void submit() {
		setVisibility(GONE);
		transferFragment.showProgressDialog(TransferOwnAccountFragment.LOADING_MSG);
		transferFragment.getFactory().callMethod(METHOD_SUBMIT, getContext(),
				new OwnAccountTransferResponseListener(this),
				new LinkedHashMap<String, Object>(transferFragment.getTransferParams()));
	}

	/** Confirms the accepted transfer with its token; the status is the fragment's result. */
	public void confirm() {
		confirmButton.setEnabled(false);
		OwnAccountTransferVO accepted = (OwnAccountTransferVO) transferFragment.getTransferData().get(KEY_RESULT);
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>(transferFragment.getTransferParams());
		if (accepted != null && accepted.transactionToken != null) {
			params.put(PARAM_TOKEN, accepted.transactionToken);
		}
		transferFragment.showProgressDialog(TransferOwnAccountFragment.LOADING_MSG);
		transferFragment.getFactory().callMethod(METHOD_CONFIRM, getContext(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				transferFragment.hideProgressDialog();
				transferFragment.showResult(result);
			}

			@Override
			public void onFailed(WSServiceError error) {
				transferFragment.hideProgressDialog();
				transferFragment.showAlertDialogWithParam(error);
				handleTransferError(OwnAccountTransferConfirmView.this, error);
			}
		}, params);
	}

	/** After a refused transfer the form can be changed and sent again. */
	public static void handleTransferError(OwnAccountTransferConfirmView view, WSServiceError error) {
		view.setVisibility(GONE);
		view.confirmButton.setEnabled(true);
		view.transferFragment.nextButton.setEnabled(true);
	}
}
