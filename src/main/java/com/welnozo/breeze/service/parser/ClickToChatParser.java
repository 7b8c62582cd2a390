package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.ClickToChatVO;

/** Reads the {@code <ClickToChatVO>} of a reply into a {@link ClickToChatVO}. */
public class ClickToChatParser extends ValueObjectParser {

	public ClickToChatParser() {
		super(ClickToChatVO.class);
	}
}
