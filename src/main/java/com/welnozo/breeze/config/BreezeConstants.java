package com.welnozo.breeze.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values the server hands out at start and login that switch parts of the app on and off.
 */
public class BreezeConstants {

	/**
	 * The keys of the modules in pilot for this customer, joined in one string; a module is on
	 * when its key occurs in it. Set from the service list; empty until then.
	 */
	public static String PILOT_MODULE_LIST = "";

	/** Pilot module key -> label of the menu item that the module needs. */
	public static final Map<String, String> pilotModule2MenuMap = new LinkedHashMap<String, String>();

	public static void setPilotModules(String modules) {
		PILOT_MODULE_LIST = modules == null ? "" : modules;
	}
}
