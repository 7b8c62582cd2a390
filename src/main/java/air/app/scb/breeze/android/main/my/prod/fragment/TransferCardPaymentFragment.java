package air.app.scb.breeze.android.main.my.prod.fragment;

import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;

import java.util.ArrayList;
import java.util.List;

/** Card payment: from one of the customer's accounts to one of the customer's cards. */
public class TransferCardPaymentFragment extends TransferBaseFragment {

	@Override
	protected String getTitle() {
		return "Card payment";
	}

	@Override
	protected String getConfirmMethod() {
		return "confirmCardPayment";
	}

	@Override
	protected List<? extends BaseAccountVO> targetsOf(ProductSummaryVO summary) {
		return summary.cardList == null ? new ArrayList<CardVO>() : summary.cardList;
	}

	/** Both sides chosen on the overview (drag and drop). */
	public void doAutomatedTransfer(CardVO target, AccountVO source) {
		presetAccounts(target, source);
	}
}
