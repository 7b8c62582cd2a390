/*
 * Fills in the accept button of the interaction type change alert. The caption comes from the
 * parent's text provider, and a click runs the parent's accept callback, doing nothing when it is
 * null.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/** Builder action for the accept button of the interaction type change dialog */
class InteractionChangeAcceptButtonAction(
    private val parent: InteractionChangeDialogBuilderAction
) : Function1<PositiveButton, Unit> {

    override operator fun invoke(button: PositiveButton) {
        button.text = parent.component.textResourcesProvider.getText(ApplicationTextResourcesKey.AcceptChangeConversationType)
        button.onClickListener = { _, _ -> parent.acceptButtonAction?.invoke() }
    }
}
