/*
 * Bundles the inputs for one client authentication step: login, password, token, the
 * AuthenticationStep, the AuthenticationCredentialType and an AuthenticationId. All are public
 * fields with plain getters and setters. No field is required or checked here, so any field left
 * unset stays null.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class AuthenticateClientRequest {
    /**
     * AuthenticationId is the only field that toString hands to appendObject; every other field
     * goes through the builder.
     */
    public String AuthenticationId;
    public AuthenticationCredentialType CredentialType;
    public String Login;
    public String Password;
    public AuthenticationStep Step;
    public String Token;

    public String getAuthenticationId() {
        return this.AuthenticationId;
    }

    public AuthenticationCredentialType getCredentialType() {
        return this.CredentialType;
    }

    public String getLogin() {
        return this.Login;
    }

    public String getPassword() {
        return this.Password;
    }

    public AuthenticationStep getStep() {
        return this.Step;
    }

    public String getToken() {
        return this.Token;
    }

    public void setAuthenticationId(String authenticationId) {
        this.AuthenticationId = authenticationId;
    }

    public void setCredentialType(AuthenticationCredentialType credentialType) {
        this.CredentialType = credentialType;
    }

    public void setLogin(String login) {
        this.Login = login;
    }

    public void setPassword(String password) {
        this.Password = password;
    }

    public void setStep(AuthenticationStep step) {
        this.Step = step;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    @Override
    public String toString() {
        // Text order is Login, Password, Token, Step, CredentialType, each with its own
        // StringTable piece, then AuthenticationId with the closing piece. Every field, the
        // password included, appears in the output.
        return TextBuilder.appendObject(TextBuilder.builder(StringTable.get(2836))
                .append(this.Login).append(StringTable.get(2837))
                .append(this.Password).append(StringTable.get(2838))
                .append(this.Token).append(StringTable.get(2839))
                .append(this.Step).append(StringTable.get(2840))
                .append(this.CredentialType).append(StringTable.get(2841)),
                this.AuthenticationId, StringTable.get(2842));
    }
}
