package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton

/**
 * Fills a builder with a fixed title, message and two buttons. It can be passed wherever an
 * (AlertDialogBuilder) -> Unit configuration block is expected.
 */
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
        builder.setMessageText(message)
        builder.setTitleText(title)
        builder.positiveButton {
            // Both button texts must be String at runtime, because they are cast before being set.
            setText(acceptButtonText as String)
            setOnClickListener { dialog, which -> acceptButtonAction() }
        }
        builder.negativeButton {
            setText(denyButtonText as String)
            // When no deny action is given, tapping the negative button invokes nothing here.
            setOnClickListener { dialog, which -> denyButtonAction?.invoke() }
        }
    }
}
