/*
 * Styles and wires a text-input alert dialog once it is shown, when its buttons and window exist.
 * The positive button gets a state-based text color, starts disabled and is then switched by a
 * text watcher on the input. The other buttons, the window background and the input tint get fixed
 * colors, and the soft keyboard is opened.
 */
package com.zennotor.vcc.android.components.popup

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.zennotor.util.extensions.showSoftKeyboard
import com.zennotor.vcc.android.R

class TextInputShowListener(
    private val dialog: AlertDialog,
    private val textInput: AppCompatEditText,
    private val states: Array<IntArray>,
    private val colors: IntArray,
    private val context: Context,
    private val popupTextColor: String,
    private val popupBackgroundColor: String
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // The positive button is enabled only while the input holds non-blank text
        textInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = !s.isBlank()
            }
        })

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
            setTextColor(ColorStateList(states, colors))
            // The watcher reacts only to later edits, so text already in the input leaves the
            // button disabled until it changes.
            isEnabled = false
        }

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.demo_button_red))
        }

        dialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.apply {
            // Color.parseColor throws IllegalArgumentException for an unparsable string, here and
            // for the background and tint.
            setTextColor(Color.parseColor(popupTextColor))
        }

        // The !! throws if the dialog has no window.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.parseColor(popupBackgroundColor)))

        ViewCompat.setBackgroundTintList(textInput, ColorStateList.valueOf(Color.parseColor(popupTextColor)))

        textInput.showSoftKeyboard()
    }
}
