/*
 * Adds a permission flag and a ChangeInteractionTypeReason to the new type and consultant name
 * inherited from ChangeInteractionTypeDTO.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ChangeInteractionTypePermissionDTO extends ChangeInteractionTypeDTO
	{
		public boolean getIsPermissionGranted()
		{
			return this.IsPermissionGranted;
		}

		public void setIsPermissionGranted(boolean isPermissionGranted)
		{
			this.IsPermissionGranted = isPermissionGranted;
		}

		/**
		 * Primitive boolean, so it reads false when never set, which cannot be told apart from an
		 * explicit false.
		 */
		public boolean IsPermissionGranted;

		public ChangeInteractionTypeReason getChangeReason()
		{
			return this.ChangeReason;
		}

		public void setChangeReason(ChangeInteractionTypeReason changeReason)
		{
			this.ChangeReason = changeReason;
		}

		public ChangeInteractionTypeReason ChangeReason;

		@Override
		public String toString()
		{
			// Prints the flag and the reason first, then passes the parent's text to
			// TextBuilder.finish.
			return TextBuilder.finish(TextBuilder.start(StringTable.get(8684)).append(this.IsPermissionGranted)
							.append(StringTable.get(8685)).append(this.ChangeReason)
							.append(StringTable.get(8686)), super.toString(), StringTable.get(8687));
		}
	}
