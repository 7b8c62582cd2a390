/*
 * Lists five settings rows and opens the screen for the tapped one. Rows 0 to 3 push a settings
 * fragment directly. The last row starts soft-token registration: the activity shows a progress
 * dialog and withMobile2Token is given two runnables. The first clears the activity's PIN and
 * opens the OTP step in settings mode; the second hides the dialog.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/** The settings: fingerprint login, inbox notifications, quick balance, soft token PIN and registration. */
public class SettingsFragment extends BaseFragment {

	/**
	 * The position of each label is what the switch in open uses.
	 */
	static final String[] ITEMS = {"Fingerprint login", "Inbox notifications", "Quick balance", "Change soft token PIN",
			"Register soft token"};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		((TextView) view.findViewById(R.id.list_title)).setText("Settings");
		view.findViewById(R.id.list_empty).setVisibility(View.GONE);
		ListView list = (ListView) view.findViewById(R.id.list_items);
		list.setAdapter(new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1, ITEMS));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				open(position);
			}
		});
		return view;
	}

	void open(int position) {
		if (mBaseActivity == null) {
			return;
		}
		switch (position) {
			case 0:
				mBaseActivity.navigateToFragment(new Touch_Id_Setting_Fragment());
				break;
			case 1:
				mBaseActivity.navigateToFragment(new InboxSettingFragment());
				break;
			case 2:
				mBaseActivity.navigateToFragment(new BalanceSettingFragment());
				break;
			case 3:
				mBaseActivity.navigateToFragment(new OfflinePinSettingFragment());
				break;
			// This is the default branch rather than case 4, so any position past 3 starts
			// registration.
			default:
				mBaseActivity.showProgressDialog(getString(R.string.bank_loading));
				// The first runnable uses mBaseActivity without a null check; the check at the top
				// of open covers only the moment of the tap.
				withMobile2Token(new Runnable() {
					@Override
					public void run() {
						mBaseActivity.forgetPIN();
						mBaseActivity.navigateToFragment(LiteLoginOTPFragment.newInstance(LiteLoginOTPFragment.MODE_SETTINGS));
					}
				}, new Runnable() {
					@Override
					public void run() {
						hideProgressDialog();
					}
				});
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The title is set on each resume, so it is restored on return from a settings sub-screen.
		if (mBaseActivity != null) {
			mBaseActivity.showTitle("Settings");
		}
	}
}
