/*
 * Fills the shared info page with a fixed title, three question-and-answer pairs separated by
 * blank lines, and a button that opens ContactFragment through the host.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

/** Answers to the common questions about the app; the button leads to the contact page. */
public class HelpFragment extends InfoPageFragment {

	@Override
	protected String getPageTitle() {
		return "Help";
	}

	@Override
	protected CharSequence getBody() {
		return "How do I log in?\nEnter your user name, check your security image and phrase, then your password.\n\n"
				+ "I forgot my soft token PIN.\nChoose Settings > Soft token and register it again with the code we send you.\n\n"
				+ "My session ended.\nFor your security you are logged out after a few minutes without activity.";
	}

	@Override
	protected String getActionLabel() {
		return "Contact us";
	}

	@Override
	protected void onAction() {
		// Without an attached host the button does nothing.
		if (mBaseActivity != null) {
			mBaseActivity.navigateToFragment(new ContactFragment());
		}
	}
}
