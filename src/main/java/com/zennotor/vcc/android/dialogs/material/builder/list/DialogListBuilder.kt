/*
 * Gathers list entries and the settings inherited from DialogBuilder, then hands them to a
 * DemoListDialog in create. Context.listDialog builds and configures the builder but leaves the
 * call to create to its caller.
 */
package com.zennotor.vcc.android.dialogs.material.builder.list

import android.content.Context

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoListDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem

@Suppress("unused")
class DialogListBuilder internal constructor(context: Context) : DialogBuilder(context) {

    private val listItems = mutableListOf<DialogListItem>()

    /**
     * Each call checks ids only within its own new ListItems, so items added by separate calls may
     * share an id.
     */
    fun listItems(configure: ListItems.() -> Unit){
        val items = ListItems()
        items.configure()
        listItems.addAll(items)
    }

    override fun create() = DemoListDialog(
        context,
        dialogTheme,
        titleText,
        messageText,
        autoDismiss,
        isCancelable,
        cancelOnTouchOutside,
        positiveButton,
        negativeButton,
        bottomCaption,
        listItems
    )
}

fun Context.listDialog(configure: DialogListBuilder.() -> Unit): DialogListBuilder{
    return DialogListBuilder(this).apply(configure)
}
