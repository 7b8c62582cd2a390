package air.app.scb.breeze.android.main.my.prod.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnozo.breeze.config.BreezeResources;

/**
 * Web journey screen of the branch and ATM finder page: the page named by the arguments, or else
 * the branch finder of the bank's resources (BRANCH_LOCATOR_URL).
 */
public class BranchWebFragment extends WebJourneyFragment {

	public static final String RESOURCE_BRANCH_LOCATOR = "BRANCH_LOCATOR_URL";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (urlFrom(getArguments()) == null) {
			Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
			arguments.putString(ARG_URL, BreezeResources.getInstance().get(RESOURCE_BRANCH_LOCATOR).value);
			if (getArguments() == null) {
				setArguments(arguments);
			}
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity != null) {
			mBaseActivity.showTitle("Branches and ATMs");
		}
	}
}
