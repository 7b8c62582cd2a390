package com.welnozo.breeze.service.parser;

import java.util.ArrayList;

/**
 * Reads the event log of a logout with summary: {@code <ArrayList>} with one {@code <EventLogVO>}
 * per transaction of the session, into an ArrayList of EventLogVO.
 */
public class EventLogListParser extends ValueObjectParser {

	public EventLogListParser() {
		super(ArrayList.class);
	}
}
