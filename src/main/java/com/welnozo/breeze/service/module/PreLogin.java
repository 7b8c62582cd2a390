/*
 * Holds the values of a pre-login step: identifier, key, status, userId and a nested Response. It
 * is built either empty or all at once through the five-argument constructor, and each field has a
 * getter and setter. toString writes only identifier, key and userId, each followed by a quote,
 * and closes with a brace. status and responseVO are left out of that string.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringTable;

public class PreLogin implements Serializable {

    public static final long serialVersionUID = 0L;

    public String identifier;
    public String key;
    public String status;
    public String userId;
    public Response responseVO;

    static {
        StringTable.register(PreLogin.class, 594);
    }

    /**
     * Leaves every field null until the setters run.
     */
    public PreLogin() {
    }

    /**
     * Assigns the arguments exactly as given, without any checks.
     */
    public PreLogin(String identifier, String key, String status, String userId, Response responseVO) {
        this.identifier = identifier;
        this.key = key;
        this.status = status;
        this.userId = userId;
        this.responseVO = responseVO;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getKey() {
        return key;
    }

    public Response getResponseVO() {
        return responseVO;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setResponseVO(Response responseVO) {
        this.responseVO = responseVO;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(27887));
        sb.append(identifier).append('\'').append(StringTable.get(27888));
        sb.append(key).append('\'').append(StringTable.get(27889));
        sb.append(userId);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
