/*
 * Adds a ChangeInteractionTypeReason to the new interaction type inherited from
 * InteractionTypeChangeRequest, forming the middle level of this request hierarchy.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class InteractionTypeChangePermissionRequest extends InteractionTypeChangeRequest {
	public ChangeInteractionTypeReason ChangeReason;

	public ChangeInteractionTypeReason getChangeReason() {
		return ChangeReason;
	}

	public void setChangeReason(ChangeInteractionTypeReason value) {
		this.ChangeReason = value;
	}
	
	@Override
	public String toString() {
		// The reason is printed before super.toString(), so this class's own field leads and the
		// inherited type follows inside the same text.
		return TextBuilder.finish(TextBuilder.begin(StringTable.get(29386))
                .append(ChangeReason).append(StringTable.get(29387)),
                super.toString(), StringTable.get(29388)
                );
	}

}
