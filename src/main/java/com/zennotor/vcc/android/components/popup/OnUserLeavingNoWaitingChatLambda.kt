/*
 * Configures the alert shown when the user leaves the chat. It offers three buttons: disconnect
 * (positive), go to mobile banking (negative) and cancel leaving (neutral). Each label comes from
 * the component's text resources, and each click calls the matching optional callback.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.neutralButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/**
 * Every callback is nullable, and a null one leaves its button with no callback to run.
 */
class OnUserLeavingNoWaitingChatLambda (val component: DemoNewPopupRenderingComponent, val acceptButtonAction: (() -> Unit)?, val denyButtonAction: (() -> Unit)?, val neutralButtonAction: (() -> Unit)?) :
    (AlertDialogBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder): Unit = with(builder) {
        titleText = this@OnUserLeavingNoWaitingChatLambda.component.textResourcesProvider.getText(ApplicationTextResourcesKey.PopupClientLeavingChatTitle)
        positiveButton {
            text = this@OnUserLeavingNoWaitingChatLambda.component.textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectChatButton)
            onClickListener = { dialog, which -> this@OnUserLeavingNoWaitingChatLambda.acceptButtonAction?.invoke() }
        }
        negativeButton {
            text = this@OnUserLeavingNoWaitingChatLambda.component.textResourcesProvider.getText(ApplicationTextResourcesKey.GoToMobileBankingButton)
            // denyButtonAction belongs to the go-to-mobile-banking button. Cancelling the leave
            // uses neutralButtonAction instead.
            onClickListener = { dialog, which -> this@OnUserLeavingNoWaitingChatLambda.denyButtonAction?.invoke() }
        }
        neutralButton {
            text = this@OnUserLeavingNoWaitingChatLambda.component.textResourcesProvider.getText(ApplicationTextResourcesKey.CancelLeavingChatButton)
            onClickListener = { dialog, which -> this@OnUserLeavingNoWaitingChatLambda.neutralButtonAction?.invoke() }
        }
    }
}
