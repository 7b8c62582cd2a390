/*
 * Configures an AlertDialogBuilder as a two-button confirmation from values given at construction:
 * the accept button always runs its action, while the deny action is optional.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton

class DemoNewPopupBuilderAction(
    private val message: CharSequence,
    private val title: CharSequence,
    private val acceptButtonText: CharSequence,
    private val acceptButtonAction: () -> Unit,
    private val denyButtonText: CharSequence,
    private val denyButtonAction: (() -> Unit)?
) : (AlertDialogBuilder) -> Unit
{
    override operator fun invoke(builder: AlertDialogBuilder)
    {
        builder.messageText = message
        builder.titleText = title
        builder.positiveButton {
            // The cast needs the caption to be a String at runtime; any other CharSequence throws
            // ClassCastException when the builder is applied.
            text = acceptButtonText as String
            onClickListener = { dialog, which -> acceptButtonAction() }
        }
        builder.negativeButton {
            text = denyButtonText as String
            // With no deny action supplied, this click invokes nothing.
            onClickListener = { dialog, which -> denyButtonAction?.invoke() }
        }
    }
}
