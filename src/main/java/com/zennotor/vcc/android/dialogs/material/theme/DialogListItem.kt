/*
 * Holds one row of a dialog list: an optional id, label and data label, an optional drawable icon,
 * optional click and checked callbacks, a highlight flag and a checked state.
 */
package com.zennotor.vcc.android.dialogs.material.theme

import androidx.annotation.DrawableRes
import strings.StringTable
import unnamed.TextBuilder

/**
 * Only isChecked is a var. Because it is a data class property, equals and hashCode change when it
 * is toggled, and the callback lambdas take part in equality by reference.
 */
data class DialogListItem(
    val id: Int? = null,
    val label: String?,
    val dataLabel: String? = null,
    @DrawableRes val icon: Int? = null,
    val onClickListener: (() -> Unit)? = null,
    val onCheckedListener: ((Boolean) -> Unit)? = null,
    val highlighted: Boolean? = null,
    var isChecked: Boolean? = null
) {
    override fun toString(): String {
        // Interleaves fixed pieces read from StringTable by index with every property value in
        // declared order; callbacks print as the lambda objects, not as their results.
        return TextBuilder.newBuilder(StringTable.get(47040)).append(id)
            .append(StringTable.get(47041)).append(label)
            .append(StringTable.get(47042)).append(dataLabel)
            .append(StringTable.get(47043)).append(icon)
            .append(StringTable.get(47044)).append(onClickListener)
            .append(StringTable.get(47045)).append(onCheckedListener)
            .append(StringTable.get(47046)).append(highlighted)
            .append(StringTable.get(47047)).append(isChecked)
            .append(StringTable.get(47048))
            .toString()
    }
}
