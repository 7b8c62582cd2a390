package air.app.scb.breeze.android.main.my.prod.fragment;

import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;

import java.util.ArrayList;
import java.util.List;

/** JomPAY: from one of the customer's accounts to a biller, given by its JomPAY biller code and reference number. */
public class TransferJompayBillPaymentFragment extends TransferBaseFragment {

	@Override
	protected String getTitle() {
		return "JomPAY";
	}

	@Override
	protected String getConfirmMethod() {
		return "confirmJomPayBillPayment";
	}

	@Override
	protected List<? extends BaseAccountVO> targetsOf(ProductSummaryVO summary) {
		return new ArrayList<BaseAccountVO>();
	}
}
