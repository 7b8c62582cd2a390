package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.CardHistoryVO;

/** Reads the {@code <CardHistoryVO>} of a reply into a {@link CardHistoryVO}. */
public class CardHistoryParser extends ValueObjectParser {

	public CardHistoryParser() {
		super(CardHistoryVO.class);
	}
}
