package com.zennotor.util

import n.StringTable

/**
 * The init block runs once, on first access to this object.
 */
object CommonConstants {
    const val KILOBYTE: Int = 0
    const val MEGABYTE: Int = 0

    init {
        // Values are populated at class load
        StringTable.a(CommonConstants::class.java, 1827)
    }
}
