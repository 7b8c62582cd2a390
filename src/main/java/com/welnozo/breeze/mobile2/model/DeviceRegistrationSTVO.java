package com.welnozo.breeze.mobile2.model;

import java.io.Serializable;

/** A device registration: its id at the service and the push registration id. */
public class DeviceRegistrationSTVO implements Serializable {
	public String id;
	public String registrationId;
	public String deviceToken;
	public String type;
}
