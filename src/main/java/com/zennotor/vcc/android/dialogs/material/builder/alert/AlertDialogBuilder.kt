/*
 * Collects alert dialog settings through the inherited builder fields and turns them into a
 * DemoAlertDialog when create is called.
 */
package com.zennotor.vcc.android.dialogs.material.builder.alert

import android.content.Context
import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.alert.DemoAlertDialog

public class AlertDialogBuilder(context: Context) : DialogBuilder(context) {
    /**
     * Each call builds a fresh dialog from the current field values, so changes made afterward
     * affect only later calls.
     */
    override fun create(): DemoAlertDialog {
        return DemoAlertDialog(
            context,
            dialogTheme,
            titleText,
            messageText,
            autoDismiss,
            isCancelable,
            cancelOnTouchOutside,
            positiveButton,
            negativeButton,
            neutralButton,
            bottomCaption
        )
    }
}
