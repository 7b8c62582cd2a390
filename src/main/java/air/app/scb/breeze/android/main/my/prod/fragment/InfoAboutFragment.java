/*
 * Supplies the About page's title and body to InfoPageFragment; the body is built from the app
 * version that CommonUtil returns.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

/** About the app: its version. */
public class InfoAboutFragment extends InfoPageFragment {

	@Override
	protected String getPageTitle() {
		return "About";
	}

	@Override
	protected CharSequence getBody() {
		String version = getActivity() == null ? null : CommonUtil.getAppVersion(getActivity(), "-");
		return "Breeze mobile banking\nVersion " + version;
	}
}
