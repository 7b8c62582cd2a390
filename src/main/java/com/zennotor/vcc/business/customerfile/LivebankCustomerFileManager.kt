package com.zennotor.vcc.business.customerfile

import strings.StringTable

// The values below are assigned by StringTable.load when this file class is initialized.

@JvmField
val INTENT_SELECTING_FILE_TYPE: String? = null

@JvmField
val INTENT_SELECTING_FILE_TITLE: String? = null

@JvmField
val INTENT_SELECTING_FILE_ACTION: String? = null

@JvmField
val PHOTO_DECODE_WIDTH: Int = 0

@JvmField
val PHOTO_DECODE_HEIGHT: Int = 0

@JvmField
val PHOTO_COMPRESSION_QUALITY: Int = 0

@JvmField
val FILE_TYPE_NAME_ONLINELEGITIMATION: String? = null

@JvmField
val FILE_TYPE_NAME_CUSTOMERFILE: String? = null

/**
 * This runs after the fields above are set, so until it completes they hold null or zero.
 */
private val stringTableLoaded =
    StringTable.load(Class.forName("com.zennotor.vcc.business.customerfile.LivebankCustomerFileManagerKt"), 281)
