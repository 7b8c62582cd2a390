/*
 * Fills in the deny button of the interaction type change alert. The caption comes from the
 * parent's text provider, and a click runs denyButtonAction, doing nothing when it is null.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/** Builder action for the deny button of the interaction type change dialog */
class InteractionChangeDenyButtonAction(
    private val parent: InteractionChangeDialogBuilderAction
) : Function1<NegativeButton, Unit> {

    override operator fun invoke(button: NegativeButton) {
        button.text = parent.component.textResourcesProvider.getText(ApplicationTextResourcesKey.DenyChangeConversationType)
        button.onClickListener = { _, _ -> parent.denyButtonAction?.invoke() }
    }
}
