/*
 * Sets the positive button of the disconnect confirmation alert, with its caption from the
 * parent's text provider and its click handler from the parent's accept callback.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

class DisconnectConfirmButtonAction(
    private val parent: DisconnectInteractionPopupBuilderAction
) : Function1<PositiveButton, Unit> {

    override operator fun invoke(button: PositiveButton) {
        button.text = parent.component.textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption)
        // When acceptButtonAction is null, the click does nothing.
        button.onClickListener = { _, _ -> parent.acceptButtonAction?.invoke() }
    }
}
