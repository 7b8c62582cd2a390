package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferConfirmView;

import android.view.View;

import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.OwnAccountTransferVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;

import java.util.ArrayList;
import java.util.List;

import strings.StringPool;

/**
 * Transfer between the customer's own accounts. "Next" sends the transfer for the bank to accept
 * and shows the accepted transfer in the confirmation step (OwnAccountTransferConfirmView);
 * confirming it makes the transfer, and its status is the result.
 */
public class TransferOwnAccountFragment extends TransferBaseFragment {

	/** Key of the transfer reply in the transfer data (shared with the reply listener). */
	public static final String KEY_RESULT = StringPool.get(7000);

	public OwnAccountTransferConfirmView confirmView;

	@Override
	protected String getTitle() {
		return "Transfer between my accounts";
	}

	@Override
	protected String getConfirmMethod() {
		return OwnAccountTransferConfirmView.METHOD_CONFIRM;
	}

	@Override
	protected List<? extends BaseAccountVO> targetsOf(ProductSummaryVO summary) {
		return summary.accountList == null ? new ArrayList<AccountVO>() : summary.accountList;
	}

	/** Both accounts chosen on the overview (drag and drop). */
	public void doAutomatedTransfer(AccountVO target, AccountVO source) {
		presetAccounts(target, source);
	}

	@Override
	protected void send() {
		if (confirmView == null) {
			confirmView = new OwnAccountTransferConfirmView(getActivity(), this);
			confirmContainer.addView(confirmView);
		}
		nextButton.setEnabled(false);
		confirmView.submit();
	}

	/** The bank accepted the transfer: it is shown for confirmation. */
	public void showConfirmation(OwnAccountTransferVO accepted) {
		confirmView.setSummary("Transfer " + accepted.currencyCode + " " + accepted.amount + " from " + accepted.fromAccountNumber
				+ " to " + accepted.toAccountNumber + " on " + accepted.transferDate + "?");
		confirmView.confirmButton.setEnabled(true);
		confirmView.setVisibility(View.VISIBLE);
	}

	/** The transfer is made: its status is the result. */
	public void showResult(Object result) {
		confirmView.setVisibility(View.GONE);
		showStatus(result);
	}
}
