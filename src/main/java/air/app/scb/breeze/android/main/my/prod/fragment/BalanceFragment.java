/*
 * Shows account balances without a login. load() reads the stored pre-login token and, when there
 * is one, calls getQuickBalance with it and the device id, then fills the list from the
 * ProductSummaryVO reply. Without a token it only shows the setup hint and makes no call.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.OverviewListAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.ProductSummaryVO;

import java.util.LinkedHashMap;

/**
 * Quick balance without logging in: the balances of the accounts the customer chose for it,
 * asked for with the device's pre-login token (the device must have been set up for it).
 */
public class BalanceFragment extends BaseFragment {

	public static final String METHOD_QUICK_BALANCE = "getQuickBalance";

	public ListView listView;
	public TextView emptyText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		((TextView) view.findViewById(R.id.list_title)).setText("Quick balance");
		listView = (ListView) view.findViewById(R.id.list_items);
		emptyText = (TextView) view.findViewById(R.id.list_empty);
		// Loading starts as soon as the views are found, so each time the view is created the bank
		// is asked again.
		load();
		return view;
	}

	public void load() {
		String token = MySharedPreferences.getPreloginToken(getActivity());
		// The token is absent until quick balance has been switched on; BalanceSettingFragment
		// sets it back to null when the user switches it off.
		if (token == null) {
			emptyText.setText("Quick balance is not set up on this device. Log in and switch it on in the settings.");
			return;
		}
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("deviceId", Utils.getDeviceId(getActivity()));
		params.put("preloginToken", token);
		showProgressDialog(getString(R.string.bank_loading));
		WSServiceFactory.getInstance().callMethod(METHOD_QUICK_BALANCE, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				hideProgressDialog();
				// The activity check skips building the adapter when the fragment was detached
				// during the call; a reply of any other type leaves the empty text showing.
				if (result instanceof ProductSummaryVO && getActivity() != null) {
					OverviewListAdapter adapter = new OverviewListAdapter(getActivity(), (ProductSummaryVO) result);
					listView.setAdapter(adapter);
					emptyText.setVisibility(View.GONE);
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				hideProgressDialog();
				showAlertDialogWithParam(error);
			}
		}, params);
	}
}
