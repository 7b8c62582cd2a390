package air.app.scb.breeze.android.main.my.prod.fragment;

import StringResources.StringTable;

/** Web journey screen of an information page (offers, terms); its title comes with the arguments. */
public class InfoWebFragment extends WebJourneyFragment {

	public static final String ARG_TITLE = StringTable.get(26534);

	@Override
	public void onResume() {
		super.onResume();
		String title = getArguments() == null ? null : getArguments().getString(ARG_TITLE);
		if (title != null && mBaseActivity != null) {
			mBaseActivity.showTitle(title);
		}
	}
}
