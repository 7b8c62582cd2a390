package com.welnozo.breeze.service.module;

import java.util.Date;

/**
 * One row of a transaction history (account, card or loan transaction, or a payment), as the
 * history list shows it.
 */
public interface Transaction {

	Date getDate();

	String getTransactionAmount();

	String getTransactionAmountDesc();

	String getTransactionDescription();

	String getTransactionFrom();

	String getTransactionTo();

	String getTransactionStatus();

	int getTransactionType();

	String getBillerCode();

	String getBillerCodeName();

	String getJompayReferenceNumber();

	String getRef1RefInfo();

	String getRef2();
}
