package com.zennotor.util.extensions

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that find a view by id on first access and keep it afterwards, e.g.
 * `private val header by bindView<TextView>(R.id.header)`. Reading the property before the view
 * exists (or with an id missing from the layout) throws IllegalStateException naming the property.
 */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> =
    required(id) { view: View, viewId -> view.findViewById(viewId) }

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
    required(id) { activity: Activity, viewId -> activity.findViewById(viewId) }

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> =
    required(id) { dialog: Dialog, viewId -> dialog.findViewById(viewId) }

/**
 * Looks in the fragment's view, or in its dialog's window while the fragment has no view.
 */
fun <V : View> DialogFragment.bindView(id: Int): ReadOnlyProperty<DialogFragment, V> =
    required(id) { fragment: DialogFragment, viewId ->
        fragment.view?.findViewById(viewId) ?: fragment.dialog?.findViewById(viewId)
    }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
    required(id) { fragment: Fragment, viewId -> fragment.view?.findViewById(viewId) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    required(id) { holder: RecyclerView.ViewHolder, viewId -> holder.itemView.findViewById(viewId) }

/**
 * Finds the view by id inside the given view, for owners that are not views themselves or that
 * name the view to search explicitly, e.g. `val title: TextView by bindView(this, R.id.title)`.
 */
@JvmName("bindViewIn")
fun <V : View> bindView(view: View, id: Int): ReadOnlyProperty<Any?, V> =
    required(id) { _: Any?, viewId -> view.findViewById(viewId) }

@Suppress("UNCHECKED_CAST")
private fun <T, V : View> required(id: Int, finder: (T, Int) -> View?): ReadOnlyProperty<T, V> =
    LazyView { thisRef: T, property ->
        finder(thisRef, id) as V?
            ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
    }

/**
 * Runs the initializer once, on the first read, and returns the same view afterwards.
 */
private class LazyView<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object Empty

    private var value: Any? = Empty

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == Empty) {
            value = initializer(thisRef, property)
        }
        return value as V
    }
}
