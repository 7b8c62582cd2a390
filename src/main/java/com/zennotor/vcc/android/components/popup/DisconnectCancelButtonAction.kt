/*
 * Sets the negative button of the disconnect confirmation alert, using the parent builder action
 * for the text provider and the decline callback.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

class DisconnectCancelButtonAction(
    private val parent: DisconnectInteractionPopupBuilderAction
) : Function1<NegativeButton, Unit> {

    override operator fun invoke(button: NegativeButton) {
        button.text = parent.component.textResourcesProvider.getText(ApplicationTextResourcesKey.CancelButtonCaption)
        // When the decline callback is null, a click does nothing here.
        button.onClickListener = { _, _ -> parent.declineButtonAction?.invoke() }
    }
}
