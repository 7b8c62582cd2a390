package com.zennotor.vcc.android.dialogs.files

/**
 * Zero duration makes animations using this constant finish at once.
 */
const val ANIM_DURATION = 0L
