package air.app.scb.breeze.android.main.my.prod.fragment;

/**
 * Web journey screen of an SSO page: the bank session was handed over to the page with the SSO
 * token in its URL. The user id of the session that was handed over is kept for the page.
 */
public class SSOWebFragment extends WebJourneyFragment {

	/** The user id of the session handed over to the SSO page. */
	public static String USER_CONTEXT;
	/** Set when the page is the card-to-instalment (CS2I) journey. */
	public static boolean isCS2I;

	@Override
	public void onDestroy() {
		super.onDestroy();
		isCS2I = false;
	}
}
