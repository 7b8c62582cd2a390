package com.zennotor.vcc.android.helpers

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.io.StringReader

/**
 * Element of the server's XML error answer that holds the message code.
 */
private const val MESSAGE_CODE_ELEMENT = "MessageCode"

/**
 * Message code of the server's XML error answer: the text of its first MessageCode element
 * (namespace prefixes ignored), or null when the answer is empty or has no such element.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun parseErrorResult(result: String?): String? {
    if (result.isNullOrBlank()) {
        return null
    }
    val parser = Xml.newPullParser()
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
    parser.setInput(StringReader(result))
    var event = parser.eventType
    while (event != XmlPullParser.END_DOCUMENT) {
        if (event == XmlPullParser.START_TAG && parser.name.substringAfter(':') == MESSAGE_CODE_ELEMENT) {
            return parser.nextText().trim().ifEmpty { null }
        }
        event = parser.next()
    }
    return null
}
