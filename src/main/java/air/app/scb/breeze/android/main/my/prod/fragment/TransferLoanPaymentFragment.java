package air.app.scb.breeze.android.main.my.prod.fragment;

import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.InitLoanPaymentVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Loan payment: from one of the customer's accounts to one of the customer's loans, the instalment
 * due or another amount.
 */
public class TransferLoanPaymentFragment extends ProductPaymentFragment {

	@Override
	protected String getTitle() {
		return "Loan payment";
	}

	@Override
	protected String getInitMethod() {
		return "initLoanPayment";
	}

	@Override
	protected String getConfirmMethod() {
		return "confirmLoanPayment";
	}

	@Override
	protected List<? extends BaseAccountVO> targetsOf(ProductSummaryVO summary) {
		return summary.loanList == null ? new ArrayList<LoanVO>() : summary.loanList;
	}

	@Override
	protected void onInit(Object result) {
		InitLoanPaymentVO init = (InitLoanPaymentVO) result;
		showOptions(init.debitAccountList, init.creditAccountList, init.transactionToken);
	}

	@Override
	protected String getProductAmountLabel() {
		return "Instalment due";
	}

	/** The amount due of the loan, else its monthly instalment. */
	@Override
	protected String productAmountOf(BaseAccountVO target) {
		if (!(target instanceof LoanVO)) {
			return null;
		}
		LoanVO loan = (LoanVO) target;
		return loan.dueAmount != null && loan.dueAmount.length() > 0 ? loan.dueAmount : loan.installmentAmount;
	}

	/** Both sides chosen on the overview (drag and drop). */
	public void doAutomatedTransfer(LoanVO target, AccountVO source) {
		presetAccounts(target, source);
	}
}
