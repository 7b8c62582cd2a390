/*
 * Pairs a reference code with its display value, and toString wraps both between labels fetched
 * from StringTable.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class DropdownListValueVO implements Serializable {

	public String refCd;
	public String refValue;

	@Override
	public String toString() {
		return TextBuilder.create(StringTable.get(28926))
				.append(refCd).append(StringTable.get(28927))
				.append(refValue).append(StringTable.get(28928))
				.toString();
	}
}
