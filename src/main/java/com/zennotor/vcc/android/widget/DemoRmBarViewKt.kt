package com.zennotor.vcc.android.widget

import StringResources.StringTable

@JvmField
val DESIGN_MODE_CONSULTANT_NAME_TEXT: String? = null
@JvmField
val DESIGN_MODE_CONSULTANT_SUBTITLE_TEXT: String? = null

// Fills the constants above when this file's class is loaded
private val constantsLoaded = StringTable.load(Class.forName("com.zennotor.vcc.android.widget.DemoRmBarViewKt"), 1138)
