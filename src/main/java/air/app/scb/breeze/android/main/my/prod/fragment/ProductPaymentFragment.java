package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A payment to one of the customer's own cards or loans. The bank's init call gives the accounts
 * to pay from, the products to pay and the transaction token that the confirmation carries; the
 * amount is one of the payment options: the product's own amount (a card's outstanding balance, a
 * loan's instalment due) or another amount typed in.
 */
public abstract class ProductPaymentFragment extends TransferBaseFragment {

	public static final String PARAM_TRANSACTION_TOKEN = "transactionToken";

	public RadioGroup optionGroup;
	public RadioButton productAmountOption;
	public RadioButton otherAmountOption;
	/** The token of the init reply; null until it came (or after it failed). */
	public String transactionToken;

	/** The bank method that gives the accounts, the products and the token. */
	protected abstract String getInitMethod();

	/** Takes the init reply: calls {@link #showOptions} with its lists and token. */
	protected abstract void onInit(Object result);

	/** Label of the option that pays the product's own amount. */
	protected abstract String getProductAmountLabel();

	/** The product's own amount (e.g. the card's outstanding balance), or null when it has none. */
	protected abstract String productAmountOf(BaseAccountVO target);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		optionGroup = new RadioGroup(inflater.getContext());
		productAmountOption = new RadioButton(inflater.getContext());
		productAmountOption.setId(View.generateViewId());
		otherAmountOption = new RadioButton(inflater.getContext());
		otherAmountOption.setId(View.generateViewId());
		otherAmountOption.setText("Other amount");
		optionGroup.addView(productAmountOption);
		optionGroup.addView(otherAmountOption);
		optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				applyOption();
			}
		});
		ViewGroup form = (ViewGroup) amountInput.getParent();
		form.addView(optionGroup, form.indexOfChild(amountInput));
		toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				applyOption();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		otherAmountOption.setChecked(true);
		applyOption();
		return view;
	}

	/** Shows the accounts of the product summary at once, then asks the bank for the payment's options. */
	@Override
	void fillAccounts() {
		super.fillAccounts();
		transactionToken = null;
		showProgressDialog(getString(R.string.bank_loading));
		getFactory().callMethod(getInitMethod(), getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				hideProgressDialog();
				if (getView() != null && result != null) {
					onInit(result);
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				hideProgressDialog();
				showAlertDialogWithParam(error);
			}
		}, new LinkedHashMap<String, Object>());
	}

	/** The lists and token of the init reply replace those of the product summary. */
	protected void showOptions(List<? extends BaseAccountVO> debitAccounts, List<? extends BaseAccountVO> creditAccounts,
			String token) {
		transactionToken = token;
		if (debitAccounts != null) {
			sources.clear();
			sources.addAll(debitAccounts);
			fromSpinner.setAdapter(adapter(sources));
		}
		if (creditAccounts != null) {
			targets.clear();
			targets.addAll(creditAccounts);
			toSpinner.setAdapter(adapter(targets));
		}
		if (presetSource != null) {
			select(fromSpinner, sources, presetSource);
		}
		if (presetTarget != null) {
			select(toSpinner, targets, presetTarget);
		}
		if (productAmountOf(selectedTarget()) != null) {
			productAmountOption.setChecked(true);
		}
		applyOption();
	}

	BaseAccountVO selectedTarget() {
		return targets.isEmpty() ? null : targets.get(Math.max(0, toSpinner.getSelectedItemPosition()));
	}

	/** The product's amount fills the amount field and fixes it; "other amount" lets the customer type one. */
	void applyOption() {
		BaseAccountVO target = selectedTarget();
		String amount = productAmountOf(target);
		productAmountOption.setText(getProductAmountLabel()
				+ (amount == null ? "" : ": " + target.currencyCode + " " + ServiceUtils.formattedCurrency(amount)));
		productAmountOption.setEnabled(amount != null);
		boolean fixed = productAmountOption.isChecked() && amount != null;
		if (fixed) {
			amountInput.setText(amount.replace(",", ""));
		} else if (!amountInput.isEnabled()) {
			amountInput.setText("");
		}
		amountInput.setEnabled(!fixed);
	}

	@Override
	protected LinkedHashMap<String, Object> collectParams() {
		applyOption();
		LinkedHashMap<String, Object> params = super.collectParams();
		if (params != null && transactionToken != null) {
			params.put(PARAM_TRANSACTION_TOKEN, transactionToken);
		}
		return params;
	}
}
