package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
 * A soft-token challenge code with the reference of the transaction that it signs.
 */
public class ChallengeCodeVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String challengeCode;

	public String transactionRefNo;

	public String getChallengeCode() {
		return challengeCode;
	}

	public void setChallengeCode(String challengeCode) {
		this.challengeCode = challengeCode;
	}

	public String getTransactionRefNo() {
		return transactionRefNo;
	}

	public void setTransactionRefNo(String transactionRefNo) {
		this.transactionRefNo = transactionRefNo;
	}
}
