package com.welnozo.breeze.service.parser;

/** Reads the {@code <Boolean>} of a reply whose body is a yes/no answer (e.g. whether a journey is open to the customer). */
public class BooleanParser extends ValueObjectParser {

	public BooleanParser() {
		super(Boolean.class);
	}
}
