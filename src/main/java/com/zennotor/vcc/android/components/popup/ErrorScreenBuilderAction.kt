/*
 * Builds an error alert with a single OK button that is wired to the accept callback. The event
 * message is treated as the name of an ApplicationTextResourcesKey constant, and the text the
 * provider returns for that key becomes the alert's message.
 */
package com.zennotor.vcc.android.components.popup

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

import strings.StringTable

class ErrorScreenBuilderAction(
    val component: DemoNewPopupRenderingComponent,
    val event: LivebankErrorEvent,
    val acceptButtonAction: (() -> Unit)?
) : Function1<AlertDialogBuilder, Unit> {

    override fun invoke(builder: AlertDialogBuilder) {
        val prefix = StringTable.get(3370)
        with(builder) {
            // A blank or empty event message skips the lookup entirely, which leaves messageText
            // null.
            val message = event.message
                    .takeIf { it.isNotBlank() }
                    ?.let { message ->
                        with(component.textResourcesProvider) {

                            // The error message is expected to name a text resource key; on failure the key stays null
                            val textMessage = try {
                                Timber.d("${prefix}${message}")
                                // Enum valueOf throws IllegalArgumentException when no constant
                                // has exactly this name, and the catch below handles it.
                                val key = ApplicationTextResourcesKey
                                        .valueOf(message)

                                Timber.d("${prefix}${message}${StringTable.get(3372)}${key}")

                                key
                            } catch (e: Exception) {
                                Timber.e(e, StringTable.get(3373))
                                null
                            }

                            // This runs even when the key lookup failed, so getText then receives
                            // null.
                            getText(textMessage)
                        }
                    }

            messageText = message

            positiveButton(ErrorScreenOkButtonAction(this@ErrorScreenBuilderAction))
        }
    }
}
