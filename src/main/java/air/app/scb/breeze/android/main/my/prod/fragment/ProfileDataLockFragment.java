package air.app.scb.breeze.android.main.my.prod.fragment;

/**
 * The customer's details that the bank needs updated (from the login's data-locker check), with
 * the way to update them in the profile.
 */
public class ProfileDataLockFragment extends InfoPageFragment {

	@Override
	protected String getPageTitle() {
		return "Update your details";
	}

	@Override
	protected CharSequence getBody() {
		String message = OverviewFragment.dataLockerMessage;
		return message == null || message.length() == 0 ? "Your details are up to date." : message;
	}

	@Override
	protected String getActionLabel() {
		return "Go to my profile";
	}

	@Override
	protected void onAction() {
		if (mBaseActivity != null) {
			mBaseActivity.navigateToFragment(new ProfileFragment(), true);
		}
	}
}
