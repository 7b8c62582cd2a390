package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/**
 * Configures the disconnect confirmation alert. The button actions keep a reference to this
 * instance so they read component and their button action from it.
 */
class DisconnectInteractionPopupBuilderAction(
    val component: DemoNewPopupRenderingComponent,
    val message: String,
    val acceptButtonAction: (() -> Unit)?,
    val declineButtonAction: (() -> Unit)?
) : Function1<AlertDialogBuilder, Unit> {

    override operator fun invoke(builder: AlertDialogBuilder) {
        val textResourcesProvider = component.textResourcesProvider

        with(builder) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectConfirmationTitle)
            messageText = message
            // The confirm action is applied to the builder's positive button and the cancel action
            // to its negative button.
            positiveButton(DisconnectConfirmButtonAction(this@DisconnectInteractionPopupBuilderAction))
            negativeButton(DisconnectCancelButtonAction(this@DisconnectInteractionPopupBuilderAction))
        }
    }
}
