/*
 * Describes one form field by a text key, a label and a value, all plain strings with direct
 * accessors. Setters store whatever they receive, null included.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class OlpFormObject {
	public String FieldTextKey;
	public String FieldLabel;
	public String FieldValue;

	public String getFieldLabel() {
		return FieldLabel;
	}

	public String getFieldTextKey() {
		return FieldTextKey;
	}

	public String getFieldValue() {
		return FieldValue;
	}

	public void setFieldLabel(String value) {
		this.FieldLabel = value;
	}

	public void setFieldTextKey(String value) {
		this.FieldTextKey = value;
	}

	public void setFieldValue(String value) {
		this.FieldValue = value;
	}
	
	@Override
	public String toString() {
		// FieldTextKey and FieldLabel are appended, each followed by a label, and FieldValue goes
		// to finish with the last label, so output keeps declaration order.
		return TextBuilder.finish(TextBuilder.begin(StringTable.get(6297))
                .append(FieldTextKey).append(StringTable.get(6298))
                .append(FieldLabel).append(StringTable.get(6299)),
                FieldValue, StringTable.get(6300)
                );
	}


}
