/*
 * Response carrying a raw byte array; getPdfFile returns the stored array itself, so writes
 * through it change this object, and setPdfFile keeps the caller's array without copying.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetPdfSummaryResponse {

	 
	public byte[] PdfFile;
		
	public byte[] getPdfFile() { 
	return PdfFile; 
	}
		
	public void setPdfFile(byte[] pdfFile) { 
	this.PdfFile = pdfFile; 
	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(39822)).append(PdfFile)
		.append(StringTable.get(39823)).toString();
	}
		
}
