package com.zennotor.vcc.android.components.chat

import n.StringTable

@JvmField
val NEWLINE_CHAR: String = StringTable.get(1442)
