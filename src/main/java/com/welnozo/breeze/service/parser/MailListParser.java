package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.MailListVO;

/** Reads the {@code <MailListVO>} of a reply into a {@link MailListVO}. */
public class MailListParser extends ValueObjectParser {

	public MailListParser() {
		super(MailListVO.class);
	}
}
