/*
 * Handles a click on the deny button of a text-input dialog by running the optional deny action.
 */
package com.zennotor.vcc.android.components.popup

import android.content.DialogInterface
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText

class TextInputDenyClickListener (
    private val dialogBuilder: AlertDialog.Builder,
    private val title: CharSequence?,
    private val popupTextColor: String,
    private val message: CharSequence,
    private val inputView: View,
    private val acceptButtonText: CharSequence,
    private val acceptButtonAction: ((String) -> Unit)?,
    private val textInput: AppCompatEditText,
    private val denyButtonText: CharSequence,
    private val denyButtonAction: (() -> Unit)?
) : DialogInterface.OnClickListener
{
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // A null deny action makes the click do nothing, and the pressed button index is ignored,
        // so the listener behaves the same on any button.
        if (denyButtonAction != null)
            denyButtonAction.invoke()
    }
}
