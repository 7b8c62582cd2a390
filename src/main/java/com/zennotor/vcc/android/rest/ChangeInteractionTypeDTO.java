/*
 * Holds the InteractionType being switched to and the consultant's full name.
 * ChangeInteractionTypePermissionDTO and ChangeInteractionTypeRequestDTO extend it, both adding a
 * reason and the first also a permission flag.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ChangeInteractionTypeDTO
{
	public InteractionType getNewInteractionType()
	{
		return this.NewInteractionType;
	}

	public void setNewInteractionType(InteractionType newInteractionType)
	{
		this.NewInteractionType = newInteractionType;
	}

	public InteractionType NewInteractionType;

	public String getConsultantFullName()
	{
		return this.ConsultantFullName;
	}

	public void setConsultantFullName(String consultantFullName)
	{
		this.ConsultantFullName = consultantFullName;
	}

	public String ConsultantFullName;

	@Override
	public String toString()
	{
		// Both subclasses call super.toString(), so this text feeds their output too.
		return TextBuilder.finish(TextBuilder.start(StringTable.get(29936)).append(this.NewInteractionType)
					.append(StringTable.get(29937)), this.ConsultantFullName, StringTable.get(29938));
	}
}
