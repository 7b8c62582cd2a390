package air.app.scb.breeze.android.main.my.prod.fragment;

/** How to reach the bank: the contact centre's number, which the button calls. */
public class ContactFragment extends InfoPageFragment {

	public static final String CONTACT_NUMBER = "+60 3 7711 8888";

	@Override
	protected String getPageTitle() {
		return "Contact us";
	}

	@Override
	protected CharSequence getBody() {
		return "Our contact centre is open 24 hours a day.\nPhone: " + CONTACT_NUMBER;
	}

	@Override
	protected String getActionLabel() {
		return "Call us";
	}

	@Override
	protected void onAction() {
		if (mBaseActivity != null) {
			mBaseActivity.phoneNumber = CONTACT_NUMBER;
			mBaseActivity.makeCall();
		}
	}
}
