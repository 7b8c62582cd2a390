/*
 * Reads a confirmation reply into a TransactionStatusVO, filling transactionId, transactionStatus,
 * ackErrorCode and ackErrorMessage from the text of matching child elements. The inherited xpp is
 * walked to END_DOCUMENT. The result object comes from one wrapper tag, and currentTag links each
 * later start tag to its text.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import StringResources.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfirmOneTimeJomPayBillPaymentParser extends BaseParser {

	public TransactionStatusVO result;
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
				BreezeLog.i(StringTable.get(15448), StringTable.get(15447));
			} else if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringTable.get(15449)))
					this.result = new TransactionStatusVO();
				else
					currentTag = xpp.getName();
			} else if (eventType == XmlPullParser.TEXT) {
				// Text with no open field tag, such as whitespace after an end tag, is only
				// logged.
				if (currentTag == null) {
					BreezeLog.i(StringTable.get(15448), StringTable.get(15447));
				} else if (currentTag.equalsIgnoreCase(StringTable.get(15450))) {
					this.result.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(15451))) {
					this.result.transactionStatus = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(15452))) {
					this.result.ackErrorCode = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(15453))) {
					this.result.ackErrorMessage = xpp.getText();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// Cleared on any end tag, not only the one matching currentTag, so the z in
				// <A>x<B>y</B>z</A> is never matched.
				currentTag = null;
			}

			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

		// Partly filled if a parse error stopped the loop.
		return this.result;
	}

}
