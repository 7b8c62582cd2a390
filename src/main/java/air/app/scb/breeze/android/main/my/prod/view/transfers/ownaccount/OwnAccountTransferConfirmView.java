package air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount;

import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.OwnAccountTransferVO;

import java.util.LinkedHashMap;

import unnamed.OwnAccountTransferResponseListener;

/**
 * Confirmation step of an own-account transfer: shows the amount and the two accounts, and
 * "Confirm" sends the transfer. The reply is kept in the fragment's transfer data and message 0
 * of the handler moves the fragment to its result step; an error keeps this step for a retry.
 */
public class OwnAccountTransferConfirmView extends LinearLayout {

	public static final String METHOD_CONFIRM = "ownAccountTransfer";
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
					transferFragment.showResult((OwnAccountTransferVO) result);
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

	/** Sends the transfer with the parameters the fragment collected. */
	public void confirm() {
		confirmButton.setEnabled(false);
		transferFragment.showProgressDialog(TransferOwnAccountFragment.LOADING_MSG);
		transferFragment.getFactory().callMethod(METHOD_CONFIRM, getContext(),
				new OwnAccountTransferResponseListener(this),
				new LinkedHashMap<String, Object>(transferFragment.getTransferParams()));
	}

	/** After a failed transfer the confirmation can be sent again. */
	public static void handleTransferError(OwnAccountTransferConfirmView view, WSServiceError error) {
		view.confirmButton.setEnabled(true);
	}
}
