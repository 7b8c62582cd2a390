/*
 * Shows the session summary passed in the arguments: each EventLogVO in the events list becomes
 * one text row, and the message argument replaces the empty-list text. Creating the fragment also
 * logs the activity out while a session is still open. Back starts the pre-login home screen.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welnozo.breeze.service.module.EventLogVO;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import StringResources.StringTable;

/**
 * After logout: the summary of what was done in the session (the transactions of the event log),
 * or the message the bank sent instead. Back returns to the pre-login home.
 */
public class LogoutFragment extends BaseFragment {

	public static final String ARG_EVENTS = StringTable.get(26583);
	public static final String ARG_MESSAGE = StringTable.get(26582);

	/** The bank has ended the session (the summary is its reply): the app ends its side of it too. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The logged-in check means doLogout is called only while a session is open.
		if (mBaseActivity != null && mBaseActivity.isLoggedIn()) {
			mBaseActivity.doLogout();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		((TextView) view.findViewById(R.id.list_title)).setText("You have logged out");
		ListView list = (ListView) view.findViewById(R.id.list_items);
		TextView empty = (TextView) view.findViewById(R.id.list_empty);
		List<String> rows = new ArrayList<String>();
		Bundle args = getArguments();
		if (args != null) {
			Serializable events = args.getSerializable(ARG_EVENTS);
			// Anything other than a List, and any element that is not an EventLogVO, is ignored.
			if (events instanceof List) {
				for (Object item : (List<?>) events) {
					if (item instanceof EventLogVO) {
						rows.add(describe((EventLogVO) item));
					}
				}
			}
			String message = args.getString(ARG_MESSAGE);
			if (message != null) {
				// The message shows only when no row was built, because the empty text is hidden
				// otherwise.
				empty.setText(message);
			}
		}
		list.setAdapter(new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1, rows));
		empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
		return view;
	}

	static String describe(EventLogVO event) {
		StringBuilder sb = new StringBuilder();
		// The label is the transaction type, falling back to the use case; the amount, recipient
		// and reference lines are added only when present. For example, type "Transfer" with an
		// amount and only a payee gives "Transfer  <amount>" followed by "to <payee>" on the next
		// line.
		sb.append(event.transactionType != null ? event.transactionType : event.useCase);
		if (event.transactionAmount != null) {
			sb.append("  ").append(ServiceUtils.formattedCurrency(event.transactionAmount));
		}
		if (event.toAccountName != null || event.payeeName != null) {
			sb.append("\nto ").append(event.toAccountName != null ? event.toAccountName : event.payeeName);
		}
		if (event.transactionId != null) {
			sb.append("\nRef ").append(event.transactionId);
		}
		return sb.toString();
	}

	@Override
	public boolean onBackPressed() {
		if (mBaseActivity != null) {
			mBaseActivity.startFragment(new MainHomeFragment(), true);
		}
		return false;
	}
}
