package com.zennotor.vcc.android.widget

import StringResources.StringTable

@JvmField
val RICH_CONTENT_IMAGE_PREVIEW: String? = null

// Fills the constant above when this file's class is loaded
private val constantsLoaded = StringTable.load(Class.forName("com.zennotor.vcc.android.widget.DemoImageRichContentViewKt"), 1304)
