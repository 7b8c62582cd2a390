package air.app.scb.breeze.android.main.my.prod.fragment;

import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;

import java.util.ArrayList;
import java.util.List;

/** Loan payment: from one of the customer's accounts to one of the customer's loans. */
public class TransferLoanPaymentFragment extends TransferBaseFragment {

	@Override
	protected String getTitle() {
		return "Loan payment";
	}

	@Override
	protected String getConfirmMethod() {
		return "confirmLoanPayment";
	}

	@Override
	protected List<? extends BaseAccountVO> targetsOf(ProductSummaryVO summary) {
		return summary.loanList == null ? new ArrayList<LoanVO>() : summary.loanList;
	}

	/** Both sides chosen on the overview (drag and drop). */
	public void doAutomatedTransfer(LoanVO target, AccountVO source) {
		presetAccounts(target, source);
	}
}
