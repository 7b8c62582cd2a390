/*
 * Holds mutable list-item settings for use inside a configuration block; build copies them into a
 * DialogListItem, with highlighted and isChecked defaulting to false and every other field to
 * null.
 */
package com.zennotor.vcc.android.dialogs.material.builder.list

import androidx.annotation.DrawableRes

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogDsl
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem

@DialogDsl
class ListItemBuilder {
    var id: Int? = null
    var label: String? = null
    var dataLabel: String? = null
    @DrawableRes
    var icon: Int? = null
    var highlighted = false
    var isChecked = false
    var onClickListener: (() -> Unit)? = null
    var onCheckedListener: ((Boolean) -> Unit)? = null

    fun build() = DialogListItem(id, label, dataLabel, icon, onClickListener, onCheckedListener, highlighted, isChecked)
}
