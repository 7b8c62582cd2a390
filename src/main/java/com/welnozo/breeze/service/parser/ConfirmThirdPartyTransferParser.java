/*
 * Parses a transfer confirmation into a TransactionStatusVO with six possible fields:
 * transactionId, transactionStatus, ackErrorCode, ackErrorMessage, businessMsgId and
 * payeePaymentTypeDesc. Events from the inherited xpp drive the work. One wrapper start tag
 * creates the object, other start tags set currentTag, and text under a recognised tag is copied
 * into the matching field.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import StringResources.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfirmThirdPartyTransferParser extends BaseParser {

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
				BreezeLog.i(StringTable.get(31608), StringTable.get(31607));
			} else if (eventType == XmlPullParser.START_TAG) {
				// Unrecognised child tags still set currentTag, but their text matches no branch
				// below and is dropped.
				if (xpp.getName().equalsIgnoreCase(StringTable.get(31609)))
					this.result = new TransactionStatusVO();
				else
					currentTag = xpp.getName();
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(StringTable.get(31608), StringTable.get(31607));
				} else if (currentTag.equalsIgnoreCase(StringTable.get(31610))) {
					this.result.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(31611))) {
					this.result.transactionStatus = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(31612))) {
					this.result.ackErrorCode = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(31613))) {
					this.result.ackErrorMessage = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(31614))) {
					this.result.businessMsgId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringTable.get(31615))) {
					this.result.payeePaymentTypeDesc = xpp.getText();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// Because this resets on every end tag, text that follows a closed child, such as
				// z in <A>x<B>y</B>z</A>, is not stored.
				currentTag = null;
			}

			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

		// Null when the wrapper never opened.
		return this.result;
	}

}
