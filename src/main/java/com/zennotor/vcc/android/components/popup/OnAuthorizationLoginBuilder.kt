/*
 * Fills a form dialog builder for the login step of authentication with a title, a message, one
 * text field and accept and finish buttons. loginFieldId ties the text field to the positive
 * button: the button reads that same id back from the dialog and passes the text to the accept
 * action as a one-element array. The negative button only runs the optional deny action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.form.DialogFormBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import n.n_2

class OnAuthorizationLoginBuilder(private val component: DemoNewPopupRenderingComponent,
                                  private val loginFieldId: String,
                                  private val acceptButtonAction: (Array<String>) -> Unit,
                                  private val denyButtonAction: (() -> Unit)?) : (DialogFormBuilder) -> Unit {

    override fun invoke(builder: DialogFormBuilder) {
        builder.titleText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationLoginText)
        builder.messageText = n_2.a(41072)
        builder.formItems {
            text {
                // This must match the id read in the positive button's listener, or the listener
                // would not read this field.
                id = loginFieldId
                label = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ClientAuthenticationLoginWatermark)
            }
        }
        builder.positiveButton {
            text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationAcceptContent)
            // If the dialog is not a DemoFormDialog, the accept action is never called.
            onClickListener = { dialog, _ ->
                // Only form dialogs carry the entered login
                if (dialog is DemoFormDialog) {
                    val login = dialog.getTextFromInput(loginFieldId)
                    // The array matches the (Array<String>) -> Unit shape shared with the password
                    // builder, and here it always holds exactly one element.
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
