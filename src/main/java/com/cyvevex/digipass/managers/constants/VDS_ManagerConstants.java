package com.cyvevex.digipass.managers.constants;

import strings.StringTable;

/**
 * Keys under which manager values are stored and looked up. Each is declared null only as a
 * placeholder, and its real value comes from the static block.
 */
public class VDS_ManagerConstants {

	public static final String ID_KEY = null;
	/**
	 * The key of the Value containing the version of the manager
	 */
	public static final String VERSION_KEY = null;
	/**
	 * The key of the Value containing the serial number
	 */
	public static final String SERIAL_KEY = null;
	public static final String ALEA_KEY = null;
	public static final String ALEA_KEY_BYTE = null;

	/**
	 * The key of the Value containing the user id
	 */
	public static final String USERID_KEY = null;
	/**
	 * The key of the Value containing the Security Value
	 */
	public static final String SV_KEY_STRING = null;

	/**
	 * The _STRING and _BYTE keys are separate keys. Store and read an item under the same variant,
	 * or the lookup uses a different key.
	 */
	public static final String CS_SHIFT_KEY_STRING = null;
	public static final String DV_KEY_BYTE = null;
	public static final String SV_KEY_BYTE = null;
	/**
	 * The key of the Value containing the PIN
	 */
	public static final String PIN_KEY = null;
	/**
	 * The key of the Value containing the oldPIN
	 */
	public static final String OLD_PIN_KEY = null;

	/**
	 * The key of the Value containing the device time
	 */
	public static final String DEVICE_TIME_KEY = null;
	public static final String SNS_KEY = null;
	public static final String AC1_DEC2_KEY = null;
	public static final String ERC_HEX_KEY = null;
	public static final String ERC_DEC2_KEY = null;
	public static final String CHS_KEY = null;
	public static final String XERC_KEY = null;
	public static final String XFAD_KEY = null;
	public static final String AC2_DEC2_KEY = null;
	public static final String APP1_COUNTER_KEY = null;
	public static final String APP1_CODEWORD_KEY = null;
	public static final String APP2_COUNTER_KEY = null;
	public static final String APP2_CODEWORD_KEY = null;

	// The actual values are filled in at class load time from the table
	static {
		StringTable.initFields(VDS_ManagerConstants.class, 390);
	}
}
