/*
 * Builds an alert dialog by forwarding every constructor argument to DemoBaseDialog, moving
 * bottomCaption from last place here to just after messageText in the base call. Both content
 * hooks have empty bodies, so the dialog places nothing in the content frame and applies no extra
 * theme.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.alert

import android.content.Context
import android.widget.FrameLayout

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NeutralButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

/**
 * The internal constructor keeps creation within the same module.
 */
class DemoAlertDialog internal constructor(
    windowContext: Context,
    dialogTheme: DialogTheme?,
    titleText: CharSequence?,
    messageText: CharSequence?,
    autoDismiss: Boolean,
    isCancelable: Boolean,
    cancelOnTouchOutside: Boolean,
    positiveButtonInfo: PositiveButton?,
    negativeButtonInfo: NegativeButton?,
    neutralButtonInfo: NeutralButton?,
    bottomCaption: CharSequence?
) :
    DemoBaseDialog(
        windowContext,
        dialogTheme,
        titleText,
        messageText,
        bottomCaption,
        autoDismiss,
        isCancelable,
        cancelOnTouchOutside,
        positiveButtonInfo,
        negativeButtonInfo,
        neutralButtonInfo
    ) {

    override fun setupContentView(contentView: FrameLayout) {

    }

    override fun setupContentTheme(dialogTheme: DialogTheme) {

    }
}
