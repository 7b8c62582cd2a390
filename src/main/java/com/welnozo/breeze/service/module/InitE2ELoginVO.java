/*
 * Holds the start of an end-to-end login: a security nonce, a flag, an RSA exponent and modulus as
 * strings, and a Response. Objects are either built empty and filled through setters, or built in
 * one step through the five-argument constructor; both paths set the same five fields.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InitE2ELoginVO implements Serializable {

    public String securityNonce;
    public String e2eFlag;
    public String e2eRsaExponent;
    public String e2eRsaModulus;
    public Response responseVO;

    public InitE2ELoginVO() {
    }

    public String getE2eFlag() {
        return e2eFlag;
    }

    public String getE2eRsaExponent() {
        return e2eRsaExponent;
    }

    public String getE2eRsaModulus() {
        return e2eRsaModulus;
    }

    public Response getResponseVO() {
        return responseVO;
    }

    public String getSecurityNonce() {
        return securityNonce;
    }

    public void setE2eFlag(String e2eFlag) {
        this.e2eFlag = e2eFlag;
    }

    public void setE2eRsaExponent(String e2eRsaExponent) {
        this.e2eRsaExponent = e2eRsaExponent;
    }

    public void setE2eRsaModulus(String e2eRsaModulus) {
        this.e2eRsaModulus = e2eRsaModulus;
    }

    public void setResponseVO(Response responseVO) {
        this.responseVO = responseVO;
    }

    public void setSecurityNonce(String securityNonce) {
        this.securityNonce = securityNonce;
    }

    @Override
    public String toString() {
        // Adds each string through TextBuilder.appendField with a quote character and a
        // StringTable label, then appends responseVO through its own toString, or "null" when it
        // is unset, and closes with a brace.
        final StringBuilder sb = TextBuilder.create(StringTable.get(27158));
        TextBuilder.appendField(sb, securityNonce, '\'', StringTable.get(27159));
        TextBuilder.appendField(sb, e2eFlag, '\'', StringTable.get(27160));
        TextBuilder.appendField(sb, e2eRsaExponent, '\'', StringTable.get(27161));
        TextBuilder.appendField(sb, e2eRsaModulus, '\'', StringTable.get(27162));
        sb.append(responseVO);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Assigns the five arguments to the fields in parameter order; no argument is checked, so
     * nulls are stored as given.
     */
    public InitE2ELoginVO(String securityNonce, String e2eFlag, String e2eRsaExponent, String e2eRsaModulus, Response responseVO) {
        this.securityNonce = securityNonce;
        this.e2eFlag = e2eFlag;
        this.e2eRsaExponent = e2eRsaExponent;
        this.e2eRsaModulus = e2eRsaModulus;
        this.responseVO = responseVO;
    }
}
