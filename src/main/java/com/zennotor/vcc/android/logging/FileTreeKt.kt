/*
 * Date pattern FileTree uses by default to build the log file name.
 */
package com.zennotor.vcc.android.logging

import n.n_2

@JvmField
val FILENAME_DATETIME_FORMAT: String = n_2.a(1187)
