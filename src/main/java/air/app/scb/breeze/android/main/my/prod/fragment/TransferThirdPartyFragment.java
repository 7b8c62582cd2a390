package air.app.scb.breeze.android.main.my.prod.fragment;

/** Transfer from one of the customer's accounts to a third-party payee of the payee list (e.g. one just added). */
public class TransferThirdPartyFragment extends PayeeTransferFragment {

	@Override
	protected String getTitle() {
		return "Transfer to a payee";
	}

	@Override
	protected String getConfirmMethod() {
		return "confirmThirdPartyTransfer";
	}

	@Override
	protected String getPayeeType() {
		return "THIRD_PARTY";
	}
}
