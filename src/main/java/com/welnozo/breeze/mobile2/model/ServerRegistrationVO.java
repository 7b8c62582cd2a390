package com.welnozo.breeze.mobile2.model;

import java.io.Serializable;

/** Reply of the soft token's server registration: SRP salt and the server's public key. */
public class ServerRegistrationVO implements Serializable {
	public String salt;
	public String publicKey;
}
