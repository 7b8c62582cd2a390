/*
 * Row ids the extra actions dialog uses to find and update its rows.
 */
@file:JvmName("DemoExtraActionsDialogKt")

package com.zennotor.vcc.android.widget

const val LIST_ITEM_ID_CHAT = 1

const val LIST_ITEM_ID_FILES = 2

const val LIST_ITEM_ID_CAMERA = 3

const val LIST_ITEM_ID_FOLDER = 4
