package com.zennotor.vcc.android.logging

/**
 * Matches the builder size in LiveBankFormatter.format, which does not read it.
 */
const val MAX_LOG_CAPACITY = 1000
