/*
 * Holds three switches whose state is read from shared preferences when the view is built and sent
 * back to the bank, one key per change, through LiteLoginClient.updateCustomerPreferences. The
 * master switch is stored locally and hides or shows the two option switches. It also sends the
 * transaction key, which is off whenever the master is off. The updating flag lets code set a
 * switch without that switch's listener sending another request.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import strings.StringPool;
import unnamed.InboxSettingCallback;

/**
 * Inbox notification settings: the master switch and two kinds of notification (transactions,
 * promotions). Each change is saved at the bank; switching the first kind off goes through
 * InboxSettingCallback, which also turns the master switch off when both kinds are off.
 */
public class InboxSettingFragment extends BaseFragment {

	/** Preference key of the transaction notifications (shared with the callback). */
	public static final String KEY_TRANSACTIONS = StringPool.Table.get(9485);
	/**
	 * This key is sent for the promotions switch and is also read back from the bank's reply to
	 * set that switch.
	 */
	public static final String KEY_PROMOTIONS = "inbox_promotions";

	public Switch masterToggle;
	public Switch optionToggle;
	public Switch otherOptionToggle;
	public View optionsLayout;
	/**
	 * True only while a success callback sets a switch itself; every listener returns early while
	 * it is set, so no request is sent back.
	 */
	private boolean updating;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_form, container, false);
		((TextView) view.findViewById(R.id.form_message)).setText("Inbox notifications");
		view.findViewById(R.id.form_input1).setVisibility(View.GONE);
		view.findViewById(R.id.form_input2).setVisibility(View.GONE);
		view.findViewById(R.id.form_save).setVisibility(View.GONE);
		optionsLayout = view.findViewById(R.id.form_options);
		optionToggle = (Switch) view.findViewById(R.id.form_switch1);
		otherOptionToggle = (Switch) view.findViewById(R.id.form_switch2);
		optionToggle.setText("Transactions");
		otherOptionToggle.setText("Offers and news");
		masterToggle = new Switch(inflater.getContext());
		masterToggle.setText("Receive inbox notifications");
		((ViewGroup) view).addView(masterToggle, 1);
		boolean inboxOn = MySharedPreferences.isInboxConfig(inflater.getContext());
		masterToggle.setChecked(inboxOn);
		optionToggle.setChecked(MySharedPreferences.getBooleanBySharedPreferences(inflater.getContext(), KEY_TRANSACTIONS));
		otherOptionToggle.setChecked(MySharedPreferences.getBooleanBySharedPreferences(inflater.getContext(), KEY_PROMOTIONS));
		showOptions(inboxOn);
		masterToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton b, boolean on) {
				if (updating) {
					return;
				}
				// The local flag is written at once, before the request is sent.
				MySharedPreferences.saveInboxConfig(getActivity(), on);
				showOptions(on);
				// Turning the master off sends false for transactions, while the transaction
				// switch keeps its checked state. Turning it on again sends that switch's current
				// state: master on with transactions checked sends true.
				save(KEY_TRANSACTIONS, on && optionToggle.isChecked(), null);
			}
		});
		optionToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton b, boolean on) {
				if (updating) {
					return;
				}
				// Switching on uses the default callback in save; switching off hands the reply to
				// InboxSettingCallback, so the local save and dialogs of the default callback are
				// not used.
				save(KEY_TRANSACTIONS, on, on ? null : new InboxSettingCallback(InboxSettingFragment.this));
			}
		});
		otherOptionToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton b, boolean on) {
				if (!updating) {
					save(KEY_PROMOTIONS, on, null);
				}
			}
		});
		return view;
	}

	void showOptions(boolean show) {
		optionToggle.setVisibility(show ? View.VISIBLE : View.GONE);
		otherOptionToggle.setVisibility(show ? View.VISIBLE : View.GONE);
		optionsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * Sends a single key and value. When no callback is given, the default one hides the progress
	 * dialog, stores the value locally only after success, and re-reads the promotions state from
	 * the reply.
	 */
	void save(final String key, final boolean value, BaseCallBack callback) {
		Map<String, Boolean> preferences = new LinkedHashMap<String, Boolean>();
		preferences.put(key, value);
		showProgressDialog(getString(R.string.bank_loading));
		LiteLoginClient.getInstance().updateCustomerPreferences(preferences, callback != null ? callback : new BaseCallBack() {
			@Override
			public void onSuccess(Object result) {
				hideProgressDialog();
				MySharedPreferences.putBooleanBySharedPreferences(getActivity(), key, value);
				if (result instanceof CustomerPreferences) {
					// Setting updating around setChecked keeps the promotions listener from
					// sending the same value back to the bank.
					updating = true;
					otherOptionToggle.setChecked(((CustomerPreferences) result).isEnabled(KEY_PROMOTIONS));
					updating = false;
				}
			}

			@Override
			public void onFailed(int responseCode, Exception error) {
				hideProgressDialog();
				showAlertDialogWithParam(getString(R.string.sorry_please_try_again_later));
			}
		});
	}
}
