package com.welnozo.breeze.service.parser;

import java.util.LinkedHashMap;

/** Reads the {@code <Map>} of the service list reply: service name -> its value. */
public class ServiceListParser extends ValueObjectParser {

	public ServiceListParser() {
		super(LinkedHashMap.class);
	}
}
