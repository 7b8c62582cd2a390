/*
 * Builds a DemoFormDialog from the shared dialog settings plus a list of form items gathered
 * through nested formItems blocks.
 */
package com.zennotor.vcc.android.dialogs.material.builder.form

import android.content.Context
import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog

public class DialogFormBuilder(context: Context) : DialogBuilder(context) {
    /**
     * Private, so items enter only through formItems.
     */
    private val formItems = mutableListOf<FormItem>()

    public fun formItems(formItemsInit: FormItems.() -> Unit) {
        // Appends rather than replaces, so repeated calls accumulate; id uniqueness is checked
        // only within each block.
        formItems.addAll(FormItems().apply(formItemsInit))
    }

    override fun create(): DemoFormDialog {
        return DemoFormDialog(
            context,
            dialogTheme,
            titleText,
            messageText,
            autoDismiss,
            isCancelable,
            cancelOnTouchOutside,
            positiveButton,
            negativeButton,
            bottomCaption,
            formItems
        )
    }
}
