/*
 * Summarises the outcome of an authentication. It holds an IntegrationRequestStatus, one message
 * for the customer and one for the consultant, picture and client-entity ids, a full name, a
 * private-person flag, a MarketingAgreementType and an AuthenticationOriginSite. Each field is
 * public and mirrored by a getter and setter that do no checks, so values pass through unchanged.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class AuthenticationSummaryDTO {
    public String ClientEntityID;
    /**
     * This is kept apart from CustomerMessage; toString prints it right after the customer
     * message.
     */
    public String ConsultantMessage;
    public String CustomerMessage;
    public String FullName;
    /**
     * This is the only primitive field; it reads false when not set, while every other field reads
     * null.
     */
    public boolean IsPrivatePerson;
    public MarketingAgreementType MarketingAgreement;
    public AuthenticationOriginSite OriginSite;
    public String PictureID;
    /**
     * The status is the first value written by toString.
     */
    public IntegrationRequestStatus Status;

    public String getClientEntityID() {
        return this.ClientEntityID;
    }

    public String getConsultantMessage() {
        return this.ConsultantMessage;
    }

    public String getCustomerMessage() {
        return this.CustomerMessage;
    }

    public String getFullName() {
        return this.FullName;
    }

    public boolean getIsPrivatePerson() {
        return this.IsPrivatePerson;
    }

    public MarketingAgreementType getMarketingAgreement() {
        return this.MarketingAgreement;
    }

    public AuthenticationOriginSite getOriginSite() {
        return this.OriginSite;
    }

    public String getPictureID() {
        return this.PictureID;
    }

    public IntegrationRequestStatus getStatus() {
        return this.Status;
    }

    public void setClientEntityID(String clientEntityID) {
        this.ClientEntityID = clientEntityID;
    }

    public void setConsultantMessage(String consultantMessage) {
        this.ConsultantMessage = consultantMessage;
    }

    public void setCustomerMessage(String customerMessage) {
        this.CustomerMessage = customerMessage;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public void setIsPrivatePerson(boolean isPrivatePerson) {
        this.IsPrivatePerson = isPrivatePerson;
    }

    public void setMarketingAgreement(MarketingAgreementType marketingAgreement) {
        this.MarketingAgreement = marketingAgreement;
    }

    public void setOriginSite(AuthenticationOriginSite originSite) {
        this.OriginSite = originSite;
    }

    public void setPictureID(String pictureID) {
        this.PictureID = pictureID;
    }

    public void setStatus(IntegrationRequestStatus status) {
        this.Status = status;
    }

    @Override
    public String toString() {
        // Text starts with Status and the two messages, then PictureID, FullName, ClientEntityID,
        // IsPrivatePerson, MarketingAgreement and OriginSite, each followed by its own StringTable
        // piece. This order differs from declaration order, so a new field must be placed in both
        // lists.
        return TextBuilder.builder(StringTable.get(12527))
                .append(this.Status).append(StringTable.get(12528))
                .append(this.CustomerMessage).append(StringTable.get(12529))
                .append(this.ConsultantMessage).append(StringTable.get(12530))
                .append(this.PictureID).append(StringTable.get(12531))
                .append(this.FullName).append(StringTable.get(12532))
                .append(this.ClientEntityID).append(StringTable.get(12533))
                .append(this.IsPrivatePerson).append(StringTable.get(12534))
                .append(this.MarketingAgreement).append(StringTable.get(12535))
                .append(this.OriginSite).append(StringTable.get(12536))
                .toString();
    }
}
