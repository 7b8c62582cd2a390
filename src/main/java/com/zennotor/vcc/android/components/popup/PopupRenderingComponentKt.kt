/*
 * Fixed integer ids for three file actions; each value is distinct.
 */
package com.zennotor.vcc.android.components.popup

const val PICK_FILE_ACTION_ID = 0x1

const val TAKE_PHOTO_ACTION_ID = 0x0

const val CANCEL_ACTION_ID = 0x2
