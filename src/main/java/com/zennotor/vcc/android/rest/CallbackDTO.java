/*
 * Describes one callback: an id, the sender's public id, a sequence number, an action name and the
 * action's argument, which is already serialised to a string. All five are plain fields with
 * matching accessors, and toString joins them with labels from StringTable.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class CallbackDTO
{
    public String getId()
    {
        return this.Id;
    }

    public void setId(String id)
    {
        this.Id = id;
    }

    public String Id;

    public String getSenderPublicId()
    {
        return this.SenderPublicId;
    }

    public void setSenderPublicId(String senderPublicId)
    {
        this.SenderPublicId = senderPublicId;
    }

    public String SenderPublicId;

    public Long getSequenceNo()
    {
        return this.SequenceNo;
    }

    public void setSequenceNo(Long sequenceNo)
    {
        this.SequenceNo = sequenceNo;
    }

    /**
     * Boxed Long, so a missing sequence number stays null instead of turning into 0.
     */
    public Long SequenceNo;

    public String getActionName()
    {
        return this.ActionName;
    }

    public void setActionName(String actionName)
    {
        this.ActionName = actionName;
    }

    public String ActionName;

    public String getSerializedArgument()
    {
        return this.SerializedArgument;
    }

    public void setSerializedArgument(String serializedArgument)
    {
        this.SerializedArgument = serializedArgument;
    }

    /**
     * Kept as a string; this class never parses it.
     */
    public String SerializedArgument;

    @Override
    public String toString()
    {
        // Appends the fields after their labels in declaration order, leaving SerializedArgument
        // as the value handed to TextBuilder.finish together with the closing label.
        return TextBuilder.finish(TextBuilder.start(StringTable.get(52323)).append(this.Id)
					.append(StringTable.get(52324)).append(this.SenderPublicId)
					.append(StringTable.get(52325)).append(this.SequenceNo)
					.append(StringTable.get(52326)).append(this.ActionName)
					.append(StringTable.get(52327)), this.SerializedArgument, StringTable.get(52328));
    }
}
