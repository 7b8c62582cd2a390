/*
 * Fills an AlertDialogBuilder with the antivirus-check file error: a title, a message and one OK
 * button, all read from the component's text resources provider, so an instance can be passed
 * wherever a builder-configuring lambda is expected.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

class AntivirusErrorPopupBuilder (
    private val component: DemoNewPopupRenderingComponent
) : (AlertDialogBuilder) -> Unit
{
    override operator fun invoke(builder: AlertDialogBuilder)
    {
        builder.titleText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileErrorFromAntivirusCheckerHeader)
        builder.messageText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileErrorFromAntivirusChecker)
        // The OK button sets only its caption here, with no click listener attached.
        builder.positiveButton {
            text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
        }
    }
}
