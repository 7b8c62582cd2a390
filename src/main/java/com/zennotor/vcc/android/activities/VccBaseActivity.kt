package com.zennotor.vcc.android.activities

import strings.StringTable

internal const val SCALE_STATIC_AD: Double = 0.00

/**
 * JvmField exposes this to Java as a plain static field without a getter.
 */
@JvmField
val CANCEL_ALL_ALERT_DIALOGS_TEXT: String? = null

// Fills in this file's static fields; the anonymous object's enclosing class is the file facade
private val staticInitialization = StringTable.initialize(
    object {}.javaClass.enclosingClass, 21
)
