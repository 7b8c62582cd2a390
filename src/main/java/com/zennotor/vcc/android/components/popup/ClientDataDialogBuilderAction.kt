/*
 * Fills a list dialog builder with the client data form header as title and one list item per
 * client data entry, in list order. Auto-dismiss is switched off.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataModel
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class ClientDataDialogBuilderAction(
    private val component: DemoNewPopupRenderingComponent,
    private val listOfClientData: List<OLPClientDataModel>,
) : Function1<DialogListBuilder, Unit> {
    override fun invoke(builder: DialogListBuilder) {
        with(builder) {
            autoDismiss = false
            titleText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationClientDataFormHeader)

            listItems {
                // Each item's id is the entry's position in listOfClientData, so the third entry
                // gets 2. An empty list gives a titled dialog with no items.
                listOfClientData.forEachIndexed { index, clientData ->
                    add(DialogListItem(index, clientData.content, clientData.label))
                }
            }
        }
    }
}
