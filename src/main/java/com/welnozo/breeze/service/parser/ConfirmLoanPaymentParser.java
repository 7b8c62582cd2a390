/*
 * Maps an XML reply onto a TransactionStatusVO with two fields, transactionId and
 * transactionStatus, by pulling events from the inherited xpp and tracking the current element
 * name. Element names are compared to string-table entries without regard to case.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import StringResources.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfirmLoanPaymentParser extends BaseParser {

	public TransactionStatusVO result;
	public String currentTag;

	@Override
	public Object parseData(String result) {
		int eventType = 0;

		try {
			// If this fails, eventType remains 0, the value of START_DOCUMENT, so the loop is
			// still entered and depends on the next() catch to stop.
			xpp.setInput(new StringReader(result));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(StringTable.get(47372), StringTable.get(47371));
			} else if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringTable.get(47373)))
					this.result = new TransactionStatusVO();
				else
					currentTag = xpp.getName();
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(StringTable.get(47372), StringTable.get(47371));
				} else if (currentTag.equalsIgnoreCase(StringTable.get(47374))) {
					this.result.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(47375))) {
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

		// Null if no wrapper tag was met, unless an earlier call on this instance left a result
		// here.
		return this.result;
	}

}
