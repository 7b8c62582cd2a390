/*
 * Lists the transfer and payment shortcuts shown after login and opens the screen for the tapped
 * row. The row position is the only link between ITEMS and open: positions 6 and 7 are handled
 * first, and positions 0 to 5 index an array of fragments in the same order as the labels.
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

import androidx.fragment.app.Fragment;

/** Shortcuts after login to the transfers and payments. */
public class QuickTransactionFragment extends BaseFragment {

	/**
	 * The order matters because open maps positions by index, so inserting or moving a label needs
	 * the matching change in open.
	 */
	static final String[] ITEMS = {"Transfer between my accounts", "Pay my card", "Pay my loan", "Pay a bill", "JomPAY",
			"Add a payee", "Payment history", "Transfer to a payee"};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		((TextView) view.findViewById(R.id.list_title)).setText("Quick transactions");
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
		// Payment history is opened through the activity's own method rather than by pushing a
		// fragment.
		if (position == 6) {
			mBaseActivity.doShowAllPaymentHistory(false, false);
			return;
		}
		if (position == 7) {
			mBaseActivity.navigateToFragment(new TransferThirdPartyFragment());
			return;
		}
		// Holds exactly the targets for positions 0 to 5. All six are created on each tap, though
		// only one is shown.
		Fragment[] targets = {new TransferOwnAccountFragment(), new TransferCardPaymentFragment(), new TransferLoanPaymentFragment(),
				new TransferOtherBanksBillPaymentFragment(), new TransferJompayBillPaymentFragment(), new AddPayeeFragment()};
		mBaseActivity.navigateToFragment(targets[position]);
	}
}
