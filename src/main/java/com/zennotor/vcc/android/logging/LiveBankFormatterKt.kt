package com.zennotor.vcc.android.logging

/**
 * The builder size in LiveBankFormatter.format.
 */
const val MAX_LOG_CAPACITY = 1000
