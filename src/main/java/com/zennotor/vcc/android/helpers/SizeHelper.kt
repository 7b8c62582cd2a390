package com.zennotor.vcc.android.helpers

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

/**
 * Sizes views relative to the screen: every value is a percentage. Widths, paddings and margins
 * are percentages of the screen width (or of the height where asked), text sizes percentages of
 * the shorter screen side.
 */
object SizeHelper {

    private fun screenWidth(view: View): Int = view.resources.displayMetrics.widthPixels

    private fun screenHeight(view: View): Int = view.resources.displayMetrics.heightPixels

    private fun shorterSide(view: View): Int = minOf(screenWidth(view), screenHeight(view))

    private fun percentOf(total: Int, percent: Double): Int = (total * percent / 100.0).toInt()

    private fun layoutParams(view: View): ViewGroup.LayoutParams =
        view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Width as a percentage of the screen width, or of the screen height when basedOnHeight.
     */
    @JvmStatic
    fun setViewSizeWidth(view: View, percent: Double, basedOnHeight: Boolean) {
        val params = layoutParams(view)
        params.width = percentOf(if (basedOnHeight) screenHeight(view) else screenWidth(view), percent)
        view.layoutParams = params
    }

    /**
     * Height as a percentage of the screen width, or of the screen height when basedOnHeight.
     */
    @JvmStatic
    fun setViewSizeHeight(view: View, percent: Double, basedOnHeight: Boolean) {
        val params = layoutParams(view)
        params.height = percentOf(if (basedOnHeight) screenHeight(view) else screenWidth(view), percent)
        view.layoutParams = params
    }

    /**
     * Width as a percentage of the screen width and height as a percentage of the screen height.
     */
    @JvmStatic
    fun setViewSizeComplex(view: View, widthPercent: Int, heightPercent: Int) {
        val params = layoutParams(view)
        params.width = percentOf(screenWidth(view), widthPercent.toDouble())
        params.height = percentOf(screenHeight(view), heightPercent.toDouble())
        view.layoutParams = params
    }

    @JvmStatic
    fun setTextViewTextSize(textView: TextView, percent: Double) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, percentOf(shorterSide(textView), percent).toFloat())
    }

    @JvmStatic
    fun setButtonTextSize(button: Button, percent: Int) {
        setTextViewTextSize(button, percent.toDouble())
    }

    @JvmStatic
    fun setViewPadding(view: View, left: Double, top: Double, right: Double, bottom: Double) {
        val width = screenWidth(view)
        view.setPadding(percentOf(width, left), percentOf(width, top), percentOf(width, right), percentOf(width, bottom))
    }

    @JvmStatic
    fun setViewMargin(view: View, left: Double, top: Double, right: Double, bottom: Double) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val width = screenWidth(view)
        params.setMargins(percentOf(width, left), percentOf(width, top), percentOf(width, right), percentOf(width, bottom))
        view.layoutParams = params
    }
}
