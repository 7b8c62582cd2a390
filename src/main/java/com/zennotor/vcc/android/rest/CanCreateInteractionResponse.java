/*
 * Wraps one CreateSessionResult, with accessors and a text form that puts two StringTable labels
 * around the result.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class CanCreateInteractionResponse
{
	public CreateSessionResult getResult()
	{
		return this.Result;
	}

	public void setResult(CreateSessionResult result)
	{
		this.Result = result;
	}

	/**
	 * Null until it is set.
	 */
	public CreateSessionResult Result;

	@Override
	public String toString()
	{
		return TextBuilder.start(StringTable.get(34095)).append(this.Result)
					.append(StringTable.get(34096))
					.toString();
	}
}
