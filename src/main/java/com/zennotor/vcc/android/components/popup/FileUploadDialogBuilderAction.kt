/*
 * Configures a cancelable list dialog whose items are built by FileUploadListItemsAction and
 * report the chosen index to itemClickedAction.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder

class FileUploadDialogBuilderAction(
    val component: DemoNewPopupRenderingComponent,
    val itemClickedAction: (Int) -> Unit
) : Function1<DialogListBuilder, Unit> {

    override operator fun invoke(builder: DialogListBuilder) {
        with(builder) {
            // This lets the user dismiss the dialog without picking an item.
            isCancelable = true

            listItems(FileUploadListItemsAction(this@FileUploadDialogBuilderAction))
        }
    }
}
