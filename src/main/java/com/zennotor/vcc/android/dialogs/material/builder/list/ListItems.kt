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
            // configure runs a second time here, so its side effects happen twice per item.
            add(ListItemBuilder().apply(configure).build())
        } else {
            throw UnsupportedOperationException("${n_2.a(9702)}${listItem.id}${n_2.a(9703)}")
        }
    }
}
