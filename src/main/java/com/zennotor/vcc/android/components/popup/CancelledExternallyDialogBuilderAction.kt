/*
 * Fills an alert dialog builder for the online legitimation cancel popup: title and subtitle from
 * the cancel text keys, plus one OK positive button. All texts are looked up through the
 * component's text resources provider each time invoke runs.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class CancelledExternallyDialogBuilderAction(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?,
) : Function1<AlertDialogBuilder, Unit> {
    override fun invoke(builder: AlertDialogBuilder) {
        with(builder) {
            titleText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationProcessCancelPopupTitle)
            messageText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationCancelSubtitle)

            positiveButton {
                text = component.textResourcesProvider.getText(
                        ApplicationTextResourcesKey.OkButtonCaption,
                    )
                // Both listener arguments are ignored, and a null accept action makes the click do
                // nothing beyond what the builder itself does.
                onClickListener = { _, _ -> acceptButtonAction?.invoke() }
            }
        }
    }
}
