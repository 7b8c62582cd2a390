package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.LoanHistoryVO;

/** Reads the {@code <LoanHistoryVO>} of a reply into a {@link LoanHistoryVO}. */
public class LoanHistoryParser extends ValueObjectParser {

	public LoanHistoryParser() {
		super(LoanHistoryVO.class);
	}
}
