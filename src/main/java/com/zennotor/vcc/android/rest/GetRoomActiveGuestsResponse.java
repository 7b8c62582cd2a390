/*
 * Response holding an array of RoomActiveGuest entries, stored and returned by reference without
 * copying. toString expands it with Arrays.toString, so each guest's own text appears between
 * StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetRoomActiveGuestsResponse {

	 
	public RoomActiveGuest[] RoomActiveGuests;
		
	public RoomActiveGuest[] getRoomActiveGuests() { 
	return RoomActiveGuests; 
	}
		
	public void setRoomActiveGuests(RoomActiveGuest[] roomActiveGuests) { 
	this.RoomActiveGuests = roomActiveGuests; 
	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(53905)).append(Arrays.toString(RoomActiveGuests))
		.append(StringTable.get(53906)).toString();
	}
		
}
