package com.welnozo.breeze.service.module;

import java.io.Serializable;

import unnamed.TextBuilder;

/**
 * The reply to a login: the customer, the image-passphrase data that the second login step shows
 * (the passphrase and its confirmation text and the image the customer chose), the customer's
 * EBID, whether a one-time password step must follow, and the response block with the server's
 * timestamp.
 */
public class LoginVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public CustomerVO customerVO;

	public Response responseVO;

	public String passphrase;

	public String passphraseConfirmation;

	public String userSelectedImage;

	public String customerEBID;

	public String is2FARequired;

	public CustomerVO getCustomerVO() {
		return customerVO;
	}

	public Response getResponseVO() {
		return responseVO;
	}

	public String getPassphrase() {
		return passphrase;
	}

	public String getPassphraseConfirmation() {
		return passphraseConfirmation;
	}

	public String getUserSelectedImage() {
		return userSelectedImage;
	}

	public String getCustomerEBID() {
		return customerEBID;
	}

	public String getIs2FARequired() {
		return is2FARequired;
	}

	/**
	 * The passphrase is not printed.
	 */
	@Override
	public String toString() {
		return TextBuilder.create("LoginVO{customerVO=")
				.append(customerVO).append(", userSelectedImage=")
				.append(userSelectedImage).append(", customerEBID=")
				.append(customerEBID).append(", is2FARequired=")
				.append(is2FARequired).append(", responseVO=")
				.append(responseVO).append('}')
				.toString();
	}
}
