/*
 * Fills an AlertDialogBuilder for an expired session. messageCode is parsed into a text key for
 * the message, while the title and button caption use fixed keys. Parsing failures are logged and
 * leave the key null, and the single button hands off to the exit navigator's sessionExpired.
 */
package com.zennotor.vcc.android.components.popup

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import strings.StringDecryptor

internal class SessionExpiredDialogConfigurer(
    private val component: DemoNewPopupRenderingComponent,
    private val messageCode: String?,
) : (AlertDialogBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder) {
        val logPrefix = StringDecryptor.decrypt(18988)
        val textResourcesProvider = component.textResourcesProvider
        // Stays null when messageCode is null or is not an enum constant name, and is then passed
        // to getText as null.
        var messageKey: ApplicationTextResourcesKey? = null
        try {
            Timber.d(logPrefix + messageCode)
            if (messageCode != null) {
                val parsedKey = ApplicationTextResourcesKey.valueOf(messageCode)
                Timber.d(logPrefix + messageCode + StringDecryptor.decrypt(18990) + parsedKey)
                messageKey = parsedKey
            }
        } catch (e: Exception) {
            Timber.e(e, StringDecryptor.decrypt(18991))
        }
        builder.messageText = textResourcesProvider.getText(messageKey)
        builder.titleText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle)
        builder.positiveButton {
            text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.CloseWindowButtonCaption)
            // The button's only action is the navigator call; nothing here dismisses the dialog.
            onClickListener = { _, _ ->
                component.exitActionsNavigator.sessionExpired()
            }
        }
    }
}
