/*
 * Request built from a start Date and a page size. PageSize is a primitive int and reads 0 until
 * set. The getter for From returns the stored Date, which is mutable, so changing that Date
 * changes the request.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetRecentChatMessagesRequest {

	 
	public java.util.Date From;
		
	public java.util.Date getFrom() { 
	return From; 
	}
		
	public void setFrom(java.util.Date from) { 
	this.From = from; 
	}
		
	 
	public int PageSize;
		
	public int getPageSize() { 
	return PageSize; 
	}
		
	public void setPageSize(int pageSize) { 
	this.PageSize = pageSize; 
	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(27878)).append(PageSize)
		.append(StringTable.get(27879)).append(From)
		.append(StringTable.get(27880)).toString();
	}
		
}
