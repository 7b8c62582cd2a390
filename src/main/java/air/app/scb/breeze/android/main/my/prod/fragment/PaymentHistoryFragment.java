/*
 * Lists the payments passed in the arguments and opens a details screen for a tapped payment.
 * paymentsOf accepts either a payment list reply or a plain list, and the TransactionListAdapter
 * shows the rows. The empty text appears when the adapter has no items.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.TransactionListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnozo.breeze.service.module.PaymentListVO;
import com.welnozo.breeze.service.module.PaymentVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import StringResources.StringTable;

/** The payments the customer made (transfers, bills, cards, loans); a row opens its details. */
public class PaymentHistoryFragment extends BaseFragment {

	public static final String ARG_PAYMENTS = StringTable.get(26350);

	public ListView listView;

	/** The payments of the argument (a payment list reply or a plain list). */
	static List<?> paymentsOf(Serializable value) {
		// A PaymentListVO with a null paymentVOs gives an empty list. Any other List is used as it
		// is, with unchecked element types. Anything else, including null, gives an empty list.
		if (value instanceof PaymentListVO) {
			List<PaymentVO> list = ((PaymentListVO) value).paymentVOs;
			return list == null ? new ArrayList<PaymentVO>() : list;
		}
		if (value instanceof List) {
			return (List<?>) value;
		}
		return new ArrayList<Object>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		((TextView) view.findViewById(R.id.list_title)).setText("Payment history");
		listView = (ListView) view.findViewById(R.id.list_items);
		List<?> payments = paymentsOf(getArguments() == null ? null : getArguments().getSerializable(ARG_PAYMENTS));
		final TransactionListAdapter adapter = new TransactionListAdapter(inflater.getContext(), payments);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Object item = adapter.getItem(position);
				// Only PaymentVO items open details, since the list may hold other element types
				// when a plain list was passed.
				if (item instanceof PaymentVO && mBaseActivity != null) {
					mBaseActivity.navigateToFragment(PaymentHistoryDetailsFragment.newInstance((PaymentVO) item));
				}
			}
		});
		// Decided once here from the adapter's count; the list is not reloaded later.
		view.findViewById(R.id.list_empty).setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity != null) {
			// The title is set on each resume, so it comes back after returning from the details
			// screen.
			mBaseActivity.showTitle("Payment history");
		}
	}
}
