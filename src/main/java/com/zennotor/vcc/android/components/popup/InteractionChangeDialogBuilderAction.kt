/*
 * Builds the alert that asks the user to accept or deny a change of interaction type. The message
 * comes from the typePattern resource with interactionTypeText as its argument and then goes
 * through one string replacement. Both buttons read their callbacks back from this instance.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

import strings.StringTable

class InteractionChangeDialogBuilderAction(
    val component: DemoNewPopupRenderingComponent,
    val typePattern: ApplicationTextResourcesKey,
    val interactionTypeText: String,
    val acceptButtonAction: (() -> Unit)?,
    val denyButtonAction: (() -> Unit)?
) : Function1<AlertDialogBuilder, Unit> {

    override operator fun invoke(builder: AlertDialogBuilder) {
        with(builder) {
            titleText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ChangeConversationTypeMessageHeader)
            // Here getText takes interactionTypeText as an argument, and every occurrence of one
            // StringTable string in the result is then replaced by another.
            messageText = component.textResourcesProvider.getText(typePattern, interactionTypeText)
                    .replace(StringTable.get(14688), StringTable.get(14689))

            positiveButton(InteractionChangeAcceptButtonAction(this@InteractionChangeDialogBuilderAction))

            negativeButton(InteractionChangeDenyButtonAction(this@InteractionChangeDialogBuilderAction))
        }
    }
}
