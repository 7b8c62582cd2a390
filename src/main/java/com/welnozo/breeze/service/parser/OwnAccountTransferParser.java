package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.OwnAccountTransferVO;

/**
 * Reads the {@code <OwnAccountTransferVO>} of the reply to an own-account transfer request (the
 * accepted transfer with the token that confirms it) into an {@link OwnAccountTransferVO}.
 */
public class OwnAccountTransferParser extends ValueObjectParser {

	public OwnAccountTransferParser() {
		super(OwnAccountTransferVO.class);
	}
}
