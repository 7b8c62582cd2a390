/*
 * Configures the positive button of the terms-and-conditions dialog. The accept text from the
 * component's parametrization names an ApplicationTextResourcesKey whose spanned text becomes the
 * caption. The button is enabled or disabled from the outer action's view state conditions, and a
 * click runs the outer accept callback.
 */
package com.zennotor.vcc.android.components.popup

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import strings.StringTable

internal class TermsAndConditionsPositiveButtonAction(
    private val outer: TermsAndConditionsDialogBuilderAction,
) : Function1<PositiveButton, Unit> {
    override fun invoke(button: PositiveButton) {
        val logPrefix = StringTable.get(26233)
        val textResourcesProvider = outer.component.textResourcesProvider
        val acceptButtonText = outer.component.parametrization.acceptButtonText
        // The configured button text is the name of a text resource key; unknown names leave the key null.
        var result: ApplicationTextResourcesKey?
        try {
            Timber.d(logPrefix + acceptButtonText)
            // When acceptButtonText is null, no conversion or match log happens and result stays
            // null.
            result = acceptButtonText?.let {
                // Only an exact constant name resolves. Any other name throws
                // IllegalArgumentException, and the catch replaces the key with null.
                val key = java.lang.Enum.valueOf(ApplicationTextResourcesKey::class.java, it)
                Timber.d("$logPrefix$acceptButtonText${StringTable.get(26235)}$key")
                key
            }
        } catch (e: Exception) {
            result = null
            Timber.e(e, StringTable.get(26236))
        }
        with(button) {
            text = textResourcesProvider.getSpanned(result).toString()
            // The enabled state is decided from viewState.conditions at the moment this action
            // runs.
            isEnabled = outer.component.decideIfButtonShouldBeActivated(outer.viewState.conditions)
            // Listener arguments are ignored, and a null accept action leaves the click without a
            // callback.
            onClickListener = { _, _ -> outer.acceptButtonAction?.invoke() }
        }
    }
}
