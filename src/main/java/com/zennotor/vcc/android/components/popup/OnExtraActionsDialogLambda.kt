/*
 * Fills a cancelable list dialog with action items. Chat and file are always added in that order,
 * and camera and storage follow only when fileRequest is true.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem

class OnExtraActionsDialogLambda (val chatItem: DialogListItem, val fileItem: DialogListItem, val fileRequest: Boolean, val cameraItem: DialogListItem, val storageItem: DialogListItem) : (DialogListBuilder) -> Unit {
    override fun invoke(builder: DialogListBuilder): Unit = with(builder) {
        isCancelable = true
        listItems {
            add(this@OnExtraActionsDialogLambda.chatItem)
            add(this@OnExtraActionsDialogLambda.fileItem)
            // With fileRequest false the list has two items; with it true it has four.
            if (this@OnExtraActionsDialogLambda.fileRequest) {
                add(this@OnExtraActionsDialogLambda.cameraItem)
                add(this@OnExtraActionsDialogLambda.storageItem)
            }
        }
    }
}
