package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton

/**
 * Fills the builder of the generic popup: message, title, the accept button and, only when a deny
 * text is given, the deny button. Absent actions make their button only close the dialog.
 */
class RenderDemoNewPopupLambda(
    val message: CharSequence?,
    val title: CharSequence?,
    val acceptButtonText: CharSequence,
    val acceptButtonAction: (() -> Unit)?,
    val denyButtonText: CharSequence?,
    val denyButtonAction: (() -> Unit)?
) : (AlertDialogBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder): Unit = with(builder) {
        messageText = message
        titleText = title
        positiveButton(RenderDemoNewPopupButtonLambda(this@RenderDemoNewPopupLambda))
        val denyText = denyButtonText
        if (denyText != null) {
            negativeButton {
                text = denyText.toString()
                onClickListener = { _, _ -> denyButtonAction?.invoke() }
            }
        }
    }
}
