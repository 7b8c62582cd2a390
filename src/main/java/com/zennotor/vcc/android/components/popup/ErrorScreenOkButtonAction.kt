/*
 * Sets the only button of the alert built by ErrorScreenBuilderAction. Its caption comes from the
 * shared text provider, and a click runs the parent's accept callback if there is one.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

class ErrorScreenOkButtonAction(
    private val parent: ErrorScreenBuilderAction
) : Function1<PositiveButton, Unit> {

    override operator fun invoke(button: PositiveButton) {
        button.text = parent.component.textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption)
        button.onClickListener = { _, _ -> parent.acceptButtonAction?.invoke() }
    }
}
