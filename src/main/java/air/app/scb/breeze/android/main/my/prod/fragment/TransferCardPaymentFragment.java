package air.app.scb.breeze.android.main.my.prod.fragment;

import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.InitCardPaymentVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Card payment: from one of the customer's accounts to one of the customer's cards, the card's
 * outstanding balance or another amount.
 */
public class TransferCardPaymentFragment extends ProductPaymentFragment {

	@Override
	protected String getTitle() {
		return "Card payment";
	}

	@Override
	protected String getInitMethod() {
		return "initCardPayment";
	}

	@Override
	protected String getConfirmMethod() {
		return "confirmCardPayment";
	}

	@Override
	protected List<? extends BaseAccountVO> targetsOf(ProductSummaryVO summary) {
		return summary.cardList == null ? new ArrayList<CardVO>() : summary.cardList;
	}

	@Override
	protected void onInit(Object result) {
		InitCardPaymentVO init = (InitCardPaymentVO) result;
		showOptions(init.debitAccountList, init.creditAccountList, init.transactionToken);
	}

	@Override
	protected String getProductAmountLabel() {
		return "Outstanding balance";
	}

	/** The card's balance is what it owes. */
	@Override
	protected String productAmountOf(BaseAccountVO target) {
		return target instanceof CardVO ? target.currentBalance : null;
	}

	/** Both sides chosen on the overview (drag and drop). */
	public void doAutomatedTransfer(CardVO target, AccountVO source) {
		presetAccounts(target, source);
	}
}
