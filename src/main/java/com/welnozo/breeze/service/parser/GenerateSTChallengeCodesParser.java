/*
 * Reads a challenge-code reply, building a ChallengeCodeVO and a Response from the inherited xpp's
 * events. Two wrapper tag names create those objects. Other start tags set currentTag, and their
 * text fills the challenge code and transaction reference, or the response timestamp and status.
 * Only the ChallengeCodeVO is returned, while the Response stays in its public field.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.ChallengeCodeVO;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import StringResources.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GenerateSTChallengeCodesParser extends BaseParser {

	/**
	 * use to parse Challenge Code related response
	 */

	public ChallengeCodeVO challengeCode;
	public Response response;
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
				BreezeLog.i(StringTable.get(10846), StringTable.get(10845));
			} else if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringTable.get(10847)))
					challengeCode = new ChallengeCodeVO();
				else if (xpp.getName().equalsIgnoreCase(StringTable.get(10848)))
					response = new Response();
				else
					currentTag = xpp.getName();
			} else if (eventType == XmlPullParser.END_TAG) {
				// Cleared only when the closing name matches currentTag, ignoring case. Other end
				// tags leave it as is.
				if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName()))
					currentTag = null;
			} else if (eventType == XmlPullParser.TEXT) {
				// Text with no open tag, such as whitespace between elements, is logged and
				// skipped.
				if (currentTag == null) {
					BreezeLog.i(StringTable.get(10846), StringTable.get(10845));
				} else if (currentTag.equalsIgnoreCase(StringTable.get(10849))) {
					// Field text is written into objects made at their wrapper tags, so each
					// wrapper must open before its children.
					this.challengeCode.setChallengeCode(xpp.getText());
				} else if (currentTag.equalsIgnoreCase(StringTable.get(10850))) {
					this.challengeCode.setTransactionRefNo(xpp.getText());
				} else if (currentTag.equalsIgnoreCase(StringTable.get(10851))) {
					this.response.setCurrentTimestamp(xpp.getText());
				} else if (currentTag.equalsIgnoreCase(StringTable.get(10852))) {
					this.response.setStatus(xpp.getText());
				}
			}

			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

		return this.challengeCode;
	}
}
