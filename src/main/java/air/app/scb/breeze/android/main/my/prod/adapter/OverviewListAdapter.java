package air.app.scb.breeze.android.main.my.prod.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the overview: the accounts, then the cards and the loans of the product summary, each
 * with its description, number and balance, followed by the two action rows "open a term deposit"
 * and "view my debit cards".
 */
public class OverviewListAdapter extends BaseAdapter {

	/** The row that opens a term deposit account (a web journey). */
	public static class TDAccOpenData {
		public final String label;

		public TDAccOpenData(String label) {
			this.label = label;
		}
	}

	/** The row that shows the customer's debit cards (after a soft-token check). */
	public static class ViewDebitCardData {
		public final String label;

		public ViewDebitCardData(String label) {
			this.label = label;
		}
	}

	private final Context context;
	private final List<Object> rows = new ArrayList<Object>();

	public OverviewListAdapter(Context context, ProductSummaryVO summary) {
		this.context = context;
		if (summary != null) {
			if (summary.accountList != null) {
				rows.addAll(summary.accountList);
			}
			if (summary.cardList != null) {
				rows.addAll(summary.cardList);
			}
			if (summary.loanList != null) {
				rows.addAll(summary.loanList);
			}
		}
		rows.add(new TDAccOpenData("Open a term deposit"));
		rows.add(new ViewDebitCardData("View my debit cards"));
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** Moves a row (after it was dragged) and redraws the list. */
	public void move(int from, int to) {
		Object row = rows.remove(from);
		rows.add(to, row);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : newRow();
		TextView title = (TextView) row.getChildAt(0);
		TextView detail = (TextView) row.getChildAt(1);
		Object item = rows.get(position);
		if (item instanceof BaseAccountVO) {
			BaseAccountVO account = (BaseAccountVO) item;
			title.setText(account.accountDescription);
			String balance = ServiceUtils.formattedCurrency(account.currentBalance);
			detail.setText(account.accountNumber + (balance == null ? "" : "   " + account.currencyCode + " " + balance));
			detail.setTextColor(account.getBalanceColor() == 1 ? 0xFFC62828 : 0xFF424242);
			detail.setVisibility(View.VISIBLE);
		} else if (item instanceof TDAccOpenData) {
			title.setText(((TDAccOpenData) item).label);
			detail.setVisibility(View.GONE);
		} else if (item instanceof ViewDebitCardData) {
			title.setText(((ViewDebitCardData) item).label);
			detail.setVisibility(View.GONE);
		}
		return row;
	}

	LinearLayout newRow() {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.VERTICAL);
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		row.setPadding(pad, pad, pad, pad);
		TextView title = new TextView(context);
		title.setTypeface(null, Typeface.BOLD);
		row.addView(title);
		row.addView(new TextView(context));
		return row;
	}
}
