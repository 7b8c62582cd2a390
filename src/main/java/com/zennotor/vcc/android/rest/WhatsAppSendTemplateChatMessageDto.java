/*
 * Describes a template chat message: template name, language and text, an external message id and
 * a SendTemplateMessageToClientType. The public fields and their getters and setters pass values
 * through with no checks, so a caller can fill the object either way. toString appends all five
 * fields, MessageType last, and closes with the builder's own toString instead of a wrap call.
 */
package com.zennotor.vcc.android.rest;

import n.n_2;

import unnamed.TextBuilder;

public class WhatsAppSendTemplateChatMessageDto
{
    public String ChatMessageExternalId;

    public SendTemplateMessageToClientType MessageType;

    public String TemplateLanguage;

    public String TemplateName;

    /**
     * TemplateText is stored apart from TemplateName and TemplateLanguage; nothing here fills it
     * from them or checks that they agree.
     */
    public String TemplateText;

    public String getChatMessageExternalId() {
        return this.ChatMessageExternalId;
    }
    public SendTemplateMessageToClientType getMessageType() {
        return this.MessageType;
    }
    public String getTemplateLanguage() {
        return this.TemplateLanguage;
    }
    public String getTemplateName() {
        return this.TemplateName;
    }
    public String getTemplateText() {
        return this.TemplateText;
    }

    public void setChatMessageExternalId(String val) {
        this.ChatMessageExternalId = val;
    }
    public void setMessageType(SendTemplateMessageToClientType val) {
        this.MessageType = val;
    }
    public void setTemplateLanguage(String val) {
        this.TemplateLanguage = val;
    }
    public void setTemplateName(String val) {
        this.TemplateName = val;
    }
    public void setTemplateText(String val) {
        this.TemplateText = val;
    }

    @Override
    public String toString() {
        return TextBuilder
                .startBuilder(n_2.a(32260))
                .append(this.TemplateName)
                .append(n_2.a(32261))
                .append(this.TemplateLanguage)
                .append(n_2.a(32262))
                .append(this.ChatMessageExternalId)
                .append(n_2.a(32263))
                .append(this.TemplateText)
                .append(n_2.a(32264))
                .append(this.MessageType)
                .append(n_2.a(32265))
                .toString();
    }
}
