package com.welnozo.breeze.service.module;

import java.io.Serializable;

import unnamed.TextBuilder;

/**
 * The profile updates the bank asks the customer for after login (the "data locker" notice).
 * Every flag is the server's text, read with Boolean.parseBoolean: "true" in any case is set,
 * anything else (null included) is not. The notice shows only when isNotifyBannerReq is set;
 * the other flags each add one line to its message.
 */
public class NotificationBannerVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String isNotifyBannerReq;

	public String isPassportExpired;

	public String isPassportExpireSoon;

	public String isTaxDeclarationReq;

	public String isRESAddUpdationReq;

	public String isPERAddUpdationReq;

	public String isOFFAddUpdationReq;

	public String isMAILAddUpdationReq;

	public String isRESAddBlank;

	public String isALTAddUpdationReq;

	@Override
	public String toString() {
		return TextBuilder.create("NotificationBannerVO{isNotifyBannerReq=")
				.append(isNotifyBannerReq).append(", isPassportExpired=")
				.append(isPassportExpired).append(", isPassportExpireSoon=")
				.append(isPassportExpireSoon).append(", isTaxDeclarationReq=")
				.append(isTaxDeclarationReq).append(", isRESAddUpdationReq=")
				.append(isRESAddUpdationReq).append(", isPERAddUpdationReq=")
				.append(isPERAddUpdationReq).append(", isOFFAddUpdationReq=")
				.append(isOFFAddUpdationReq).append(", isMAILAddUpdationReq=")
				.append(isMAILAddUpdationReq).append(", isRESAddBlank=")
				.append(isRESAddBlank).append(", isALTAddUpdationReq=")
				.append(isALTAddUpdationReq).append('}')
				.toString();
	}
}
