/*
 * Base request naming the interaction type to switch to; the permission and decision requests
 * extend it.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class InteractionTypeChangeRequest {
	public InteractionType NewInteractionType;

	public InteractionType getNewInteractionType() {
		return NewInteractionType;
	}

	public void setNewInteractionType(InteractionType value) {
		this.NewInteractionType = value;
	}
	
	@Override
	public String toString() {
		// Unlike its subclasses, ends with the builder's own toString, framing the single field
		// between two StringTable labels.
		return TextBuilder.begin(StringTable.get(4072))
                .append(NewInteractionType).append(StringTable.get(4073))
                .toString();
	}

}
