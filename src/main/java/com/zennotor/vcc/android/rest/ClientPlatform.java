/*
 * Gives each client platform constant an int code, serialized as that code's string via
 * SerializedName. A static SparseArrayCompat from code to constant backs valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientPlatform
{
	@SerializedName("0") PcSilverlight(0), @SerializedName("1") MobileAndroid(1), @SerializedName("2") MobileIos(2), @SerializedName("3") PcHtml(3), @SerializedName("4") WindowsPhone(4), @SerializedName("6") WebApi(6), @SerializedName("7") WhatsApp(7), @SerializedName("8") Livebank(8);

	public static SparseArrayCompat<ClientPlatform> map = new SparseArrayCompat<ClientPlatform>(ClientPlatform.values().length);

	/**
	 * Must follow the map declaration, because statics initialize in textual order and the loop
	 * would otherwise find map null.
	 */
	static
	{
		for (ClientPlatform type : ClientPlatform.values()) {
			map.put(type.getValue(), type);
		}
	}

	public final int value;

	ClientPlatform(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

	/**
	 * Code 5 has no constant, so valueOf(5) returns null, as does any value outside 0 to 8.
	 */
	public static ClientPlatform valueOf(int value)
	{
		return map.get(value);
	}
}
