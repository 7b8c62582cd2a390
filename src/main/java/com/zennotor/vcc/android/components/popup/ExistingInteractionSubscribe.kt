/*
 * Asks the user whether to go on although a mobile client interaction already exists, and delivers
 * the answer as a single Boolean, true for proceed and false for cancel. Because it implements
 * SingleOnSubscribe, each subscription builds, prepares and shows a new dialog, and the button
 * listeners complete the emitter.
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

class ExistingInteractionSubscribe(
    private val component: DemoNewPopupRenderingComponent,
    private val context: Context
) : SingleOnSubscribe<Boolean>
{
    override fun subscribe(emitter: SingleEmitter<Boolean>)
    {
        val dialog = alertDialog(context) {
            titleText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsTitle)
            messageText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExists)
            positiveButton {
                text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsProceed)
                // Leaving the dialog without pressing either button calls no listener here, so the
                // Single gets no value.
                onClickListener = {
                        dialog, which -> emitter.onSuccess(true)
                }
            }
            negativeButton {
                text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsCancel)
                onClickListener = {
                        dialog, which -> emitter.onSuccess(false)
                }
            }
        }.create()

        // The component's dialogActions receives the created dialog before show is called.
        component.dialogActions(dialog)
        dialog.show()
    }
}
