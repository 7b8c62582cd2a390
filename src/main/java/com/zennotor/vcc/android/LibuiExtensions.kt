/*
 * Small Android view helpers: naming a view by its resource entry, mapping booleans and
 * orientation values to view constants or names, watching a RecyclerView adapter for inserts, and
 * listing a ViewGroup's direct children.
 */
package com.zennotor.vcc.android

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import strings.StringTable

@JvmField
val ORIENTATION_HORIZONTAL_STRING: String? = null

@JvmField
val ORIENTATION_PORTRAIT_STRING: String? = null

fun noIdString() = StringTable.get(38059)

/**
 * Views with no id, or whose id has no resource entry (such as generated ids), fall back to the
 * no-id string.
 */
val View.idName: String get() = if (this.id != View.NO_ID) try {
    this.resources.getResourceEntryName(this.id)
} catch (ex: Resources.NotFoundException) {
    noIdString()
} else noIdString()

/**
 * Maps an orientation value (1 = portrait) to its name.
 */
fun Int.asString(): String? = if (this == 1) ORIENTATION_PORTRAIT_STRING else ORIENTATION_HORIZONTAL_STRING

/**
 * The listener receives the observer itself so that it can unregister. The returned observer stays
 * registered until the caller removes it.
 */
fun listenForItemInserted(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
                          listener: ((RecyclerView.AdapterDataObserver, Int, Int) -> Unit)): RecyclerView.AdapterDataObserver {
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            listener.invoke(this, positionStart, itemCount)
        }
    }
    adapter.registerAdapterDataObserver(observer)
    return observer
}

fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

fun View.inverseVisibility() {
    // VISIBLE becomes GONE, while both INVISIBLE and GONE become VISIBLE.
    visibility = (visibility != View.VISIBLE).toVisibility()
}

fun EditText.isNullOrBlank(): Boolean = this.text == null || this.text.isBlank()

fun ViewGroup.getAllChildren(): List<View> {
    val outList = ArrayList<View>()
    // Only direct children are collected, not nested descendants.
    for (i in 0 until childCount) {
        outList.add(getChildAt(i))
    }
    return outList
}
