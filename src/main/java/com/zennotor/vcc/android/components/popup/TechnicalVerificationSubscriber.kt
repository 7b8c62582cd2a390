/*
 * Turns a two-button alert into a Single of Boolean. Each subscription builds and shows a new
 * dialog with the given message, and the continue and finish buttons complete the Single with true
 * or false. component.dialogActions receives the created dialog before it is shown.
 */
package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context
import com.ailleron.reactivex.SingleEmitter
import com.ailleron.reactivex.SingleOnSubscribe
import com.zennotor.vcc.android.dialogs.material.builder.alert.alertDialog
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class TechnicalVerificationSubscriber(
    private val component: DemoNewPopupRenderingComponent,
    private val context: Context,
    private val message: String,
) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        alertDialog(context) {
            messageText = message
            positiveButton {
                text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupContinueCaption)
                onClickListener = { _, _ ->
                    emitter.onSuccess(true)
                }
            }
            negativeButton {
                text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupFinishCaption)
                onClickListener = { _, _ ->
                    emitter.onSuccess(false)
                }
            }
        }.create().apply {
            // Runs on the created dialog before show, so any setup it applies is in place when the
            // dialog appears.
            component.dialogActions(this)
        }.also(Dialog::show)
    }
}
