/*
 * Lists the card maps passed in the arguments. newInstance copies the list, or an empty one for
 * null, into an ArrayList for the bundle. onCreateView builds one text row per map and keeps the
 * maps in a parallel list, so a tapped row opens DebitCardDetailsFragment with that same map.
 */
package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The customer's debit cards (after the soft-token check): name, masked number and status; a tap shows the card's details. */
public class DebitCardListFragment extends BaseFragment {

	public static final String ARG_CARDS = "cards";

	public static DebitCardListFragment newInstance(List cards) {
		DebitCardListFragment fragment = new DebitCardListFragment();
		Bundle args = new Bundle();
		// Copying into an ArrayList gives the bundle a Serializable list whatever List type the
		// caller passed.
		args.putSerializable(ARG_CARDS, cards == null ? new ArrayList<Object>() : new ArrayList<Object>(cards));
		fragment.setArguments(args);
		return fragment;
	}

	/** "**** **** **** 1234" for a card number; shorter values are shown as they are. */
	public static String mask(String number) {
		// Example: "1234567812345678" becomes "**** **** **** 5678"; "1234" and null come back
		// unchanged.
		if (number == null || number.length() <= 4) {
			return number;
		}
		return "**** **** **** " + number.substring(number.length() - 4);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		((TextView) view.findViewById(R.id.list_title)).setText("My debit cards");
		List<String> rows = new ArrayList<String>();
		final List<Map<?, ?>> shown = new ArrayList<Map<?, ?>>();
		Serializable cards = getArguments() == null ? null : getArguments().getSerializable(ARG_CARDS);
		// Non-list arguments and non-map elements are skipped, so rows and shown keep the same
		// length and order.
		if (cards instanceof List) {
			for (Object card : (List<?>) cards) {
				if (card instanceof Map) {
					Map<?, ?> c = (Map<?, ?>) card;
					shown.add(c);
					// A missing name or status prints as "null"; a missing number becomes "null"
					// and is shown as is by mask.
					rows.add(c.get("name") + "\n" + mask(String.valueOf(c.get("number"))) + "   " + c.get("status"));
				}
			}
		}
		ListView list = (ListView) view.findViewById(R.id.list_items);
		list.setAdapter(new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1, rows));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				if (mBaseActivity != null) {
					// The row position indexes shown directly, which holds because each row was
					// added together with its map.
					mBaseActivity.navigateToFragment(DebitCardDetailsFragment.newInstance(shown.get(position)));
				}
			}
		});
		// The empty message shows only when no element was a map.
		view.findViewById(R.id.list_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
		return view;
	}
}
