/*
 * Measures the soft keyboard's height by showing an invisible popup that is zero pixels wide and
 * full height over the activity's content view. Each global layout of the popup compares its
 * visible frame with the display size. The result is stored for the current orientation and passed
 * to the observer unless notifications are switched off. start only shows the popup once the
 * content view has a window token, and close drops the observer and dismisses the popup.
 */
package com.zennotor.vcc.android.helpers

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zennotor.vcc.android.R
import StringResources.StringTable

class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private var observer: KeyboardHeightObserver? = null
    /**
     * Inflated measuring view, used both as the popup content and as the view whose visible frame
     * is read.
     */
    private val popupView: View?
    private val parentView: View
    /**
     * Last measured height for each orientation; both are reset to 0 when the keyboard is hidden.
     */
    private var keyboardPortraitHeight: Int = 0
    private var keyboardLandscapeHeight: Int = 0
    /**
     * Gates only the callback; the stored heights still update when this is false.
     */
    private var allowNotify = true

    init {
        val inflater = activity.getSystemService(StringTable.get(16355)) as LayoutInflater
        popupView = inflater.inflate(R.layout.keyboard_measure_popup_window, null, false)
        contentView = popupView

        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED

        parentView = activity.findViewById(android.R.id.content)
        // Zero width keeps the popup from covering the content, while full height lets its visible
        // frame track the keyboard's top edge.
        width = 0
        height = LinearLayout.LayoutParams.MATCH_PARENT

        // Fires on every layout pass of the popup, so the observer can receive the same height
        // more than once.
        popupView?.viewTreeObserver?.addOnGlobalLayoutListener { this.handleOnGlobalLayout() }
    }

    /**
     * Start the KeyboardHeightProvider.
     */
    fun start() {
        // With no window token the call does nothing, so it must be repeated after the content
        // view is attached; calls made while the popup is showing are ignored.
        if (!isShowing && parentView.windowToken != null) {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Close the keyboard height provider.
     */
    fun close() {
        // Cleared first so no later layout reaches the old observer; a new one must be set after
        // the next start.
        this.observer = null
        dismiss()
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    private val screenOrientation: Int
        get() = activity.resources.configuration.orientation

    private fun handleOnGlobalLayout() {

        val screenSize = Point()
        activity.windowManager.defaultDisplay.getSize(screenSize)

        val rect = Rect()
        popupView?.getWindowVisibleDisplayFrame(rect)

        val orientation = screenOrientation
        // Example: a display 1920 px tall with a frame bottom of 1200 gives 720; a frame reaching
        // the bottom gives 0, meaning hidden.
        val keyboardHeight = screenSize.y - rect.bottom

        if (keyboardHeight == 0) {
            notifyKeyboardHeightChanged(0, orientation)
            keyboardPortraitHeight = 0
            keyboardLandscapeHeight = 0
        } else {
            // Any orientation other than portrait, including undefined, is stored as landscape.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                keyboardPortraitHeight = keyboardHeight
                notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation)
            } else {
                keyboardLandscapeHeight = keyboardHeight
                notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation)
            }
        }
    }

    /**
     * Returns 0 before the first measurement and after the keyboard has been hidden.
     */
    fun getKeyboardHeight() = if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) keyboardPortraitHeight else keyboardLandscapeHeight

    private fun notifyKeyboardHeightChanged(height: Int, orientation: Int) {
        if (allowNotify) observer?.onKeyboardHeightChanged(height, orientation)
    }

    interface KeyboardHeightObserver {
        fun onKeyboardHeightChanged(height: Int, orientation: Int)
    }

    fun setAllowNotify(allowNotify: Boolean) {
        this.allowNotify = allowNotify
    }
}
