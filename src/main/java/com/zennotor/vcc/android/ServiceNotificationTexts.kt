/*
 * Parcelable pair of an optional notification title and text.
 */
package com.zennotor.vcc.android

import android.os.Parcel
import android.os.Parcelable

import strings.StringTable

data class ServiceNotificationTexts(val title: String?, val text: String?) : Parcelable {

    /**
     * Fields are read in the same order that writeToParcel writes them, title then text. Changing
     * one order without the other swaps the values.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
    }

    override fun describeContents() = 0

    override fun toString(): String {
        // Both values appear between fixed strings, and a null value is printed as the text null.
        return StringTable.get(3815) + title + StringTable.get(3816) + text + StringTable.get(3817)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceNotificationTexts> = object : Parcelable.Creator<ServiceNotificationTexts> {
            override fun createFromParcel(source: Parcel): ServiceNotificationTexts = ServiceNotificationTexts(source)
            override fun newArray(size: Int): Array<ServiceNotificationTexts?> = arrayOfNulls(size)
        }
    }
}
