/*
 * Names the MediaType of the stream to cut off, holding it in one public field with plain
 * accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class MediaStreamCutoffRequestDto {
	public MediaType StreamType;

	public MediaType getStreamType() {
		return StreamType;
	}

	public void setStreamType(MediaType value) {
		this.StreamType = value;
	}
	
	@Override
	public String toString() {
		// With a single field, one label opens the text and one follows the value.
		return TextBuilder.begin(StringTable.get(2478))
                .append(StreamType).append(StringTable.get(2479))
                .toString();
	}


}
