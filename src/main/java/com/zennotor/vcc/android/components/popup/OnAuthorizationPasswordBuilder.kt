/*
 * Fills a form dialog builder for the password step of authentication. It follows the same layout
 * as the login builder, but uses a password form item with showPasswordIcon enabled.
 * passwordFieldId links that item to the positive button, which reads the entered text back by the
 * same id and hands it to the accept action as a one-element array. The negative button only runs
 * the optional deny action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.form.DialogFormBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import n.n_2

class OnAuthorizationPasswordBuilder(private val component: DemoNewPopupRenderingComponent,
                                     private val passwordFieldId: String,
                                     private val acceptButtonAction: (Array<String>) -> Unit,
                                     private val denyButtonAction: (() -> Unit)?) : (DialogFormBuilder) -> Unit {

    override fun invoke(builder: DialogFormBuilder) {
        builder.titleText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationLoginText)
        builder.messageText = n_2.a(25684)
        builder.formItems {
            password {
                // This must equal the id read in the positive button's listener, or the listener
                // would not read this field.
                id = passwordFieldId
                label = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ClientAuthenticationPasswordWatermark)
                showPasswordIcon = true
            }
        }
        builder.positiveButton {
            text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationAcceptContent)
            // If the dialog is not a DemoFormDialog, the accept action is never called.
            onClickListener = { dialog, _ ->
                // Only form dialogs carry the entered password
                if (dialog is DemoFormDialog) {
                    // Despite its name, this variable holds the password field's text.
                    val login = dialog.getTextFromInput(passwordFieldId)
                    acceptButtonAction(arrayOf(login))
                }
            }
        }
        builder.negativeButton {
            text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPanelFinishContent)
            // A null denyButtonAction makes this click do nothing here.
            onClickListener = { _, _ ->
                denyButtonAction?.invoke()
            }
        }
    }
}
