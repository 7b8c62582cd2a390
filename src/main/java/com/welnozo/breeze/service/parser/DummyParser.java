package com.welnozo.breeze.service.parser;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import StringResources.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Turns an XML reply into nested maps and returns their toString().
 */
public class DummyParser extends BaseParser {

	/**
	 * Read XML Tag
	 * 
	 * @param parser
	 *            XML Parser
	 * @param name
	 *            Tag name to be read
	 * @return HashMap<String, Object> or String based on tag
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	public Object readXMLTag(org.xmlpull.v1.XmlPullParser parser, String name)
			throws XmlPullParserException, IOException {
		// The result is a String when the first kept child is text, otherwise a map from child tag
		// name to value. A repeated child name keeps only its last value.
		HashMap<String, Object> map = new HashMap<String, Object>();

		// Throws unless the parser is on a start tag with this name.
		parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, null, name);
		while (parser.next() != org.xmlpull.v1.XmlPullParser.END_TAG) {
			if (parser.getName() == null) {// if this is text, skip it when nothing remains after the replacements
				String temp = parser.getText();
				temp = temp.replaceAll(StringTable.get(33590), StringTable.get(33591));
				temp = temp.replaceAll(StringTable.get(33592), StringTable.get(33591));
				temp = temp.replaceAll(StringTable.get(33593), StringTable.get(33591));
				if (temp == null || temp.length() <= 0)
					continue;
			}
			
			if (parser.getEventType() == org.xmlpull.v1.XmlPullParser.START_TAG) {// if this is start tag, add to hash
				String tempName = parser.getName();
				map.put(tempName, readXMLTag(parser, tempName));// if text, it will return the text;
			} else if (parser.getEventType() == org.xmlpull.v1.XmlPullParser.TEXT) {// if this is text,
				String temp = parser.getText();
				// Steps onto this element's end tag so the caller's next() moves past it.
				parser.next();
				return temp;
			}
		}
		return map;
	}

	@Override
	public String parseData(String result) {
		org.xmlpull.v1.XmlPullParser xmlParser;
		try {
			xmlParser = Xml.newPullParser();
			xmlParser.setFeature(StringTable.get(33588), false);
			xmlParser.setInput(new StringReader(result));
			// Moves to the first start tag, which must carry the name read below.
			xmlParser.nextTag();
			
			@SuppressWarnings("unchecked")
			HashMap<String, Object> objData = (HashMap<String, Object>) readXMLTag(
					xmlParser, StringTable.get(33589));
			// Null on any failure, including a top element holding text, since the cast to HashMap
			// then fails.
			return objData.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
