/*
 * Holds static values built once at class initialization: two table strings passed through
 * UtilitiesSDK.xsVUhL4q6C, one shared SecureRandom, the generator 2 and a modulus parsed from a
 * table string.
 */
package com.cyvevex.dsapp.client.constants;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;

import java.math.BigInteger;
import java.security.SecureRandom;

import support.StringTable;

/**
 * 
 * Shared parameters: decoded strings, random source, generator and modulus
 * 
 */
public class SrpParameters {

    public static final String stringOne = UtilitiesSDK.xsVUhL4q6C(StringTable.get(94));
    public static final String stringTwo = UtilitiesSDK.xsVUhL4q6C(StringTable.get(95));

    public static final SecureRandom secureRandom = new SecureRandom();

    public static final BigInteger generator = BigInteger.valueOf(2);

    /**
     * Parsed in radix 16, so a table string with a non-hex character makes class initialization
     * fail.
     */
    public static final BigInteger modulus = new BigInteger(
            StringTable.get(96), 16);

}
