/*
 * Configures a form dialog with a title, a message, one numeric text field and accept and cancel
 * buttons, all labelled from the component's text resources except the field label, which comes
 * from StringTable. The field is registered under inputAuthorizationId. On accept, the dialog
 * reads that field back by the same id and passes the text to acceptButtonAction. Cancel runs
 * denyButtonAction when one was given.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.form.DialogFormBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import strings.StringTable

/**
 * Passed wherever a DialogFormBuilder block is expected; invoking it fills in the builder.
 */
class OnAuthorizationSmsLambda (val component: DemoNewPopupRenderingComponent, val inputAuthorizationId: String, val acceptButtonAction: (String) -> Unit, val denyButtonAction: (() -> Unit)?) : (DialogFormBuilder) -> Unit {
    override fun invoke(builder: DialogFormBuilder): Unit = with(builder) {
        titleText = this@OnAuthorizationSmsLambda.component.textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaptionHeader)
        messageText = this@OnAuthorizationSmsLambda.component.textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaption)
        formItems {
            text {
                // The accept listener reads the value with this same id, so both places must keep
                // using inputAuthorizationId.
                id = this@OnAuthorizationSmsLambda.inputAuthorizationId
                label = StringTable.lookup(52136)
                useOnlyNumbers = true
            }
        }
        positiveButton {
            text = this@OnAuthorizationSmsLambda.component.textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationAcceptContent)
            // If the clicked dialog is not a DemoFormDialog, the safe cast yields null and
            // acceptButtonAction is not called at all.
            onClickListener = { dialog, which ->
                (dialog as? DemoFormDialog)?.run { this@OnAuthorizationSmsLambda.acceptButtonAction.invoke(getTextFromInput(this@OnAuthorizationSmsLambda.inputAuthorizationId)) }
            }
        }
        negativeButton {
            text = this@OnAuthorizationSmsLambda.component.textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCancelContent)
            // A null denyButtonAction makes this button run no callback.
            onClickListener = { dialog, which -> this@OnAuthorizationSmsLambda.denyButtonAction?.invoke() }
        }
    }
}
