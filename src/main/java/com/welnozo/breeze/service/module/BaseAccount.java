package com.welnozo.breeze.service.module;

/**
 * One product of the customer (account, card or loan) as the product summary lists it: the
 * account walks of the overview and the history screen only need its number.
 * {@link BaseAccountVO} is the class that implements it.
 */
public interface BaseAccount {

	String getAccountNumber();
}
