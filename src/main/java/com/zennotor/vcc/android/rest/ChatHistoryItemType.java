package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ChatHistoryItemType
{
    @SerializedName("0") ChatMessage(0),
    @SerializedName("1") SentFile(1),
    @SerializedName("2") WelcomeMessage(2),
    @SerializedName("3") RichContent(3);

    public int getValue()
    {
        return value;
    }

    public final int value;

    public static SparseArrayCompat<ChatHistoryItemType> map = new SparseArrayCompat<>(ChatHistoryItemType.values().length);

    private ChatHistoryItemType(int value)
    {
        this.value = value;
    }

    static
    {
        for (ChatHistoryItemType chatHistoryItemType : ChatHistoryItemType.values())
        {
            map.put(chatHistoryItemType.getValue(), chatHistoryItemType);
        }
    }

    /**
     * Returns null for any code outside 0 to 3, and never throws.
     */
    public static ChatHistoryItemType valueOf(int chatHistoryItemType)
    {
        return map.get(chatHistoryItemType);
    }
}
