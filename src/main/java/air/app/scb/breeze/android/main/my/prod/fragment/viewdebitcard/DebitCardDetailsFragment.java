/*
 * Shows one card map handed over by the card list. newInstance copies the map into a HashMap so it
 * can travel as a Serializable argument, and onCreateView reads it back to fill the title and
 * detail text.
 */
package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** One debit card of the list: its name, masked number, status, linked account and expiry. */
public class DebitCardDetailsFragment extends BaseFragment {

	public static final String ARG_CARD = "card";

	public static DebitCardDetailsFragment newInstance(Map<?, ?> card) {
		DebitCardDetailsFragment fragment = new DebitCardDetailsFragment();
		Bundle args = new Bundle();
		// The HashMap copy is what putSerializable stores, since a plain Map reference is not
		// Serializable.
		args.putSerializable(ARG_CARD, new HashMap<Object, Object>(card));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_details, container, false);
		// The shared details layout has an action control that this read-only screen hides.
		view.findViewById(R.id.details_action).setVisibility(View.GONE);
		Serializable arg = getArguments() == null ? null : getArguments().getSerializable(ARG_CARD);
		// A missing or non-map argument becomes an empty map, so each field then shows as "null";
		// mask("null") returns it unchanged because it is only four characters.
		Map<?, ?> card = arg instanceof Map ? (Map<?, ?>) arg : new HashMap<Object, Object>();
		((TextView) view.findViewById(R.id.details_title)).setText(String.valueOf(card.get("name")));
		((TextView) view.findViewById(R.id.details_body)).setText("Card number: " + DebitCardListFragment.mask(String.valueOf(card.get("number")))
				+ "\nStatus: " + card.get("status")
				+ "\nLinked account: " + card.get("accountNumber")
				+ "\nValid until: " + card.get("expiry"));
		return view;
	}
}
