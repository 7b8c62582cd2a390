/*
 * Fills an alert dialog builder for the technical error popup with an OK positive button. It uses
 * the same process-over title key as the finish popup, but the end-of-process error message
 * instead of the finished message.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class TechnicalErrorDialogBuilderAction(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?,
) : Function1<AlertDialogBuilder, Unit> {
    override fun invoke(builder: AlertDialogBuilder) {
        with(builder) {
            titleText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationProcessOverPopupTitle)
            messageText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationErrorMessageEndOfOlpProcess)
            positiveButton {
                text = component.textResourcesProvider.getText(
                            ApplicationTextResourcesKey.OkButtonCaption,
                        )
                // Clicking runs the optional accept action, if one was given, and ignores both
                // listener arguments. A null action means the click only does whatever the dialog
                // framework does by default.
                onClickListener = { _, _ -> acceptButtonAction?.invoke() }
            }
        }
    }
}
