package com.zennotor.vcc.android.dialogs.material.builder.list

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogDsl
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem

import n.n_2

@DialogDsl
class ListItems : ArrayList<DialogListItem>() {
    fun item(configure: ListItemBuilder.() -> Unit) {
        val listItem = ListItemBuilder().run {
            configure()
            build()
        }

        // ids of items already in the list must not repeat
        val allIds = filter { it.id != null }.map { it.id }
        // A null id always passes, because allIds never holds null.
        if (allIds.isEmpty() || !allIds.contains(listItem.id)) {
            // The item whose id was checked is the one added.
            add(listItem)
        } else {
            throw UnsupportedOperationException("${n_2.a(9702)}${listItem.id}${n_2.a(9703)}")
        }
    }
}
