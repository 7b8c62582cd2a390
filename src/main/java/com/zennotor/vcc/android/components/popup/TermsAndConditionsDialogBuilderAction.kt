package com.zennotor.vcc.android.components.popup

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import strings.StringTable

/**
 * Fills the list dialog of the online legitimation terms: header and description from the
 * parametrization (names of text resource keys), one checkable item per condition (obligatory ones
 * marked), and accept/deny buttons whose texts also come from the parametrization. The accept
 * button is enabled only while no obligatory condition is left.
 */
internal class TermsAndConditionsDialogBuilderAction(
    val component: DemoNewPopupRenderingComponent,
    val viewState: OLPViewState.OLPTermsAndConditionsViewState,
    val acceptButtonAction: (() -> Unit)?,
    val denyButtonAction: (() -> Unit)?,
    val listItemAction: ((index: Int, check: Boolean) -> Unit)?
) : (DialogListBuilder) -> Unit {

    override fun invoke(builder: DialogListBuilder) {
        val textResourcesProvider = component.textResourcesProvider
        with(builder) {
            autoDismiss = false
            titleText = textResourcesProvider.getSpanned(component.parametrization.headerText.toTextResourcesKey()).toString()
            bottomCaption = textResourcesProvider.getSpanned(component.parametrization.descriptionText.toTextResourcesKey()).toString()
            positiveButton(TermsAndConditionsPositiveButtonAction(this@TermsAndConditionsDialogBuilderAction))
            negativeButton(TermsAndConditionsNegativeButtonAction(this@TermsAndConditionsDialogBuilderAction))
            listItems {
                viewState.conditions.forEachIndexed { index, condition ->
                    add(DialogListItem(id = index,
                        label = if (condition.obligatory) StringTable.get(26209) + condition.content else condition.content,
                        onCheckedListener = { check -> listItemAction?.invoke(index, check) },
                        isChecked = condition.userChecked))
                }
            }
        }
    }

    /**
     * The parametrization names text resource keys; an unknown or missing name gives no key.
     */
    private fun String?.toTextResourcesKey(): ApplicationTextResourcesKey? =
        try {
            this?.let { ApplicationTextResourcesKey.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Unknown text resource key: $this")
            null
        }
}
