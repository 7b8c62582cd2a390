/*
 * Configures the negative button of the terms-and-conditions dialog. The deny text from the
 * component's parametrization is turned into an ApplicationTextResourcesKey. The spanned text
 * resolved for that key, or for null, becomes the caption, and a click runs the outer action's
 * deny callback.
 */
package com.zennotor.vcc.android.components.popup

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import strings.StringTable

internal class TermsAndConditionsNegativeButtonAction(
    private val outer: TermsAndConditionsDialogBuilderAction,
) : Function1<NegativeButton, Unit> {
    override fun invoke(button: NegativeButton) {
        val logPrefix = StringTable.get(26243)
        val textResourcesProvider = outer.component.textResourcesProvider
        val denyButtonText = outer.component.parametrization.denyButtonText
        // The configured button text is the name of a text resource key; unknown names leave the key null.
        var result: ApplicationTextResourcesKey?
        try {
            Timber.d(logPrefix + denyButtonText)
            // A null configured text skips the conversion, leaving result null with no match log.
            result = denyButtonText?.let {
                // Enum.valueOf matches only an exact constant name. Any other name throws
                // IllegalArgumentException, which the catch below turns into a null key.
                val key = java.lang.Enum.valueOf(ApplicationTextResourcesKey::class.java, it)
                Timber.d("$logPrefix$denyButtonText${StringTable.get(26245)}$key")
                key
            }
        } catch (e: Exception) {
            result = null
            Timber.e(e, StringTable.get(26246))
        }
        with(button) {
            // toString keeps only the characters of the spanned text, dropping any styling spans.
            text = textResourcesProvider.getSpanned(result).toString()
            onClickListener = { _, _ -> outer.denyButtonAction?.invoke() }
        }
    }
}
