/*
 * Keeps only the Transaction entries of a mixed list and shows each as a two-line row. The first
 * line is the description and amount, and the second is a detail line built from whichever of
 * from, to and status are present. Rows are built once and then reused through convertView.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnozo.breeze.service.module.Transaction;

import java.util.ArrayList;
import java.util.List;

/** Rows of a transaction or payment history: description, the two sides, amount and status. */
public class TransactionListAdapter extends BaseAdapter {

	private final Context context;
	private final List<Transaction> rows = new ArrayList<Transaction>();

	public TransactionListAdapter(Context context, List<?> items) {
		this.context = context;
		// A null list gives an empty adapter, and entries of other types are skipped, so positions
		// count Transactions only.
		if (items != null) {
			for (Object item : items) {
				if (item instanceof Transaction) {
					rows.add((Transaction) item);
				}
			}
		}
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Transaction getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row;
		if (convertView instanceof LinearLayout) {
			row = (LinearLayout) convertView;
		} else {
			// getView relies on this child order, reading child 0 as the title and child 1 as the
			// detail.
			row = new LinearLayout(context);
			row.setOrientation(LinearLayout.VERTICAL);
			// 10 dp in pixels, so a density of 2.0 gives 20 px.
			int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
			row.setPadding(pad, pad, pad, pad);
			row.addView(new TextView(context));
			row.addView(new TextView(context));
		}
		Transaction t = rows.get(position);
		((TextView) row.getChildAt(0)).setText(t.getTransactionDescription() + "   " + t.getTransactionAmountDesc());
		// From A, to B and status Done give "A → B  (Done)". With no from, the line starts with
		// the arrow, and with all three null it is empty.
		StringBuilder detail = new StringBuilder();
		if (t.getTransactionFrom() != null) {
			detail.append(t.getTransactionFrom());
		}
		if (t.getTransactionTo() != null) {
			detail.append(" \u2192 ").append(t.getTransactionTo());
		}
		if (t.getTransactionStatus() != null) {
			detail.append("  (").append(t.getTransactionStatus()).append(')');
		}
		((TextView) row.getChildAt(1)).setText(detail);
		return row;
	}
}
