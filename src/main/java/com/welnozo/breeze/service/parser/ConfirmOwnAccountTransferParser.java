/*
 * Converts a reply into a TransactionStatusVO carrying transactionId and transactionStatus,
 * stepping through the inherited xpp's events until END_DOCUMENT or a parse error. Tag names are
 * matched case-insensitively against string-table entries.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import StringResources.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfirmOwnAccountTransferParser extends BaseParser {

	public TransactionStatusVO result;
	/**
	 * Holds the element opened most recently. It is null after any end tag and survives between
	 * parseData calls.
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
				BreezeLog.i(StringTable.get(42108), StringTable.get(42107));
			} else if (eventType == XmlPullParser.START_TAG) {
				// Seeing the wrapper tag twice starts a new object, so values from the first
				// occurrence are lost.
				if (xpp.getName().equalsIgnoreCase(StringTable.get(42109)))
					this.result = new TransactionStatusVO();
				else
					currentTag = xpp.getName();
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(StringTable.get(42108), StringTable.get(42107));
				} else if (currentTag.equalsIgnoreCase(StringTable.get(42110))) {
					this.result.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(42111))) {
					this.result.transactionStatus = xpp.getText();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				currentTag = null;
			}

			// A thrown exception here ends the loop with whatever was read.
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
