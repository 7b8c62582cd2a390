/*
 * Fills an alert dialog builder for a technical disconnect: title, message and close-button text
 * all come from the component's text resources, and tapping close runs the optional accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/**
 * Being a function type, an instance can be passed wherever an AlertDialogBuilder configuration
 * block is expected.
 */
internal class DemoNewPopupRenderingComponentTechnicalDisconnectDialog(private val component: DemoNewPopupRenderingComponent, private val acceptButtonAction: (() -> Unit)?) : (AlertDialogBuilder) -> Unit {

	override fun invoke(builder: AlertDialogBuilder) {
		builder.titleText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle)
		builder.messageText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ErrorViewDefaultDisconnectInfo)
		builder.positiveButton {
			text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.BusinessErrorClose)
			onClickListener = { _, _ -> acceptButtonAction?.invoke() }
		}
	}
}
