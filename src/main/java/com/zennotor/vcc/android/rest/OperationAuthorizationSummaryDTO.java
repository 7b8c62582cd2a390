/*
 * Holds an IntegrationRequestStatus together with a customer message, a consultant message and an
 * additional authorization code, all in public fields with plain accessors.
 */
package com.zennotor.vcc.android.rest;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.finishWith;
import static unnamed.TextBuilder.startBuilder;

public class OperationAuthorizationSummaryDTO
{
    public String AuthorizationAdditionalCode;
    /**
     * ConsultantMessage and CustomerMessage are independent Strings, and neither falls back to the
     * other when null.
     */
    public String ConsultantMessage;
    public String CustomerMessage;
    /**
     * Status refers to an enum type and stays null until set, unlike the primitive boolean flags
     * of other classes here, which default to false.
     */
    public IntegrationRequestStatus Status;

    public String getAuthorizationAdditionalCode()
    {
        return AuthorizationAdditionalCode;
    }

    public String getConsultantMessage()
    {
        return ConsultantMessage;
    }

    public String getCustomerMessage()
    {
        return CustomerMessage;
    }

    public IntegrationRequestStatus getStatus()
    {
        return Status;
    }

    public void setAuthorizationAdditionalCode(String value)
    {
        this.AuthorizationAdditionalCode = value;
    }

    public void setConsultantMessage(String value)
    {
        this.ConsultantMessage = value;
    }

    public void setCustomerMessage(String value)
    {
        this.CustomerMessage = value;
    }

    public void setStatus(IntegrationRequestStatus value)
    {
        this.Status = value;
    }


    /**
     * Labels 34470 to 34473 precede Status, CustomerMessage, ConsultantMessage and
     * AuthorizationAdditionalCode. AuthorizationAdditionalCode is handed to finishWith with entry
     * 34474 instead of being appended.
     */
    @Override
    public String toString()
    {
        return finishWith(startBuilder(get(34470))
                .append(Status).append(get(34471))
                .append(CustomerMessage).append(get(34472))
                .append(ConsultantMessage).append(get(34473)),
                AuthorizationAdditionalCode, get(34474));
    }
}
