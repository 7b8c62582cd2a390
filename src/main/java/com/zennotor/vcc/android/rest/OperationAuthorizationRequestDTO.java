/*
 * Holds an AuthorizationType, a message text and a template id in public fields with plain
 * accessors.
 */
package com.zennotor.vcc.android.rest;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.startBuilder;

public class OperationAuthorizationRequestDTO
{
    /**
     * AuthType stays null until set; the class has no default type.
     */
    public AuthorizationType AuthType;
    public String MessageText;
    public String TemplateId;

    public AuthorizationType getAuthType()
    {
        return AuthType;
    }

    public String getMessageText()
    {
        return MessageText;
    }

    public String getTemplateId()
    {
        return TemplateId;
    }

    public void setAuthType(AuthorizationType value)
    {
        this.AuthType = value;
    }

    public void setMessageText(String value)
    {
        this.MessageText = value;
    }

    public void setTemplateId(String value)
    {
        this.TemplateId = value;
    }


    /**
     * This toString does not call finishWith: it appends MessageText, TemplateId and AuthType
     * after labels 41581 to 41583, appends label 41584, and converts the builder directly. The
     * order differs from declaration order, so new fields must be added here by hand.
     */
    @Override
    public String toString()
    {
        return startBuilder(get(41581))
                .append(MessageText).append(get(41582))
                .append(TemplateId).append(get(41583))
                .append(AuthType).append(get(41584))
                .toString();
    }
}
