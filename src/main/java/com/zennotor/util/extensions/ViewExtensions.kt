/*
 * Kotlin extension helpers for Android views. They toggle visibility, fetch resources through the
 * view's context, show or hide the soft keyboard and wrap click listeners. Other helpers resize
 * children once layout is known and tint an EditText cursor. Every function is stateless and works
 * only on its receiver and arguments.
 */
package com.zennotor.util.extensions

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ailleron.timber.log.Timber

import n.StringTable

const val NO_FLAG = 0

val View.isNotInEditMode: Boolean get() = !isInEditMode

val View.isVisible inline get() = visibility == View.VISIBLE
val View.isGone inline get() = visibility == View.GONE
val View.isInvisible inline get() = visibility == View.INVISIBLE

/**
 * Hiding always uses GONE, which frees the view's layout space. setInvisible is the only helper
 * that keeps that space.
 */
fun View.setVisible(value: Boolean) { visibility = if (value) View.VISIBLE else View.GONE }
fun View.setGone(value: Boolean) { visibility = if (value) View.GONE else View.VISIBLE }
fun View.setInvisible(value: Boolean) { visibility = if (value) View.INVISIBLE else View.VISIBLE }

fun View.getDimensions(): Rect {
    val dimensions = Rect()
    getGlobalVisibleRect(dimensions)
    return dimensions
}

fun View.getColor(@ColorRes id: Int) = ContextCompat.getColor(context, id)
/**
 * The !! throws NullPointerException when ContextCompat returns no drawable for the id.
 */
fun View.getDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(context, id)!!
fun View.getDimension(@DimenRes id: Int) = resources.getDimension(id)
fun View.getDimensionPixelSize(@DimenRes id: Int) = resources.getDimensionPixelSize(id)
/**
 * formatArgs is passed as a single format argument, so only one placeholder can be filled.
 */
fun View.getString(@StringRes id: Int, formatArgs: Any): String = context.getString(id, formatArgs)
inline fun RecyclerView.ViewHolder.getString(@StringRes id: Int, formatArgs: Any): String = itemView.getString(id, formatArgs)

fun View.showSoftKeyboard(flag: Int = 0) {
    // The nullable cast means a missing service makes this a silent no-op.
    val inputMethodManager = context.getSystemService(StringTable.lookup(49598)) as InputMethodManager?
    inputMethodManager?.showSoftInput(this, flag)
}

fun View.hideSoftKeyboard(flag: Int = 0) {
    val inputMethodManager = context.getSystemService(StringTable.lookup(49574)) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(this.windowToken, flag)
}

/**
 * This is a no-op for a null Activity or when no view has focus. Unlike the View versions, the
 * cast here is non-null, so a missing service throws.
 */
fun Activity?.hideSoftKeyboard(flag: Int = 0) {
    if (this == null) return
    val currentFocusView = currentFocus
    if (currentFocusView != null) {
        val imm = getSystemService(StringTable.lookup(49571)) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocusView.windowToken, flag)
    }
}

/**
 * The listener passes the receiver back typed as T, so callers need no cast.
 */
inline fun <T : View> T.onClick(crossinline action: (T) -> Unit) {
    setOnClickListener { action(this) }
}

inline fun <T : View> T.onLongClick(crossinline action: (T) -> Boolean) {
    setOnLongClickListener { action(this) }
}

/**
 * Returns the path unchanged.
 */
fun bzwbkTypefaceChange(typefaceAssetPath: String): String = typefaceAssetPath

fun View.weight(weight: Float) {
    (layoutParams as? LinearLayout.LayoutParams)?.apply {
        this.weight = weight
        // Reassigning the same params object is what makes the view apply the new weight and lay
        // out again. Views whose params are not LinearLayout params are left untouched.
        layoutParams = this
    }
}

fun View.setWidth(width: Int) {
    // Does nothing when the view has no layout params yet.
    layoutParams?.let { layoutParams = it.apply { this.width = width } }
}

fun ViewGroup.setEqualWidthOnEachChildWhenParentReady() {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener is removed first so the resize runs once, not on every later layout
            // pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Integer division, so a 301 px parent with 3 children gives each 100 px and leaves 1
            // px unused. A parent with no children throws ArithmeticException here.
            val childWidth = width / childCount
            children.forEach { it.setWidth(childWidth) }
        }
    })
}

// Tints the cursor drawable through reflection on TextView's private fields.
fun EditText.setCursorColor(@ColorInt color: Int) {
    val fDrawablesLabel = StringTable.lookup(49583)
    val fCursorResLabel = StringTable.lookup(49586)
    val fCursorHolderLabel = StringTable.lookup(49587)
    val cursorDrawableResId: Int
    val cursorHolder: Any
    val grayDrawable: Drawable?
    try {
        val cursorResField = TextView::class.java.getDeclaredField(fCursorResLabel)
        cursorResField.isAccessible = true
        cursorDrawableResId = cursorResField.getInt(this)

        val cursorHolderField = TextView::class.java.getDeclaredField(fCursorHolderLabel)
        cursorHolderField.isAccessible = true
        cursorHolder = cursorHolderField.get(this)

        grayDrawable = ContextCompat.getDrawable(context, cursorDrawableResId)!!
        grayDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        // Both slots hold the same tinted drawable instance.
        val list = arrayOf(grayDrawable, grayDrawable)
        val cls = cursorHolder.javaClass
        val hasDrawablesField = cls.declaredFields
                .map { it.name }
                .contains(fDrawablesLabel)

        // The field is written only if the holder class declares it. Otherwise the method returns
        // without changing anything.
        if (hasDrawablesField) {
            val fDrawables = cls.getDeclaredField(fDrawablesLabel)
            fDrawables.isAccessible = true
            fDrawables.set(cursorHolder, list)
        }
    } catch (e: NoSuchFieldException) {
        Timber.w(e, StringTable.lookup(49591))
    } catch (e: Exception) {
        Timber.e(e, StringTable.lookup(49590))
    }
}
