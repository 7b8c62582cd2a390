package com.welnozo.breeze.mobile2.model;

import java.io.Serializable;

/** The soft token of a customer: serial number, activation code and SRP password checksum. */
public class SoftTokenVO implements Serializable {
	public String serialNumber;
	public String authorizationCode;
	public String secureRemotePassword;
}
