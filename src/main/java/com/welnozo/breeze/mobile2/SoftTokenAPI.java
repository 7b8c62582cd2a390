package com.welnozo.breeze.mobile2;

/**
 * State of the soft token shared by the screens: the registration in progress (serial number,
 * activation code, the server's SRP salt and public key), the signed-in customer's EBID, the push
 * token of the device and the notification switches.
 */
public class SoftTokenAPI {

	/** Value stored under the soft token's lock key once the PIN was entered wrongly too often. */
	public static final String LOCKED = "LOCKED";

	public static String SERIAL_NUMBER;
	public static String AUTHORIZATION_CODE;
	public static String SALT;
	public static String PUBLIC_KEY;
	/** EBID of the signed-in customer (null while logged out). */
	public static String userEbid;
	/** Push token registered for this device at the service. */
	public static String deviceToken;
	/** Push notifications are switched on for the soft token. */
	public static boolean NOTIFICATION_ENABLED = true;
	/** Notifications may arrive while the app is in the background. */
	public static boolean BACKGROUND_NOTIFICATION_ENABLED = true;
	/** Set while the app was started (or brought back) by tapping a notification. */
	public static boolean NOTIFICATION_LAUNCH_APP;

	/** Forgets the registration in progress (after it completed or failed). */
	public static void clearRegistration() {
		SERIAL_NUMBER = null;
		AUTHORIZATION_CODE = null;
		SALT = null;
		PUBLIC_KEY = null;
	}
}
