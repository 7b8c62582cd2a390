/*
 * Adapts a loan account movement to the TransactionBaseVO contract. A row holds a deposit or a
 * withdrawal amount, and the overrides derive the amount, its direction and its display text from
 * which one is set. Date, currency, description and the from and to fields come from the base
 * class. Biller and reference lookups have no loan data and return null.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Date;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class LoanTransactionVO extends TransactionBaseVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String depositAmount;

	public String withdrawalAmount;

	static {
		StringTable.register(LoanTransactionVO.class, 561);
	}

	@Override
	public Date getDate() {
		// A null transactionDate gives null without calling the parser.
		return transactionDate == null ? null : ServiceUtils.getDateFromServerFormat(transactionDate);
	}

	@Override
	public String getTransactionAmount() {
		// depositAmount wins when both amounts are set; when both are null the result is null.
		return depositAmount != null? depositAmount : withdrawalAmount;
	}

	@Override
	public String getTransactionAmountDesc() {

		String prefix = StringTable.get(35792);
		// An empty or null currency falls back to Config's CURRENCY_CODE; for example,
		// transactionCurrency "" takes the else branch, and the result is that code, then the
		// prefix, then the formatted amount.
		if (transactionCurrency != null && transactionCurrency.length() > 0) {
			String amount = ServiceUtils.formattedCurrency(getTransactionAmount());
			return TextBuilder.join(new StringBuilder(), transactionCurrency, prefix, amount);
		} else {
			String amount = ServiceUtils.formattedCurrency(getTransactionAmount());
			return TextBuilder.join(new StringBuilder(), Config.getInstance().CURRENCY_CODE, prefix, amount);
		}
	}

	@Override
	public String getTransactionFrom() {
		return transactionFrom;
	}

	@Override
	public String getTransactionTo() {
		return transactionTo;
	}

	@Override
	public int getTransactionType() {
		// Returns 1 whenever depositAmount is non-null and 0 otherwise, so it agrees with
		// getTransactionAmount on which amount is shown.
		if (depositAmount != null) {
			return 1;
		}
		return 0;
	}

	@Override
	public String getBillerCode() {
		return null;
	}

	@Override
	public String getBillerCodeName() {
		return null;
	}

	@Override
	public String getJompayReferenceNumber() {
		return null;
	}

	@Override
	public String getRef1RefInfo() {
		return null;
	}

	@Override
	public String getRef2() {
		return null;
	}

	@Override
	public String toString() {
		return TextBuilder.create(StringTable.get(35793))
			.append(accountNumber).append(StringTable.get(35794))
				.append(transactionDate).append(StringTable.get(35795))
				.append(transactionDescription)
				.append(StringTable.get(35796))
				.append(depositAmount)
				.append(StringTable.get(35797))
				.append(withdrawalAmount)
				.append(StringTable.get(35798))
				.toString();
	}

}
