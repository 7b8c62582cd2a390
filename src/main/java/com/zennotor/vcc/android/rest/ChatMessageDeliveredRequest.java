/*
 * Carries a delivered flag for chat messages together with four ways of naming them: an array of
 * external string ids, an array of numeric ids, one last external id and one numeric id. The class
 * does not tie these together or check them against each other. Unset numeric fields read 0 or
 * false, while unset arrays and strings stay null.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class ChatMessageDeliveredRequest
{
    public String[] getChatMessageExternalIds()
    {
        return this.ChatMessageExternalIds;
    }

    public void setChatMessageExternalIds(String[] chatMessageExternalIds)
    {
        this.ChatMessageExternalIds = chatMessageExternalIds;
    }

    /**
     * Both arrays are stored and returned as the very object the caller passed, so later edits to
     * that array change this request.
     */
    public String[] ChatMessageExternalIds;

    public long[] getChatMessageIds()
    {
        return this.ChatMessageIds;
    }

    public void setChatMessageIds(long[] chatMessageIds)
    {
        this.ChatMessageIds = chatMessageIds;
    }

    public long[] ChatMessageIds;

    public String getLastMessageExternalId()
    {
        return this.LastMessageExternalId;
    }

    public void setLastMessageExternalId(String lastMessageExternalId)
    {
        this.LastMessageExternalId = lastMessageExternalId;
    }

    public String LastMessageExternalId;

    public long getChatMessageId()
    {
        return this.ChatMessageId;
    }

    public void setChatMessageId(long chatMessageId)
    {
        this.ChatMessageId = chatMessageId;
    }

    /**
     * Primitive long, so it reads 0 when only the arrays are filled.
     */
    public long ChatMessageId;

    public boolean getMessageDelivered()
    {
        return this.MessageDelivered;
    }

    public void setMessageDelivered(boolean messageDelivered)
    {
        this.MessageDelivered = messageDelivered;
    }

    public boolean MessageDelivered;

    @Override
    public String toString()
    {
        // Prints the single numeric id, then the numeric id array, the flag and the external id
        // array, using Arrays.toString so null arrays print as null. LastMessageExternalId goes
        // last, passed to TextBuilder.finish.
        return TextBuilder.finish(TextBuilder.start(StringTable.get(40992)).append(this.ChatMessageId)
					.append(StringTable.get(40993)).append(Arrays.toString(this.ChatMessageIds))
					.append(StringTable.get(40994)).append(this.MessageDelivered)
					.append(StringTable.get(40995)).append(Arrays.toString(this.ChatMessageExternalIds))
					.append(StringTable.get(40996)), this.LastMessageExternalId, StringTable.get(40997));
    }
}
