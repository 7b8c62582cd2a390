/*
 * Declares int error codes, each written as 0, in groups set apart by blank lines and one comment.
 * The groups cover challenge, PIN and FAD checks; serial number, ERC, PIN-change and DV-key-change
 * errors; activation and reactivation code parts; and checks on fields held in the SV. As in the
 * DP4Java error class, a static initializer passes this class object to StringTable.initFields,
 * here with the argument 136.
 */
package com.cyvevex.digipass.managers.constants;

import strings.StringTable;

public class VDS_ErrorConstants {

	/**
	 * SUCCESS is declared with the same int type and modifiers as every failure code, so nothing
	 * in this class sets it apart from them except its name.
	 */
	public static final int SUCCESS = 0;
	public static final int CHALLENGE_TOO_LONG = 0;
	public static final int CHALLENGE_MANDATORY = 0;
	public static final int CHALLENGE_CHARACTER_INVALID = 0;
	public static final int WRONG_PIN = 0;
	public static final int PIN_LOCK = 0;
	public static final int REACTIVATION_LOCK = 0;
	/**
	 * The FAD_MGR_ codes are mixed in with the PIN and challenge codes rather than kept together,
	 * so a search by prefix finds them faster than reading down the group.
	 */
	public static final int FAD_MGR_ERROR_FAD_SERIAL_NUMBER_INTEGRITY = 0;
	public static final int FAD_MGR_ERROR_WRONG_FAD_FORMAT = 0;
	public static final int FAD_MGR_ERROR_WRONG_FAD_LENGTH = 0;
	public static final int FAD_MGR_BASIC_ACTIVATION_INTEGRITY = 0;
	public static final int INCORRECT_PIN_LENGTH = 0;
	public static final int FAD_MGR_ERROR_HIGH_ACTIVATION_INTEGRITY = 0;
	public static final int FAD_MGR_ERROR_SV_IN_FAD_INTEGRITY = 0;
	public static final int FAD_MGR_ERROR_XFAD_ALEA_HEXA_FORMAT = 0;
	public static final int FAD_MGR_ERROR_ALEA_CHS_TOO_LONG = 0;
	public static final int FAD_MGR_ERROR_ALEA_LENGTH = 0;
	public static final int CRYPTO_ERROR = 0;
	public static final int SV_NULL = 0;

	public static final int ERROR_SERIAL_NUMBER = 0;
	public static final int ERROR_INVALID_ERC = 0;
	public static final int ERROR_INCORRECT_PIN_DATA = 0;
	public static final int ERROR_INVALID_CHANGE_PIN = 0;
	public static final int ERROR_INVALID_CHANGE_DV_KEY = 0;
	/**
	 * SHORT_PIN and WEAK_PIN are separate codes from INCORRECT_PIN_LENGTH and
	 * ERROR_INCORRECT_PIN_DATA, so each PIN rule has its own constant to return.
	 */
	public static final int SHORT_PIN = 0;
	public static final int WEAK_PIN = 0;

	/**
	 * Activation and reactivation codes each have a PART1 and a PART2 constant, giving each of the
	 * two parts its own error code.
	 */
	public static final int ERROR_INVALID_ACTIVATION_CODE_PART1 = 0;
	public static final int ERROR_INVALID_ACTIVATION_CODE_PART2 = 0;
	public static final int ERROR_INVALID_REACTIVATION_CODE_PART1 = 0;
	public static final int ERROR_INVALID_REACTIVATION_CODE_PART2 = 0;

	// Errors regarding information stored inside the SV
	public static final int PIN_MIN_LENGTH_OUT_OF_BOUNDS_IN_SV = 0;
	/**
	 * Each constant in the SV group names one field of the SV, and most end in _IN_SV.
	 * UNKOWN_FAD_LENGTH_FROM_SV ends in _FROM_SV instead and is spelled as it stands here.
	 */
	public static final int WRONG_APP1_RHC_LNG_IN_SV = 0;
	public static final int UNKOWN_FAD_LENGTH_FROM_SV = 0;
	public static final int APP1_RSP_RHC_TOO_LONG_IN_SV = 0;
	public static final int WRONG_SV_LENGTH_IN_SV = 0;
	public static final int WRONG_ERC_IN_SV = 0;
	public static final int WRONG_APP1_CHECK_DIGIT_IN_SV = 0;
	public static final int WRONG_APP2_RSP_RHC_LENGTH_IN_SV = 0;
	public static final int WRONG_APP1_RSP_LNG_IN_SV = 0;
	public static final int WRONG_DTF_NUMBER_IN_SV = 0;
	public static final int WRONG_PIN_CHANGE_ALLOWED_IN_SV = 0;
	public static final int WRONG_ONLINE_BANKING_ACCESS_IN_SV = 0;
	public static final int WRONG_APP2_RSP_LNG_IN_SV = 0;
	public static final int WRONG_APP2_TDS_FLAG_IN_SV = 0;
	public static final int WRONG_ITERATION_NUMBER_IN_SV = 0;
	public static final int WRONG_PIN_CHECK_IN_SV = 0;
	public static final int WRONG_FAD_LENGTH_IN_SV = 0;
	public static final int WRONG_APP2_TYPE_IN_SV = 0;
	public static final int WRONG_PIN_FATAL_VALUE_IN_SV = 0;
	public static final int WRONG_REACTIVATION_FATAL_IN_SV = 0;
	public static final int WRONG_WAIT_TIME_IN_SV = 0;
	public static final int WRONG_APPLICATION_PENALTY_IN_SV = 0;
	public static final int WRONG_PIN_TIMEOUT_VALUE_IN_SV = 0;
	public static final int WRONG_APP2_RHC_LNG_IN_SV = 0;
	public static final int WRONG_PIN_WAIT_VALUE_IN_SV = 0;
	public static final int WRONG_ONLINE_BANKING_PROFILE_IN_SV = 0;
	public static final int WRONG_APP2_CHECK_DIGIT_IN_SV = 0;
	public static final int WRONG_ONLINE_SERVER_ACTIVATION_IN_SV = 0;
	public static final int WRONG_ONLINE_SIGNATURE_ACCESS_IN_SV = 0;
	public static final int WRONG_ONLINE_SIGNATURE_PROFILE_IN_SV = 0;

	// The actual values are filled in at class load time from the table
	static {
		// Runs once per class loader, on first initialization of this class, after every field
		// initializer above has run.
		StringTable.initFields(VDS_ErrorConstants.class, 136);
	}
}
