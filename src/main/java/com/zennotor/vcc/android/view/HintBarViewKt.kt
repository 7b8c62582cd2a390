/*
 * Show and hide animation lengths, in milliseconds, for HintBarView.
 */
@file:JvmName("HintBarViewKt")

package com.zennotor.vcc.android.view

const val SHOW_DURATION = 300

const val HIDE_DURATION = 150
