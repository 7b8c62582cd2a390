/*
 * Adds a ChangeInteractionTypeReason to the new interaction type and consultant name inherited
 * from ChangeInteractionTypeDTO.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ChangeInteractionTypeRequestDTO extends ChangeInteractionTypeDTO
	{
		public ChangeInteractionTypeReason getChangeReason()
		{
			return this.ChangeReason;
		}

		public void setChangeReason(ChangeInteractionTypeReason changeReason)
		{
			this.ChangeReason = changeReason;
		}

		/**
		 * Declared separately from the field of the same name in
		 * ChangeInteractionTypePermissionDTO; the two classes share only their parent's fields.
		 */
		public ChangeInteractionTypeReason ChangeReason;

		@Override
		public String toString()
		{
			return TextBuilder.finish(TextBuilder.start(StringTable.get(3633)).append(this.ChangeReason)
							.append(StringTable.get(3634)), super.toString(), StringTable.get(3635));
		}
	}
