/*
 * Saves and reads string values through Android's private SharedPreferences, looking up the
 * preferences file name in the string table on each call. Writes use apply, so saveString returns
 * before the value reaches disk.
 */
package com.zennotor.vcc.android.helpers.sharedpref

import android.content.Context
import StringResources.StringTable
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

@Singleton
class LivebankSharedPrefsProvider @Inject constructor(
    private val context: Context
) : SharedPrefsProvider {

    override fun saveString(key: String, value: String) {
        context.getSharedPreferences(StringTable[14298], Context.MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    /**
     * Returns defaultValue, which may be null, when the key has no stored value.
     */
    override fun getString(key: String, defaultValue: String?): String? {
        return context.getSharedPreferences(StringTable[14295], Context.MODE_PRIVATE)
            .getString(key, defaultValue)
    }

    companion object {
        @JvmField
        val LB_SHARED_PREF: String? = null

        // Fills this class's string constants from the string table.
        init {
            StringTable.initStrings(LivebankSharedPrefsProvider::class.java, 104)
        }
    }
}
