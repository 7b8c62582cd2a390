/*
 * Adds the three file upload choices to a list dialog: camera, file and cancel. Each item has a
 * localized label and a drawable. A click passes the item's own id (0, 1 or 2) to the parent's
 * itemClickedAction, so the receiver tells the choices apart only by that number.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.list.ListItems
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

class FileUploadListItemsAction(
    private val parent: FileUploadDialogBuilderAction
) : Function1<ListItems, Unit> {

    override operator fun invoke(items: ListItems) {
        with(items) {
            // The camera entry's click calls itemClickedAction(0).
            add(
                DialogListItem(
                    id = 0,
                    label = parent.component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileLaunchCamera),
                    icon = R.drawable.popup_extras_item_camera,
                    onClickListener = { parent.itemClickedAction.invoke(0) }
                )
            )

            // For each item, the id and the number passed on click are equal. Changing one without
            // the other would report the wrong choice, for example picking the file entry would no
            // longer send 1.
            add(
                DialogListItem(
                    id = 1,
                    label = parent.component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileAddButton),
                    icon = R.drawable.popup_extras_item_file,
                    onClickListener = { parent.itemClickedAction.invoke(1) }
                )
            )

            add(
                DialogListItem(
                    id = 2,
                    label = parent.component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileCancel),
                    icon = R.drawable.popup_extras_item_cancel,
                    onClickListener = { parent.itemClickedAction.invoke(2) }
                )
            )
        }
    }
}
