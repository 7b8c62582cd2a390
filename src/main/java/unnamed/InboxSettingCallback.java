/*
 * Handles the reply to an inbox preference update. On failure it hides the progress dialog and
 * shows a common inbox registration error. On success it switches one option off, records that
 * preference through Helpers, and then sets the master toggle from the state of the two option
 * toggles.
 */
package unnamed;

import strings.StringPool;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import android.view.View;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;

public class InboxSettingCallback extends BaseCallBack {
	public final InboxSettingFragment fragment;

	public InboxSettingCallback(InboxSettingFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void onFailed(int errorCode, Exception ex) {
		fragment.hideProgressDialog();
		NotificationHelper.getInstance().showInboxRegistrationCommonError(fragment.getActivity());
	}

	@Override
	public void onSuccess(Object response) {
		CustomerPreferences pref = (CustomerPreferences) response;
		fragment.hideProgressDialog();
		fragment.optionToggle.setChecked(false);
		Helpers.updatePreference(fragment, StringPool.Table.get(9485), false);
		// optionToggle was just unchecked, so this branch depends only on otherOptionToggle. With
		// both off, the master toggle is cleared, the inbox config is saved as disabled and the
		// options layout is hidden. Otherwise the master toggle stays on.
		if (!fragment.optionToggle.isChecked() && !fragment.otherOptionToggle.isChecked()) {
			fragment.masterToggle.setChecked(false);
			MySharedPreferences.saveInboxConfig(fragment.getActivity().getApplicationContext(), false);
			fragment.optionsLayout.setVisibility(View.GONE);
		} else {
			fragment.masterToggle.setChecked(true);
		}
	}
}
