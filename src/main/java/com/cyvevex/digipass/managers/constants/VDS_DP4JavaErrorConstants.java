/*
 * Declares public static final int error codes, each written as 0 in its declaration. A static
 * initializer hands this class object and the fixed argument 430 to StringTable.initFields when
 * the class is first initialized.
 */
package com.cyvevex.digipass.managers.constants;

import strings.StringTable;

public class VDS_DP4JavaErrorConstants {

	public final static int NULL_RESPONSE = 0;
	public final static int RESPONSE_TOO_SMALL = 0;
	public final static int RESPONSE_TOO_LONG = 0;
	public final static int WRONG_ACODE_LENGTH = 0;
	public final static int INVALID_RESPONSE_LENGTH_WITH_DPALGO = 0;
	public final static int INVALID_HOST_CODE_LENGTH_WITH_DPALGO = 0;
	
	public final static int RESPONSE_CHARACTER_SET_NOT_SPECIFIED = 0;
	public final static int RESPONSE_CHARACTER_NOT_DECIMAL = 0;
	public final static int RESPONSE_CHARACTER_NOT_HEXADECIMAL = 0;
	
	public final static int API_ERROR = 0;
	public final static int OUT_OF_SEARCH_TIME_WINDOW = 0;
	public final static int ATTEMPT_REPLAY = 0;
	public final static int PWD_NOT_FOUND_WITH_VERIFYPWD = 0;
	public final static int DFIELDS_NUMBER_INCORRECT = 0;
	public final static int CODEWORD_NOT_SUPPORTED = 0;
	public final static int DV_NULL = 0;
	public final static int DVKEY_NULL = 0;

	// The actual values are filled in at class load time from the table
	static {
		// Runs once per class loader, on first initialization of this class, after every field
		// initializer above has run.
		StringTable.initFields(VDS_DP4JavaErrorConstants.class, 430);
	}
}
