/*
 * Holds the result of creating a session: session and communication ids, an error code, a
 * marketing agreement type, client info codes, and two flags for authentication and token expiry.
 * Every field is public, with a getter and setter that pass it through unchanged. toString appends
 * the fields in a fixed order and finishes with TokenIsExpired through TextBuilder.wrapBoolean
 * rather than wrapString, since the last value is a boolean.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import n.n_2;

import unnamed.TextBuilder;

public class VccSessionDTO
{
    public CreateSessionClientInfoCode[] ClientInfoCodes;
    /**
     * Both boolean flags default to false until set, so an object never filled in reads as not
     * authenticated, with a token that has not expired.
     */
    public boolean ClientIsAuthenticated;
    public String CommunicationId;
    public CreateSessionErrorCode ErrorCode;
    public MarketingAgreementType MarketingAgreementType;
    public String SessionId;
    public boolean TokenIsExpired;

    public CreateSessionClientInfoCode[] getClientInfoCodes()
    {
        return ClientInfoCodes;
    }

    public boolean getClientIsAuthenticated()
    {
        return ClientIsAuthenticated;
    }

    public String getCommunicationId()
    {
        return CommunicationId;
    }

    public CreateSessionErrorCode getErrorCode()
    {
        return ErrorCode;
    }

    public MarketingAgreementType getMarketingAgreementType()
    {
        return MarketingAgreementType;
    }

    public String getSessionId()
    {
        return SessionId;
    }

    public boolean getTokenIsExpired()
    {
        return TokenIsExpired;
    }

    public void setClientInfoCodes(CreateSessionClientInfoCode[] val)
    {
        ClientInfoCodes = val;
    }

    public void setClientIsAuthenticated(boolean val)
    {
        ClientIsAuthenticated = val;
    }

    public void setCommunicationId(String val)
    {
        CommunicationId = val;
    }

    public void setErrorCode(CreateSessionErrorCode val)
    {
        ErrorCode = val;
    }

    public void setMarketingAgreementType(MarketingAgreementType val)
    {
        MarketingAgreementType = val;
    }

    public void setSessionId(String val)
    {
        SessionId = val;
    }

    public void setTokenIsExpired(boolean val)
    {
        TokenIsExpired = val;
    }

    @Override
    public String toString()
    {
        // Arrays.toString gives "null" for an unset ClientInfoCodes and "[]" for an empty one, so
        // the two cases stay distinct in the text.
        return TextBuilder.wrapBoolean(TextBuilder
                .startBuilder(n_2.a(33044))
                .append(this.SessionId)
                .append(n_2.a(33045))
                .append(this.CommunicationId)
                .append(n_2.a(33046))
                .append(this.ErrorCode)
                .append(n_2.a(33047))
                .append(this.MarketingAgreementType)
                .append(n_2.a(33048))
                .append(Arrays.toString(this.ClientInfoCodes))
                .append(n_2.a(33049))
                .append(this.ClientIsAuthenticated)
                .append(n_2.a(33050)),
                this.TokenIsExpired, n_2.a(33051));
    }
}
