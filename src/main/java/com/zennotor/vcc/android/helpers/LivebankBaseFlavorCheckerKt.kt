@file:JvmName("LivebankBaseFlavorCheckerKt")

package com.zennotor.vcc.android.helpers

import StringResources.StringTable

/**
 * Must be assigned before first read; otherwise reading it throws
 * UninitializedPropertyAccessException.
 */
lateinit var DEBUG_BUILT_TYPE: String

// Fills the encoded string constants of this file when its class is initialized.
private val stringsLoaded = StringTable.loadStrings(
    Class.forName("com.zennotor.vcc.android.helpers.LivebankBaseFlavorCheckerKt"), 628
)
