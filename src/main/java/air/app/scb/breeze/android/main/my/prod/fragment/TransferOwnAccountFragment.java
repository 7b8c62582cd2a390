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
 * Transfer between the customer's own accounts. "Next" shows the confirmation step
 * (OwnAccountTransferConfirmView); confirming sends the transfer, and its reply ends the screen.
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
		confirmView.setSummary("Transfer " + transferParams.get(PARAM_AMOUNT) + " from " + transferParams.get(PARAM_FROM)
				+ " to " + transferParams.get(PARAM_TO) + "?");
		confirmView.confirmButton.setEnabled(true);
		confirmView.setVisibility(View.VISIBLE);
	}

	/** The bank accepted the transfer. */
	public void showResult(OwnAccountTransferVO result) {
		if (confirmView != null) {
			confirmView.setVisibility(View.GONE);
		}
		showStatus(result);
	}
}
