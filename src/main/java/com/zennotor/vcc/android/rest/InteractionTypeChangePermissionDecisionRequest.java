/*
 * Adds an Allow flag on top of the inherited new interaction type and change reason. toString
 * prints Allow first, then passes the whole parent description to finish with a closing label.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class InteractionTypeChangePermissionDecisionRequest extends InteractionTypeChangePermissionRequest {
	public boolean Allow;

	public boolean getAllow() {
		return Allow;
	}

	public void setAllow(boolean value) {
		this.Allow = value;
	}
	
	@Override
	public String toString() {
		// super.toString() already contains both inherited fields, so all three fields appear in
		// one nested description.
		return TextBuilder.finish(TextBuilder.begin(StringTable.get(46437))
                .append(Allow).append(StringTable.get(46438)),
                super.toString(), StringTable.get(46439)
                );
	}

}
