/*
 * Lists the rich content kinds, each with a fixed int value, and keeps a lookup from int to
 * constant so that valueOf(int) can turn a number back into a constant. SerializedName gives each
 * constant the string form of its number for JSON conversion.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum RichContentType {
    @SerializedName("0")
    Unknown(0), @SerializedName("1")
    Image(1), @SerializedName("2")
    Video(2),

    @SerializedName("3")
    QuickReplies(3),

    @SerializedName("4")
    Buttons(4),

    @SerializedName("5")
    Carousel(5),

    @SerializedName("6")
    Postback(6),

    @SerializedName("7")
    QuickReply(7),

    @SerializedName("8")
    Url(8),

    @SerializedName("9")
    DeepLink(9);

    public final int value;

    private RichContentType(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Sized to the number of constants and filled by the static block below. That block can see
     * every constant because enum constants are initialized before later static code.
     */
    public static SparseArrayCompat<RichContentType> map = new SparseArrayCompat<RichContentType>(RichContentType.values().length);
    static {
        for (RichContentType type : RichContentType.values()) {
            map.put(type.getValue(), type);
        }
    }

    /**
     * Overloads the built-in valueOf(String). For example, valueOf(3) gives QuickReplies, while
     * valueOf(10) gives null because no constant has that value.
     */
    public static RichContentType valueOf(int id) {
        return map.get(id);
    }

}
