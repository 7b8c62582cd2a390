package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.form.DialogFormBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import strings.StringTable

/**
 * Fills the SMS authorization form: one numeric input, an accept button that passes its text on,
 * and an optional deny button.
 */
class OnAuthorizationSmsLambda (val component: DemoNewPopupRenderingComponent, val inputAuthorizationId: String, val acceptButtonAction: (String) -> Unit, val denyButtonAction: (() -> Unit)?) : (DialogFormBuilder) -> Unit {
    override fun invoke(builder: DialogFormBuilder): Unit = with(builder) {
        setTitleText(this@OnAuthorizationSmsLambda.component.getTextResourcesProvider().getText(ApplicationTextResourcesKey.OperationAuthorizationCaptionHeader))
        setMessageText(this@OnAuthorizationSmsLambda.component.getTextResourcesProvider().getText(ApplicationTextResourcesKey.OperationAuthorizationCaption))
        formItems {
            text {
                // The positive button reads the code back by this same id, so the two must stay
                // equal.
                setId(this@OnAuthorizationSmsLambda.inputAuthorizationId)
                setLabel(StringTable.lookup(52136))
                setUseOnlyNumbers(true)
            }
        }
        positiveButton {
            setText(this@OnAuthorizationSmsLambda.component.getTextResourcesProvider().getText(ApplicationTextResourcesKey.OperationAuthorizationAcceptContent))
            // The accept action runs only when the dialog is a DemoFormDialog; for any other
            // dialog the click passes nothing on.
            setOnClickListener { dialog, which ->
                (dialog as? DemoFormDialog)?.run { this@OnAuthorizationSmsLambda.acceptButtonAction.invoke(getTextFromInput(this@OnAuthorizationSmsLambda.inputAuthorizationId)) }
            }
        }
        negativeButton {
            setText(this@OnAuthorizationSmsLambda.component.getTextResourcesProvider().getText(ApplicationTextResourcesKey.OperationAuthorizationCancelContent))
            // With a null denyButtonAction the click runs no extra action.
            setOnClickListener { dialog, which -> this@OnAuthorizationSmsLambda.denyButtonAction?.invoke() }
        }
    }
}
