/*
 * Fills a list from transactions passed in the fragment arguments and heads it with the chosen
 * account, or with "All accounts". The account comes from ARG_ACCOUNT. The list comes from
 * ARG_TRANSACTIONS, or from ARG_ALL_TRANSACTIONS when the first key is absent. Tapping a PaymentVO
 * row opens its payment detail screen, and other row types do nothing. For a BaseAccountVO the
 * details button gets TransactionsAccountDetailsClickListener. For a CardVO, when the static
 * showInstalmentMenu flag is set, an extra button requests an SSO token and hands the reply to
 * SsoNavigationListener2.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.TransactionListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import StringResources.StringTable;
import unnamed.SsoNavigationListener2;
import unnamed.TransactionsAccountDetailsClickListener;

/**
 * The history of one account (opened from the overview) or of all accounts (from the menu): the
 * account with its balance, "account details", and the transactions. A card whose instalment plan
 * is online offers it through its SSO page.
 */
public class TransactionsFragment extends BaseFragment {

	/**
	 * The argument keys come from the string table; callers have to store the account and lists
	 * under these same keys.
	 */
	public static final String ARG_ACCOUNT = StringTable.get(16971);
	public static final String ARG_TRANSACTIONS = StringTable.get(16972);
	public static final String ARG_ALL_TRANSACTIONS = StringTable.get(26356);
	public static final String METHOD_INSTALMENT_SSO = "getInstalmentSSOToken";

	/** Whether the instalment plan of cards can be opened (set from the card history reply). */
	public static boolean showInstalmentMenu;

	/**
	 * Held as Object because it is whatever the arguments contained; the instanceof checks in
	 * onCreateView decide how it is shown.
	 */
	public Object selectedAccount;
	public TextView accountText;
	public Button detailsButton;
	public ListView listView;
	public TextView emptyText;
	public boolean detailsShown;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_transactions, container, false);
		accountText = (TextView) view.findViewById(R.id.transactions_account);
		detailsButton = (Button) view.findViewById(R.id.transactions_details);
		listView = (ListView) view.findViewById(R.id.transactions_list);
		emptyText = (TextView) view.findViewById(R.id.transactions_empty);
		Bundle args = getArguments();
		List<?> transactions = null;
		if (args != null) {
			selectedAccount = args.getSerializable(ARG_ACCOUNT);
			Serializable list = args.getSerializable(ARG_TRANSACTIONS);
			// The single-account list wins, and the all-accounts list is only a fallback when the
			// first key is missing.
			if (list == null) {
				list = args.getSerializable(ARG_ALL_TRANSACTIONS);
			}
			// A value that is not a List, or no value at all, leaves transactions null, and the
			// adapter receives null.
			if (list instanceof List) {
				transactions = (List<?>) list;
			}
		}
		final TransactionListAdapter adapter = new TransactionListAdapter(inflater.getContext(), transactions);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Positions map to adapter items, so only rows whose item is a PaymentVO lead
				// anywhere, and only while the fragment is attached to an activity.
				Object item = adapter.getItem(position);
				if (item instanceof PaymentVO && mBaseActivity != null) {
					mBaseActivity.navigateToFragment(PaymentHistoryDetailsFragment.newInstance((PaymentVO) item));
				}
			}
		});
		// The empty text is decided once, from the adapter's count at creation; it is not updated
		// if the adapter's data changes later.
		emptyText.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		if (selectedAccount instanceof BaseAccountVO) {
			BaseAccountVO account = (BaseAccountVO) selectedAccount;
			accountText.setText(account.accountDescription + "\n" + account.accountNumber);
			detailsButton.setOnClickListener(new TransactionsAccountDetailsClickListener(this));
		} else {
			// Anything that is not a BaseAccountVO, null included, is shown as all accounts, and
			// the details button is hidden.
			accountText.setText("All accounts");
			detailsButton.setVisibility(View.GONE);
		}
		// The new button is inserted at index 2 of the root layout, so the root must be a
		// ViewGroup with at least two children already in it.
		if (selectedAccount instanceof CardVO && showInstalmentMenu) {
			Button instalment = new Button(inflater.getContext());
			instalment.setText("Instalment plan");
			instalment.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openInstalmentPlan();
				}
			});
			((ViewGroup) view).addView(instalment, 2);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity != null) {
			mBaseActivity.showTitle("Transaction history");
		}
	}

	/** Shows the account's balance and currency under its name. */
	public void doShowAccountDetails(Object account) {
		// Anything that is not a BaseAccountVO, null included, leaves the header unchanged.
		if (!(account instanceof BaseAccountVO)) {
			return;
		}
		BaseAccountVO vo = (BaseAccountVO) account;
		// Builds three lines: the name, the number, then "Balance: " with the currency code and a
		// space before the formatted balance. For example, currency "MYR" gives "Balance: MYR "
		// plus the amount, and a null currency drops both the code and its space.
		accountText.setText(vo.accountDescription + "\n" + vo.accountNumber + "\nBalance: "
				+ (vo.currencyCode == null ? "" : vo.currencyCode + " ") + ServiceUtils.formattedCurrency(vo.currentBalance));
	}

	/**
	 * Static and takes the fragment, so code outside this class can mark the details as shown;
	 * hiding the button stops the details from being requested again.
	 */
	public static void onAccountDetailsShown(TransactionsFragment fragment) {
		fragment.detailsShown = true;
		fragment.detailsButton.setVisibility(View.GONE);
	}

	/** The card's instalment plan opens as an SSO page. */
	public void openInstalmentPlan() {
		// Only reached from the card button, which exists only when selectedAccount is a CardVO.
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("accountNumber", ((BaseAccountVO) selectedAccount).accountNumber);
		showProgressDialog(getString(R.string.bank_loading));
		// Nothing here hides the progress dialog; the reply goes to SsoNavigationListener2
		// together with this fragment.
		WSServiceFactory.getInstance().callMethod(METHOD_INSTALMENT_SSO, getActivity(), new SsoNavigationListener2(this), params);
	}
}
