/*
 * Click listener for the accept button of the text input popup: on click it reads the current text
 * of the input field and passes it to the accept action.
 */
package com.zennotor.vcc.android.components.popup

import android.content.DialogInterface
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

/**
 * Accept button of the text input popup: hands the entered text to the accept action.
 */
class RenderTextInputPositive(
    private val title: CharSequence?,
    private val popupTextColor: String,
    private val message: CharSequence,
    private val inputView: View,
    private val acceptButtonText: CharSequence,
    private val acceptButtonAction: ((String) -> Unit)?,
    private val textInput: AppCompatEditText,
    private val denyButtonText: CharSequence?,
    private val denyButtonAction: (() -> Unit)?
) : DialogInterface.OnClickListener {

    /**
     * The which argument is not checked, so any button this listener is set on triggers the accept
     * action. A null Editable becomes an empty string, and with no accept action the click does
     * nothing here.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        acceptButtonAction?.invoke(textInput.text?.toString() ?: "")
    }
}
