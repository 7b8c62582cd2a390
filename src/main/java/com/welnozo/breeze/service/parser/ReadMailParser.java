package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.MailListVO;

/** Reads the {@code <MailListVO>} of the reply to readMail (the one message) into a {@link MailListVO}. */
public class ReadMailParser extends ValueObjectParser {

	public ReadMailParser() {
		super(MailListVO.class);
	}
}
