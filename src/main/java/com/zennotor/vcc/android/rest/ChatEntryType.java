/*
 * Maps the chat entry codes 0 to 2 to constants in the same way as BusinessFeature: a
 * SerializedName string for JSON, plus a map filled in the static block for valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ChatEntryType
{
	@SerializedName("0") Unknown(0),
	@SerializedName("1") ChatMessage(1),
	@SerializedName("2") RichContent(2);

    public int getValue()
    {
        return value;
    }

    public final int value;

    public static SparseArrayCompat<ChatEntryType> map = new SparseArrayCompat<>(ChatEntryType.values().length);

    private ChatEntryType(int value)
    {
        this.value = value;
    }

    static
    {
        for (ChatEntryType chatEntryType : ChatEntryType.values())
        {
            map.put(chatEntryType.getValue(), chatEntryType);
        }
    }

    /**
     * For example, valueOf(2) gives RichContent and valueOf(3) gives null, since only 0 to 2 are
     * stored.
     */
    public static ChatEntryType valueOf(int chatEntryType)
    {
        return map.get(chatEntryType);
    }
}
