package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
 * Result of a confirmed transaction: its id and status, and the acknowledgement error that the
 * bank returns when it is refused.
 */
public class TransactionStatusVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String transactionId;

	public String transactionStatus;

	public String ackErrorCode;

	public String ackErrorMessage;

	public String businessMsgId;

	public String payeePaymentTypeDesc;
}
