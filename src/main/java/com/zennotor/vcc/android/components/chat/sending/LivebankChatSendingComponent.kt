package com.zennotor.vcc.android.components.chat.sending

import StringResources.StringTable

/**
 * Read from the string table once, the first time this file's top-level values are loaded.
 */
val SYSTEM_AUTHOR_NAME: String = StringTable.get(2271)
