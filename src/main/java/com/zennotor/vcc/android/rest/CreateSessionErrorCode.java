/*
 * Lists the error codes for creating a session, each tied to an int that matches its serialized
 * name. It keeps a lookup table so that an int can be turned back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum CreateSessionErrorCode
{
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    VersionNotVerified(1),
    @SerializedName("2")
    NewSessionsLimitReached(2),
    @SerializedName("3")
    ParametersNotVerified(3),
    @SerializedName("4")
    HandshakeNotAccepted(4),
    @SerializedName("5")
    ClientIsNotAuthorized(5),
    @SerializedName("6")
    TokenIsInvalid(6);

    public final int value;
    public static SparseArrayCompat<CreateSessionErrorCode> map = new SparseArrayCompat<>(CreateSessionErrorCode.values().length);

    private CreateSessionErrorCode(int value)
    {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Runs after the constants and the map field are set up, and fills the map with all seven
     * codes keyed by value.
     */
    static
    {
        CreateSessionErrorCode[] codes = values();
        int count = codes.length;

        for(int i = 0; i < count; ++i) {
            CreateSessionErrorCode pt = codes[i];
            map.put(pt.getValue(), pt);
        }

    }

    /**
     * Looks up by int rather than by name. For example, valueOf(4) gives HandshakeNotAccepted,
     * while an unknown value such as 7 gives null.
     */
    public static CreateSessionErrorCode valueOf(int pt) {
        return map.get(pt);
    }


}
