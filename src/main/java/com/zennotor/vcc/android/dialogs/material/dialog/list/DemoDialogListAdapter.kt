/*
 * Shows a list of DialogListItem rows in a RecyclerView, drawing each row's label, optional data
 * label, icon, highlight dot and checkbox with colours from the given ListItemTheme. Each bind
 * also wires a row click to run the item's action and then the dismiss callback. Checkbox changes
 * are written back into controlList at the index given by the item id, and rows are read back from
 * there. updateAllList and updateListItem change items in place and notify the RecyclerView.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.dialogs.material.theme.DialogThemeBuilder
import com.zennotor.vcc.android.helpers.HtmlHelper
import n.n_2

class DemoDialogListAdapter(
    val items: MutableList<DialogListItem>,
    private val itemTheme: DialogThemeBuilder.ListItemTheme,
    private val dismissListener: (() -> Unit)?
) : RecyclerView.Adapter<DemoDialogListAdapter.ListViewHolder>() {

    // Checked state is read from and written to this list, indexed by item id
    var controlList: MutableList<DialogListItem> = items

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.dialog_list_row, parent, false)
        return ListViewHolder(view)
    }

    fun updateAllList(list: List<DialogListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * An item with the same id must already be in the list. Otherwise indexOfFirst gives -1 and
     * the assignment throws.
     */
    fun updateListItem(item: DialogListItem) {
        val i = items.indexOfFirst { it.id == item.id }
        items[i] = item
        notifyItemChanged(i)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // The bind only switches views to VISIBLE and never back, except for the highlight.
        // Turning off recycling stops one row's visible checkbox or icon from showing on another
        // row.
        holder.setIsRecyclable(false)
        val item = items[position]
        // A null label falls back to a fixed string. The HTML is parsed and then flattened to
        // plain text, so markup formatting is dropped.
        holder.label.text = HtmlHelper.fromHtml(item.label ?: n_2.a(54210)).toString()
        holder.label.setTextColor(itemTheme.labelColor)
        item.dataLabel?.let {
            holder.dataLabel.visibility = View.VISIBLE
            holder.dataLabel.setTextColor(itemTheme.labelColor)
            holder.dataLabel.text = HtmlHelper.fromHtml(it).toString()
        }
        item.icon?.run {
            holder.icon.setImageResource(this.toInt())
            holder.icon.visibility = View.VISIBLE
        }

        // The icon tint is set even when the item has no icon.
        holder.icon.setColorFilter(itemTheme.iconColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
        item.highlighted?.run {
            holder.highlight.visibility = if (this) View.VISIBLE else View.GONE
            if (this) holder.highlight.setColorFilter(itemTheme.highlightColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
        }

        // The checkbox appears only when isChecked is non-null. Its state comes from
        // controlList[id], not from the item itself.
        item.isChecked?.let {
            holder.checkBox.visibility = View.VISIBLE
            item.id?.let { id ->
                controlList[id].isChecked?.let { isChecked ->
                    holder.checkBox.isChecked = isChecked
                }
            }
        }

        holder.itemView.setOnClickListener {
            item.onClickListener?.invoke()
            dismissListener?.invoke()
        }

        // This listener is attached after the checked state is set above, so the initial set does
        // not fire onCheckedListener.
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            item.onCheckedListener?.invoke(isChecked)
            // Saving the new state here keeps a later rebind in line with what the user ticked.
            item.id?.run {
                controlList[this].isChecked = isChecked
            }
        }
    }

    /**
     * Views are bound from dialog_list_row by id when first accessed.
     */
    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox by bindView(R.id.checkbox)
        val label: TextView by bindView(R.id.dialog_row_label)
        val dataLabel: TextView by bindView(R.id.data_label)
        val icon: ImageView by bindView(R.id.dialog_row_icon)
        val highlight: ImageView by bindView(R.id.highlight_dot)
    }
}
