/*
 * Reads a transaction-status reply into a TransactionStatusVO, matching element names
 * case-insensitively against string-table entries while pulling events from the inherited xpp.
 * Field text lands in the object created at the wrapper start tag, so that tag must open before
 * any field tag.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import StringResources.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfirmAddThirdPartyPayeeParser extends BaseParser {

	public TransactionStatusVO result;
	public String currentTag;

	@Override
	public Object parseData(String result) {
		int eventType = 0;

		try {
			// On a setInput failure eventType stays 0, which equals START_DOCUMENT, so the loop is
			// still entered and only the next() catch ends it.
			xpp.setInput(new StringReader(result));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(StringTable.get(872), StringTable.get(871));
			} else if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringTable.get(873)))
					this.result = new TransactionStatusVO();
				else
					currentTag = xpp.getName();
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(StringTable.get(872), StringTable.get(871));
				} else if (currentTag.equalsIgnoreCase(StringTable.get(874))) {
					this.result.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(875))) {
					this.result.transactionStatus = xpp.getText();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				currentTag = null;
			}

			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

		// Null when the wrapper tag never appeared in this or any earlier call on the instance.
		return this.result;
	}

}
