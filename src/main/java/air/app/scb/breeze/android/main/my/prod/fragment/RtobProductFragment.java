/*
 * Lists three online-application entries and opens the chosen one in an InfoWebFragment. open
 * picks the URL from the shared BreezeResources by row position and passes it, together with the
 * row's label, as the page's arguments. When the URL is missing, a try-later alert is shown
 * instead.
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

import com.welnozo.breeze.config.BreezeResources;

/**
 * Products that can be opened online (accounts, cards, offers): each opens the bank's application
 * page (a web journey) from the service list's URLs.
 */
public class RtobProductFragment extends BaseFragment {

	/**
	 * Positions here must stay in step with the URL choice in open.
	 */
	static final String[] LABELS = {"Open a bank account", "Apply for a product", "View offers"};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		((TextView) view.findViewById(R.id.list_title)).setText("Apply online");
		view.findViewById(R.id.list_empty).setVisibility(View.GONE);
		ListView list = (ListView) view.findViewById(R.id.list_items);
		list.setAdapter(new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1, LABELS));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				open(position);
			}
		});
		return view;
	}

	void open(int position) {
		BreezeResources resources = BreezeResources.getInstance();
		// Position 0 opens an account and 1 the apply page; 2, or any higher position, falls
		// through to the offers URL.
		String url = position == 0 ? resources.RTOB_OPEN_BANK_ACCOUNT_URL.value
				: position == 1 ? resources.RTOB_APPLY_PRE_URL.value : resources.VIEW_OFFERS_URL.value;
		// A null value means the resources hold no URL for this entry, so no page is opened.
		if (url == null) {
			showAlertDialogWithParam(getString(R.string.sorry_please_try_again_later));
			return;
		}
		InfoWebFragment page = new InfoWebFragment();
		Bundle args = new Bundle();
		args.putString(WebJourneyFragment.ARG_URL, url);
		// The page title is the tapped label; for example, position 2 gives "View offers".
		args.putString(InfoWebFragment.ARG_TITLE, LABELS[position]);
		page.setArguments(args);
		if (mBaseActivity != null) {
			mBaseActivity.navigateToFragment(page);
		}
	}
}
