package com.zennotor.vcc.android.components.inactivity

import strings.StringTable

// The text of TAG is filled in by StringTable when this file's class is initialized.
@JvmField
val TAG: String = ""

/**
 * Evaluating this property makes StringTable fill in TAG for this file.
 */
@Suppress("unused")
private val staticFieldsInitialized = StringTable.initStaticFields(
    Class.forName("com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitorKt"), 1377
)
