/*
 * Converts an XML reply into a TransactionStatusVO holding transactionId and transactionStatus.
 * Start tags either create the result, for one string-table name, or set currentTag. Text events
 * are stored into the result only while currentTag names one of the two field tags, compared
 * without regard to case.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import StringResources.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfirmCardPaymentParser extends BaseParser {

	public TransactionStatusVO result;
	/**
	 * Shared across calls, so a walk that breaks inside an element leaves a stale name here for
	 * the next parseData call.
	 */
	public String currentTag;

	@Override
	public Object parseData(String result) {
		int eventType = 0;

		try {
			xpp.setInput(new StringReader(result));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(StringTable.get(11104), StringTable.get(11103));
			} else if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringTable.get(11105)))
					this.result = new TransactionStatusVO();
				else
					currentTag = xpp.getName();
			} else if (eventType == XmlPullParser.TEXT) {
				// Hit for text after an end tag, such as whitespace between elements.
				if (currentTag == null) {
					BreezeLog.i(StringTable.get(11104), StringTable.get(11103));
				} else if (currentTag.equalsIgnoreCase(StringTable.get(11106))) {
					this.result.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(11107))) {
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

		return this.result;
	}

}
