/*
 * Carries one InteractionClosingReason, null until set, with a getter, a setter and a toString
 * that places it between two StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class CloseInteractionRequest
{

	public InteractionClosingReason Reason;

	public InteractionClosingReason getReason()
	{
		return this.Reason;
	}

	public void setReason(InteractionClosingReason value)
	{
		this.Reason =  value;
	}

	@Override
	public String toString()
	{
		return TextBuilder.start(StringTable.get(51752)).append(this.Reason).append(StringTable.get(51753)).toString();
	}
}
