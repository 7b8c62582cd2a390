/*
 * Performs one of three follow-ups on an RPPWebFragment, chosen by the action string given at
 * construction. It either sends message 17 to the fragment's handler, or marks the soft token
 * locked and goes to the PIN-locked prelogin screen, or pops the back stack.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.mobile2.SoftTokenAPI;

import strings.StringTable;

public class RppWebRunnable implements Runnable {
	public final RPPWebFragment fragment;
	public final String action;

	public RppWebRunnable( RPPWebFragment fragment, String action ) {
		this.fragment = fragment;
		this.action = action;
	}

	@Override
	public void run() {
		// A null action, or one that matches neither table string, falls through to popping the
		// back stack.
		if ( this.action != null && this.action.equals( StringTable.get(4770) ) ) {
			fragment.handler.sendEmptyMessage( 17 );
		} else if (this.action != null && this.action.equals(StringTable.get(4771))) {
			// The locked state is written only when the stored soft-token type matches one table
			// value, but the PIN-locked navigation runs either way.
			String stType = MySharedPreferences.getSoftTokenParams(fragment.getActivity().getApplicationContext(), StringTable.get(4772));
			if ( StringTable.get(4773).equals( stType ) ) {
				MySharedPreferences.setSoftTokenParams(fragment.mBaseActivity.getApplicationContext(), StringTable.get(4774), SoftTokenAPI.LOCKED );
			}
			SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(fragment.mBaseActivity);
		} else {
			// The pop happens synchronously, so run must execute on the main thread.
			fragment.mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
		}
	}
}
