/*
 * Builds a dialog on DemoBaseDialog whose content is a vertical RecyclerView of DialogListItem
 * rows. In setupContentView it inflates the recycler layout, picks the list theme and creates the
 * adapter over a mutable copy of the items. It also shows the separators when there is a title or
 * a button row. listAdapter is lateinit, so addListItem, getListItemById and updateListItem only
 * work after setupContentView has run.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

class DemoListDialog(
    windowContext: Context,
    dialogTheme: DialogTheme?,
    titleText: CharSequence?,
    messageText: CharSequence?,
    autoDismiss: Boolean,
    isCancelable: Boolean,
    cancelOnTouchOutside: Boolean,
    positiveButtonInfo: PositiveButton?,
    negativeButtonInfo: NegativeButton?,
    bottomCaption: CharSequence?,
    private val listItems: List<DialogListItem>
) : DemoBaseDialog(
    windowContext,
    dialogTheme,
    titleText,
    messageText,
    bottomCaption,
    autoDismiss,
    isCancelable,
    cancelOnTouchOutside,
    positiveButtonInfo,
    negativeButtonInfo
) {
    /**
     * Resolves only after the recycler layout has been added to the content view.
     */
    private val recyclerView: RecyclerView by bindView(R.id.dialog_recycler_view)
    lateinit var listAdapter: DemoDialogListAdapter

    /**
     * The item is appended and then its new last index is reported. For example, with three items
     * the insert is signalled at index 3.
     */
    fun addListItem(item: DialogListItem) {
        listAdapter.items.add(item)
        listAdapter.notifyItemInserted(listAdapter.items.size - 1)
    }

    /**
     * Returns the first item with a matching id, or null if none matches.
     */
    fun getListItemById(id: Int): DialogListItem? {
        return listAdapter.items.find { it.id == id }
    }

    override fun setupContentView(contentView: FrameLayout) {
        contentView.addView(layoutInflater.inflate(R.layout.demo_dialog_recycler_view, null, false))
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The dialog's own list theme wins; the default theme is used only when there is no dialog
        // theme or it has no list theme.
        val itemTheme = dialogTheme?.listItemTheme ?: defaultTheme.listItemTheme
        // Copying leaves the constructor list's container untouched when the adapter adds or
        // replaces items, though the item objects are shared.
        listAdapter = DemoDialogListAdapter(listItems.toMutableList(), itemTheme, dismissListener)
        recyclerView.adapter = listAdapter

        if (!title.text.isNullOrEmpty()) headerSeparator.visibility = View.VISIBLE
        if (shouldBeButtonLayoutVisible()) bottomSeparator.visibility = View.VISIBLE
    }

    fun updateListItem(item: DialogListItem) {
        listAdapter.updateListItem(item)
    }

    /**
     * List colours are applied through the item theme given to the adapter instead.
     */
    override fun setupContentTheme(dialogTheme: DialogTheme) {
        //do nothing
    }
}
