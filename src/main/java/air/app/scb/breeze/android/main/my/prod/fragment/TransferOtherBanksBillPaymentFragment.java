package air.app.scb.breeze.android.main.my.prod.fragment;

import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;

import java.util.ArrayList;
import java.util.List;

/** Pay a bill: from one of the customer's accounts to a biller, given by its biller code and bill reference. */
public class TransferOtherBanksBillPaymentFragment extends TransferBaseFragment {

	@Override
	protected String getTitle() {
		return "Pay a bill";
	}

	@Override
	protected String getConfirmMethod() {
		return "confirmBillPayment";
	}

	@Override
	protected List<? extends BaseAccountVO> targetsOf(ProductSummaryVO summary) {
		return new ArrayList<BaseAccountVO>();
	}
}
