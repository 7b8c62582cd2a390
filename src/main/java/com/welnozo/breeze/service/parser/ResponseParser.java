package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.Response;

/** Reads the {@code <Response>} of a reply into a {@link Response}. */
public class ResponseParser extends ValueObjectParser {

	public ResponseParser() {
		super(Response.class);
	}
}
