package com.welnozo.breeze.service.parser;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

/**
 * Base of the reply parsers: each gets its own pull parser and turns one XML reply of the web
 * service into its value object.
 */
public abstract class BaseParser {

	protected final XmlPullParser xpp = Xml.newPullParser();

	public abstract Object parseData(String result);
}
