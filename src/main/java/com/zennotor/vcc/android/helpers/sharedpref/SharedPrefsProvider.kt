/*
 * Defines a small string key-value store whose reads fall back to a nullable default.
 */
package com.zennotor.vcc.android.helpers.sharedpref

interface SharedPrefsProvider {

    fun saveString(key: String, value: String)

    fun getString(key: String, defaultValue: String?): String?
}
