package com.cyvevex.digipass.sdk.utils.utilities;

/**
 * Stand-in for the DIGIPASS SDK's utilities class (vendor code that can't be had). Its string
 * decoder is one of the helpers that hide the app's literals: it decodes nothing and hands the
 * placeholder token it is given back unchanged.
 */
public final class UtilitiesSDK {

    private UtilitiesSDK() {
    }

    public static String xsVUhL4q6C(String token) {
        return token;
    }
}
