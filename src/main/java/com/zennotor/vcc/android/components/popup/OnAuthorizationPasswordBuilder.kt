package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.form.DialogFormBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import n.n_2

/**
 * Same layout as OnAuthorizationLoginBuilder, but with a password field. passwordFieldId serves as
 * both the field id and the lookup key for reading the value.
 */
class OnAuthorizationPasswordBuilder(private val component: DemoNewPopupRenderingComponent,
                                     private val passwordFieldId: String,
                                     private val acceptButtonAction: (Array<String>) -> Unit,
                                     private val denyButtonAction: (() -> Unit)?) : (DialogFormBuilder) -> Unit {

    override fun invoke(builder: DialogFormBuilder) {
        builder.setTitleText(component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationLoginText))
        builder.setMessageText(n_2.a(25684))
        builder.formItems {
            password {
                setId(passwordFieldId)
                setLabel(component.textResourcesProvider.getText(ApplicationTextResourcesKey.ClientAuthenticationPasswordWatermark))
                setShowPasswordIcon(true)
            }
        }
        builder.positiveButton {
            setText(component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationAcceptContent))
            // The accept action receives a one-element array holding the password text.
            setOnClickListener { dialog, _ ->
                // Only form dialogs carry the entered password
                if (dialog is DemoFormDialog) {
                    val login = dialog.getTextFromInput(passwordFieldId)
                    acceptButtonAction(arrayOf(login))
                }
            }
        }
        builder.negativeButton {
            setText(component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPanelFinishContent))
            // With a null denyButtonAction, this button has no extra effect.
            setOnClickListener { _, _ ->
                denyButtonAction?.invoke()
            }
        }
    }
}
