package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.MailListVO;

/** Reads the {@code <MailListVO>} of the reply to sendMail (the one message) into a {@link MailListVO}. */
public class SendMailParser extends ValueObjectParser {

	public SendMailParser() {
		super(MailListVO.class);
	}
}
