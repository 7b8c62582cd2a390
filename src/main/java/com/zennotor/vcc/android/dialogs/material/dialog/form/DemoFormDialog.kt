/*
 * Builds a form in the dialog's content: one single-line input per form item, stacked top to
 * bottom in item order, with the typed text read back by item id. setupContentView creates the
 * inputs once and records them in maps keyed by item id, together with the optional password icons
 * and their visibility flags. setupContentTheme and the icon click handler then work only from
 * those maps.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.form

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.builder.form.FormItem
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

/**
 * Dialog with one input per form item (plain or numeric text, or a password with an optional
 * show/hide icon); getTextFromInput reads an input back by the item's id.
 */
class DemoFormDialog(
    windowContext: Context,
    dialogTheme: DialogTheme?,
    titleText: CharSequence?,
    messageText: CharSequence?,
    autoDismiss: Boolean,
    isCancelable: Boolean,
    cancelOnTouchOutside: Boolean,
    positiveButtonInfo: PositiveButton?,
    negativeButtonInfo: NegativeButton?,
    bottomCaption: CharSequence?,
    private val formItems: List<FormItem>
) : DemoBaseDialog(
    windowContext,
    dialogTheme,
    titleText,
    messageText,
    bottomCaption,
    autoDismiss,
    isCancelable,
    cancelOnTouchOutside,
    positiveButtonInfo,
    negativeButtonInfo
) {
    /**
     * A later item with a duplicate id replaces the earlier one here, though both inputs stay in
     * the layout and getTextFromInput reads the later one. Insertion order keeps theming in item
     * order.
     */
    private val inputs = LinkedHashMap<String, EditText>()
    private val passwordIcons = LinkedHashMap<String, ImageView>()
    /**
     * Only password items with an icon get an entry, and it starts false, meaning hidden.
     */
    private val passwordVisible = HashMap<String, Boolean>()

    /**
     * Text of the input of the form item with this id; empty when there is no such item.
     */
    fun getTextFromInput(id: String): String = inputs[id]?.text?.toString() ?: ""

    override fun setupContentView(contentView: FrameLayout) {
        // onStart runs again after a hide/show; the inputs are built once.
        if (inputs.isNotEmpty()) {
            return
        }
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        formItems.forEach { item ->
            val input = EditText(context).apply {
                hint = item.label
                isSingleLine = true
                // Numeric text items get the number class; password items combine the text class
                // with the password variation, which masks the characters.
                inputType = when (item) {
                    is FormItem.Text -> if (item.useOnlyNumbers) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
                    is FormItem.Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
            inputs[item.id] = input
            if (item is FormItem.Password && item.showPasswordIcon) {
                val row = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                }
                // A width of 0 with weight 1 lets the input take all the row width the icon
                // leaves.
                row.addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                val icon = ImageView(context)
                // The icon gets its image only from updatePasswordIcon, after a toggle or when the
                // theme is applied.
                icon.setOnClickListener { togglePasswordVisibility(item.id) }
                passwordIcons[item.id] = icon
                passwordVisible[item.id] = false
                row.addView(icon, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                form.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            } else {
                form.addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        contentView.addView(form, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Separators are only switched on here: the header one when the title has text, the bottom
        // one when shouldBeButtonLayoutVisible() is true.
        if (!title.text.isNullOrEmpty()) headerSeparator.visibility = View.VISIBLE
        if (shouldBeButtonLayoutVisible()) bottomSeparator.visibility = View.VISIBLE
    }

    private fun togglePasswordVisibility(id: String) {
        val input = inputs[id] ?: return
        // A missing flag counts as hidden, so the first tap shows the password.
        val visible = !(passwordVisible[id] ?: false)
        passwordVisible[id] = visible
        // The cursor is saved before the type change and restored after it. selectionEnd is -1
        // with no selection, which setSelection would reject, so maxOf turns it into 0.
        val selection = input.selectionEnd
        input.inputType = InputType.TYPE_CLASS_TEXT or
                if (visible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        input.setSelection(maxOf(0, selection))
        // Falls back to defaultTheme when the dialog was given no theme.
        updatePasswordIcon(id, dialogTheme ?: defaultTheme)
    }

    private fun updatePasswordIcon(id: String, theme: DialogTheme) {
        val icon = passwordIcons[id] ?: return
        val visible = passwordVisible[id] ?: false
        // A visible password shows the enabled icon and a hidden one the disabled icon; both are
        // tinted with the input text colour.
        icon.setImageResource(if (visible) theme.inputTheme.enabledPasswordIcon else theme.inputTheme.disabledPasswordIcon)
        icon.setColorFilter(theme.inputTheme.inputTextColor)
    }

    override fun setupContentTheme(dialogTheme: DialogTheme) {
        val inputTheme = dialogTheme.inputTheme
        inputs.values.forEach { input ->
            input.setTextColor(inputTheme.inputTextColor)
            input.setHintTextColor(inputTheme.inputHintColor)
            // Tints the input's underline background with the theme colour.
            ViewCompat.setBackgroundTintList(input, ColorStateList.valueOf(inputTheme.inputUnderLineColor))
        }
        // Only password items with an icon have keys here, so other inputs get no icon update.
        passwordIcons.keys.forEach { updatePasswordIcon(it, dialogTheme) }
    }
}
