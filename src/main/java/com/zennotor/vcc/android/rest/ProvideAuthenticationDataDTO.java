/*
 * Groups the data for one authentication exchange: credential type, step, identifier, method name
 * and challenge, plus IsMasked, Mask and MaxLength. Every field is public and also has a getter
 * and setter. toString joins all eight values with StringTable text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class ProvideAuthenticationDataDTO {
    /**
     * The field has the same name as its enum type. Inside this class, a qualified name such as
     * AuthenticationCredentialType.X resolves to the field rather than the type, so reaching the
     * enum's members here needs the fully qualified name, as the getter and setter use.
     */
    public AuthenticationCredentialType AuthenticationCredentialType;

    public String AuthenticationId;

    public String AuthenticationMethod;

    public String Challenge;

    /**
     * This is a primitive boolean and reads false until it is set.
     */
    public boolean IsMasked;

    public String Mask;

    /**
     * This is a primitive int, so it reads 0 when never set. That value cannot be told apart from
     * an explicit 0.
     */
    public int MaxLength;

    public com.zennotor.vcc.android.rest.AuthenticationStep Step;

    public com.zennotor.vcc.android.rest.AuthenticationCredentialType getAuthenticationCredentialType() {
        return AuthenticationCredentialType;
    }

    public String getAuthenticationId() {
        return AuthenticationId;
    }

    public String getAuthenticationMethod() {
        return AuthenticationMethod;
    }

    public String getChallenge() {
        return Challenge;
    }

    public boolean getIsMasked() {
        return IsMasked;
    }

    public String getMask() {
        return Mask;
    }

    public int getMaxLength() {
        return MaxLength;
    }

    public com.zennotor.vcc.android.rest.AuthenticationStep getStep() {
        return Step;
    }

    public void setAuthenticationCredentialType(com.zennotor.vcc.android.rest.AuthenticationCredentialType authenticationCredentialType) {
        AuthenticationCredentialType = authenticationCredentialType;
    }

    public void setAuthenticationId(String authenticationId) {
        AuthenticationId = authenticationId;
    }

    public void setAuthenticationMethod(String authenticationMethod) {
        AuthenticationMethod = authenticationMethod;
    }

    public void setChallenge(String challenge) {
        Challenge = challenge;
    }

    public void setIsMasked(boolean value) {
        IsMasked = value;
    }

    public void setMask(String mask) {
        Mask = mask;
    }

    public void setMaxLength(int value) {
        MaxLength = value;
    }

    public void setStep(com.zennotor.vcc.android.rest.AuthenticationStep step) {
        Step = step;
    }

    @Override
    public String toString() {
        // The fields print in an order different from their declaration: credential type, step,
        // Mask, IsMasked, Challenge, AuthenticationId, MaxLength, and finally AuthenticationMethod
        // in a separate statement. Null strings and enums print as null.
        final StringBuilder sb = new StringBuilder(StringTable.get(54700));
        sb.append(AuthenticationCredentialType).append(StringTable.get(54701)).append(Step)
                .append(StringTable.get(54702)).append(Mask).append(StringTable.get(54703)).append(IsMasked)
                .append(StringTable.get(54704)).append(Challenge).append(StringTable.get(54705)).append(AuthenticationId)
                .append(StringTable.get(54706)).append(MaxLength).append(StringTable.get(54707));
        sb.append(AuthenticationMethod).append(StringTable.get(54708));
        return sb.toString();
    }
}
