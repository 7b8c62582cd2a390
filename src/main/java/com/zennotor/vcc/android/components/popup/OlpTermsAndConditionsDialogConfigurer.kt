/*
 * Fills a DialogListBuilder for the terms-and-conditions step. The title and bottom caption come
 * from parametrization text that is looked up as an ApplicationTextResourcesKey and rendered
 * through the text resources provider. The two buttons forward to the accept and deny callbacks,
 * and each condition in the view state becomes a checkable list item. The class is itself a
 * function of the builder, so callers apply it by invoking it with the builder to configure.
 */
package com.zennotor.vcc.android.components.popup

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import strings.StringDecryptor
import unnamed.TextBuilder

/**
 * listItemAction is optional; when it is null, checking an item calls nothing outside the dialog.
 */
internal class OlpTermsAndConditionsDialogConfigurer(
    private val component: DemoNewPopupRenderingComponent,
    private val viewState: OLPViewState.OLPTermsAndConditionsViewState,
    private val acceptButtonAction: () -> Unit,
    private val denyButtonAction: () -> Unit,
    private val listItemAction: ((index: Int, check: Boolean) -> Unit)?) : (DialogListBuilder) -> Unit {

    override fun invoke(builder: DialogListBuilder) {
        // These three decrypted strings are read once per invoke and passed to both key lookups,
        // so the title and caption resolutions log with the same values.
        val separator = StringDecryptor.decrypt(14950)
        val logsExceptionMessage = StringDecryptor.decrypt(14951)
        val logPrefix = StringDecryptor.decrypt(14952)
        builder.autoDismiss = false

        with(builder) {
            // headerText is resolved to a key (null if missing or unknown), rendered by the
            // provider and flattened with toString, so any span styling is dropped from the title.
            titleText = component.textResourcesProvider.getSpanned(component.parametrization.headerText.replaceWithApplicationTextResourcesKey(
                logPrefix, separator, logsExceptionMessage))
                .toString()
            // The caption is a decrypted string followed by the resolved description text, using
            // the same lookup as the title.
            bottomCaption = StringBuilder().append(StringDecryptor.decrypt(14954)).append(component.textResourcesProvider.getSpanned(
                component.parametrization.descriptionText.replaceWithApplicationTextResourcesKey(logPrefix, separator, logsExceptionMessage)).toString()).toString()
            positiveButton {
                onClickListener = { _, _ -> acceptButtonAction() }
            }
            negativeButton {
                onClickListener = { _, _ -> denyButtonAction() }
            }
            listItems {
                // Each item's id is its position in conditions, and the listener reports that same
                // index, so callers can map it back to conditions[index]. Obligatory conditions
                // get a decrypted prefix; others show their content unchanged. The checkbox starts
                // from userChecked.
                viewState.conditions.forEachIndexed { index, condition ->
                    add(DialogListItem(id = index,
                        label = if (condition.obligatory) TextBuilder.startWith(StringDecryptor.decrypt(26209)).append(condition.content).toString() else condition.content,
                        onCheckedListener = { check -> listItemAction?.invoke(index, check) },
                        isChecked = condition.userChecked))
                }
            }
        }
    }

    // Resolves the text as a resource key; null when the text is missing or not a valid key
    private fun String?.replaceWithApplicationTextResourcesKey(
        logPrefix: String,
        separator: String,
        logsExceptionMessage: String
    ): ApplicationTextResourcesKey? =
        try {
            // The raw text is logged before parsing. valueOf matches enum constant names exactly,
            // so a name that is not a constant throws and ends in the catch below.
            Timber.d(logPrefix + this)
            if (this != null) {
                val key = ApplicationTextResourcesKey.valueOf(this)
                Timber.d(logPrefix + this + separator + key)
                key
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure yields null instead of propagating, so a bad parametrization value still
            // lets the dialog be built.
            Timber.e(e, logsExceptionMessage)
            null
        }
}
