/*
 * Keeps the details of one FPX payment, covering fee, GST, seller data and amounts, as plain
 * strings exposed through public fields and read-only getters. Instances are either created empty
 * through the no-argument constructor and filled field by field, or duplicated with the copy
 * constructor.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import StringResources.StringTable;

public class FpxDetailVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String fpxTimeStamp; 
	public String feeAmount; 
	public String fpxTxnId; 
	public String gst; 
	public String sellerDesc; 
	public String sellerOrderNo;
	public String transAmount;
	public String totalAmt;

	static {
		StringTable.register(FpxDetailVO.class, 1237);
	}

	public FpxDetailVO() {
	}
	
	// String Getter methods
	public String getFeeAmount() {
		return feeAmount;
	}

	public String getFpxTimeStamp() {
		return fpxTimeStamp;
	}

	public String getFpxTxnId() {
		return fpxTxnId;
	}

	public String getGst() {
		return gst;
	}

	public String getSellerDesc() {
		return sellerDesc;
	}

	public String getSellerOrderNo() {
		return sellerOrderNo;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public String getTransAmount() {
		return transAmount;
	}
	// End Getter methods
	
	// Copy constructor
	public FpxDetailVO(FpxDetailVO fpxDetailVO) {
		// Copies all eight fields from fpxDetailVO; the strings are shared rather than duplicated,
		// and a null argument throws NullPointerException.
		this.fpxTimeStamp = fpxDetailVO.fpxTimeStamp;
		this.fpxTxnId = fpxDetailVO.fpxTxnId;
		this.feeAmount = fpxDetailVO.feeAmount;
		this.gst = fpxDetailVO.gst;
		this.transAmount = fpxDetailVO.transAmount;
		this.totalAmt = fpxDetailVO.totalAmt;
		this.sellerDesc = fpxDetailVO.sellerDesc;
		this.sellerOrderNo = fpxDetailVO.sellerOrderNo;
	}
}
