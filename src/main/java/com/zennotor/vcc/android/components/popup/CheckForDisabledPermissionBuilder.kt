/*
 * Sets an alert dialog builder's message and a single OK button that runs the optional accept
 * action. The class itself is an (AlertDialogBuilder) -> Unit function, so it can be passed
 * wherever a builder lambda is expected.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

class CheckForDisabledPermissionBuilder(private val component: DemoNewPopupRenderingComponent, private val message: String, private val acceptButtonAction: (() -> Unit)?) : (AlertDialogBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder) {
        builder.messageText = message
        builder.positiveButton {
            // The caption is fetched from the component's text resources each time invoke runs.
            text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
            // The dialog and button arguments are ignored, and a null accept action makes this
            // click do nothing here.
            onClickListener = { _, _ ->
                acceptButtonAction?.invoke()
            }
        }
    }
}
