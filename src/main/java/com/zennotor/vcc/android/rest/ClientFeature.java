/*
 * Maps feature codes 0 to 3 to constants. Each constant is serialized as its code string via
 * SerializedName and looked up from an int through a static SparseArrayCompat filled at class
 * load.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientFeature
{
	@SerializedName("0") Unknown(0), @SerializedName("1") PresentationBrush(1), @SerializedName("2") Upgrade(2), @SerializedName("3") Presentation(3);

	public static SparseArrayCompat<ClientFeature> map = new SparseArrayCompat<ClientFeature>(ClientFeature.values().length);

	static
	{
		for (ClientFeature type : ClientFeature.values()) {
			map.put(type.getValue(), type);
		}
	}

	public final int value;

	ClientFeature(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

	/**
	 * Returns null for any code without a constant, such as 4.
	 */
	public static ClientFeature valueOf(int value)
	{
		return map.get(value);
	}
}
