/*
 * Carries one payment record and maps its fields onto the overridden transaction getters. The
 * biller, reference, description and status getters return matching raw fields. getTransactionFrom
 * and getTransactionTo join an account name with its number, and getTransactionAmountDesc prefixes
 * the formatted amount with a currency code. getTransactionFrom reads the shared WSServiceFactory
 * instance, so its result depends on that product summary being loaded.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.ServiceUtils;

import strings.StringTable;

public class PaymentVO extends TransactionBaseVO {

	public static final long serialVersionUID = 0L;

	public String bankingCharges;
	public String beneficiaryCountry;
	public String businessMsgId;
	public String bvTransactionId;
	public String destinationAccountName;
	public String eIbftIsAvailable;
	public String eIbftParticipant;
	public String index;
	public String isCTenabled;
	public String isToBeCopied;
	public String isToBeEdited;
	public String localAmount;
	public String payeeName;
	public String policyNo;
	public String processedTimestamp;
	public String proxyId;
	public String proxyType;
	public String rPPIsAvailable;
	/**
	 * The only numeric field; setTransactionType writes it and getTransactionType returns it.
	 */
	public int transactionType;
	public String transactionId;
	public String transactionStatus;
	public String transactionStatusDescription;
	public String transactionTypeDescription;
	public String isInstantTransferByRPP;
	public String billerCode;
	public String billerCodeName;
	public String billTypeDesc;
	public String billRef1;
	public String billRef2;
	public String currencyCode;
	// FPX transaction details VO
	public FpxDetailVO fpxDetailVO;
	public String toBeEdited;
	public String toBeCopied;

	static {
		StringTable.register(PaymentVO.class, 2142);
	}

	@Override
	public String getBillerCode() {
		return billerCode;
	}

	@Override
	public String getBillerCodeName() {
		return billerCodeName;
	}

	@Override
	public String getJompayReferenceNumber() {
		// The Jompay reference number is taken from billTypeDesc.
		return billTypeDesc;
	}

	@Override
	public String getRef1RefInfo() {
		return billRef1;
	}

	@Override
	public String getRef2() {
		return billRef2;
	}

	@Override
	public String getTransactionAmountDesc() {
		String amount;
		// A null or empty transaction currency falls back to the configured CURRENCY_CODE. Either
		// way, the prefix and the formatted amount are joined by the same StringTable text.
		if (transactionCurrency != null && transactionCurrency.length() > 0) {
			amount = ServiceUtils.formattedCurrency(transactionAmount);
			amount = transactionCurrency + StringTable.get(6595) + amount;
		} else {
			amount = ServiceUtils.formattedCurrency(transactionAmount);
			amount = Config.getInstance().CURRENCY_CODE + StringTable.get(6595)
					+ amount;
		}
		return amount;
	}

	@Override
	public String getTransactionDescription() {
		return transactionTypeDescription;
	}

	@Override
	public String getTransactionFrom() {
		String name = null;
		// Both the factory and its product summary are checked for null. If either is missing, the
		// lookup is skipped and name stays null.
		if (WSServiceFactory.getInstance() != null
				&& WSServiceFactory.getInstance().getProductSummaryVO() != null) {
			name = WSServiceFactory.getInstance().getProductSummaryVO()
					.getAccountNameByNumber(transactionFrom);
		}
		// With an account name, the result is the name, text, number and text joined together.
		// Otherwise the raw transactionFrom is returned, which may itself be null.
		if (name != null && transactionFrom != null) {
			name = name + StringTable.get(6596) + transactionFrom
					+ StringTable.get(6597);
		} else {
			name = transactionFrom;
		}
		return name;
	}

	@Override
	public String getTransactionStatus() {
		return transactionStatusDescription;
	}

	@Override
	public String getTransactionTo() {
		// Unlike getTransactionFrom, the name comes from this object's destinationAccountName
		// rather than a lookup.
		String name = destinationAccountName;
		if (name != null && transactionTo != null) {
			name = name + StringTable.get(6598) + transactionTo
					+ StringTable.get(6599);
		} else {
			name = transactionTo;
		}
		return name;
	}

	@Override
	public int getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(int transactionType) {
		this.transactionType = transactionType;
	}

}
