package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.AccountHistoryVO;

/** Reads the {@code <AccountHistoryVO>} of a reply into a {@link AccountHistoryVO}. */
public class AccountHistoryParser extends ValueObjectParser {

	public AccountHistoryParser() {
		super(AccountHistoryVO.class);
	}
}
