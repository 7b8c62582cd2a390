/*
 * Shows a modal dialog built on one fixed layout, with a title, a message, an optional bottom
 * caption, up to three buttons and a content slot that subclasses fill. onCreate injects
 * dependencies, sets the window flags and registers show and dismiss listeners. When the dialog is
 * shown, theme colors are applied and the dialog moves from the manager's waiting list to its
 * active list; dismissal removes it from the active list. onStart then sizes the window and fills
 * in the text, content and buttons each time the dialog starts.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NeutralButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.view.chat.delegates.handleLinks
import strings.StringTable

/**
 * A null title or message hides that view, and a null button info hides that button. If both
 * positive and negative infos are null, the whole button row is hidden, even when a neutral button
 * is given.
 */
abstract class DemoBaseDialog(
    windowContext: Context,
    val dialogTheme: DialogTheme?,
    private val titleText: CharSequence?,
    private val messageText: CharSequence?,
    private val bottomCaption: CharSequence?,
    private val autoDismiss: Boolean,
    private val isCancelable: Boolean,
    private val cancelOnTouchOutside: Boolean,
    private val positiveButtonInfo: PositiveButton?,
    private val negativeButtonInfo: NegativeButton?,
    private val neutralButtonInfo: NeutralButton? = null
) : Dialog(windowContext) {

    /**
     * Called after a button's own click callback. setAutoDismissListener overwrites it with
     * dismiss() only when autoDismiss is true; otherwise it stays null or whatever the caller
     * assigned.
     */
    var dismissListener: (() -> Unit)? = null

    /**
     * Inflated once with no parent, handed to setContentView in onCreate and exposed through
     * getView.
     */
    private val view = layoutInflater.inflate(R.layout.demo_dialog_layout, null, false) as ConstraintLayout

    val positiveButton: Button by bindView(R.id.dialog_positive_button)
    val negativeButton: Button by bindView(R.id.dialog_negative_button)
    val neutralButton: Button by bindView(R.id.dialog_neutral_button)
    private val dialogRootView: View by bindView(R.id.dialog_root_view)
    val title: TextView by bindView(R.id.dialog_title)
    private val message: TextView by bindView(R.id.dialog_message)
    val buttonsLayout: View by bindView(R.id.buttons_layout)
    private val dialogContent: FrameLayout by bindView(R.id.dialog_content)
    private val bottomText: TextView by bindView(R.id.bottom_caption)
    val headerSeparator: View by bindView(R.id.header_separator)
    val bottomSeparator: View by bindView(R.id.bottom_separator)

    /**
     * Only set once onCreate runs the injection, and the show and dismiss listeners read them, so
     * neither may be touched earlier.
     */
    @Inject
    lateinit var defaultTheme: DialogTheme
    @Inject
    lateinit var dialogsManager: DialogsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the listeners below can fire. requestWindowFeature must also
        // precede setContentView, or Android throws.
        InjectionContext.getUiComponent().inject(this)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        setCancelable(isCancelable)
        // Theming happens on show, not in onCreate. A null dialogTheme falls back to the injected
        // defaultTheme for both the frame and the subclass content.
        setOnShowListener {
            setupDialogTheme(dialogTheme ?: defaultTheme)
            setupContentTheme(dialogTheme ?: defaultTheme)

            // Moves this dialog from the manager's waiting list to its active list; the dismiss
            // listener later removes it from the active list.
            dialogsManager.removeDialogToDisplay(this@DemoBaseDialog)
            dialogsManager.addActiveDialog(this@DemoBaseDialog)
        }
        setOnDismissListener {
            dialogsManager.removeActiveDialog(this@DemoBaseDialog)
        }
        // Constraints are only rewritten when a neutral button exists; otherwise the layout's own
        // button arrangement stays.
        if (neutralButtonInfo != null) {
            setupThreeButtonsLayoutConstraints()
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears the window background, so only the root view's background, tinted in
        // setupDialogTheme, is visible.
        window!!.setBackgroundDrawableResource(R.color.transparent)
        setDialogWindowWidth(0.85)
        // Runs on every start. When autoDismiss is true, any dismissListener the caller set is
        // replaced with plain dismiss().
        setAutoDismissListener()
        setupTitle()
        setupMessage()
        setupBottomCaption()
        setupContentView(dialogContent)
        setupDialogButtons()
    }

    abstract fun setupContentView(contentView: FrameLayout)
    abstract fun setupContentTheme(dialogTheme: DialogTheme)

    internal fun getView() = view
    fun shouldBeButtonLayoutVisible(): Boolean = positiveButtonInfo != null || negativeButtonInfo != null

    private fun setAutoDismissListener() {
        with(this) {
            if (autoDismiss) {
                dismissListener = {
                    this.dismiss()
                }
            }
        }
    }

    /**
     * ColorStateList picks the first matching row. Enabled maps to enabledColor, not-enabled maps
     * to disabledColor, and the empty row is the fallback.
     */
    private fun setButtonTextColor(button: Button, enabledColor: Int, disabledColor: Int) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )

        val colors = intArrayOf(
            enabledColor,
            disabledColor,
            enabledColor
        )

        button.setTextColor(ColorStateList(states, colors))
    }

    private fun setDialogWindowWidth(width: Double) {
        window?.apply {
            val size = Point()
            val display = windowManager.defaultDisplay
            display.getSize(size)

            // toInt truncates: a 1080 px wide display gives 918 px, and 1081 × 0.85 = 918.85 also
            // gives 918. Height wraps the content.
            this.setLayout((size.x * width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setGravity(Gravity.CENTER)
        }
    }

    private fun setupBottomCaption() {
        bottomCaption?.let {
            bottomText.text = it
            bottomText.visibility = View.VISIBLE
        }
    }

    private fun setupDialogButtons() {
        if (shouldBeButtonLayoutVisible()) {
            if (positiveButtonInfo != null) {
                // HTML is parsed and then flattened with toString, so styling spans are dropped
                // and only plain text remains. A null label falls back to a StringTable entry.
                // Only this button takes isEnabled from its info; the other two keep the layout's
                // enabled state.
                positiveButton.text = HtmlHelper.fromHtml(positiveButtonInfo.text ?: StringTable.get(29028)).toString()
                positiveButton.visibility = View.VISIBLE
                positiveButton.isEnabled = positiveButtonInfo.isEnabled
                positiveButton.setOnClickListener {
                    positiveButtonInfo.onClickListener?.invoke(
                        this@DemoBaseDialog,
                        DialogInterface.BUTTON_POSITIVE
                    )
                    dismissListener?.invoke()
                }
            } else {
                positiveButton.visibility = View.GONE
            }

            if (negativeButtonInfo != null) {
                negativeButton.text = HtmlHelper.fromHtml(negativeButtonInfo.text ?: StringTable.get(29028)).toString()
                negativeButton.visibility = View.VISIBLE
                negativeButton.setOnClickListener {
                    negativeButtonInfo.onClickListener?.invoke(
                        this@DemoBaseDialog,
                        DialogInterface.BUTTON_NEGATIVE
                    )
                    dismissListener?.invoke()
                }
            } else {
                negativeButton.visibility = View.GONE
            }

            if (neutralButtonInfo != null) {
                neutralButton.text = HtmlHelper.fromHtml(neutralButtonInfo.text ?: StringTable.get(29028)).toString()
                neutralButton.visibility = View.VISIBLE
                neutralButton.setOnClickListener {
                    neutralButtonInfo.onClickListener?.invoke(
                        this@DemoBaseDialog,
                        DialogInterface.BUTTON_NEUTRAL
                    )
                    dismissListener?.invoke()
                }
            } else {
                neutralButton.visibility = View.GONE
            }
        } else {
            // With no positive or negative info, the neutral button is not set up either, because
            // the whole row is gone.
            buttonsLayout.visibility = View.GONE
        }
    }

    private fun setupDialogTheme(theme: DialogTheme) {
        with(theme) {
            // mutate() keeps the color filter from changing the drawable state shared with other
            // users of the same resource. SRC_IN keeps the drawable's shape and replaces its color
            // with backgroundColor.
            dialogRootView.background.mutate()
                .setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)

            title.setTextColor(titleColor)
            message.setTextColor(messageColor)
            // The bottom caption reuses the message color, since the theme has no separate caption
            // color.
            bottomText.setTextColor(messageColor)

            val pTheme = positiveButtonTheme
            setButtonTextColor(positiveButton, pTheme.enabledButtonColor, pTheme.disabledButtonColor)

            val nTheme = negativeButtonTheme
            setButtonTextColor(negativeButton, nTheme.enabledButtonColor, nTheme.disabledButtonColor)

            val newTheme = neutralButtonTheme
            setButtonTextColor(neutralButton, newTheme.enabledButtonColor, newTheme.disabledButtonColor)
        }
    }

    private fun setupMessage() {
        // Unlike the title, the message keeps the parsed HTML spans so that handleLinks can act on
        // them. A null message gets fallback text but is hidden anyway, because visibility checks
        // messageText, which also hides blank text.
        message.text = HtmlHelper.fromHtml(messageText?.toString() ?: StringTable.get(29029))
        message.visibility = if (messageText.isNullOrBlank()) View.GONE else View.VISIBLE
        message.handleLinks()
    }

    // Stacks the three buttons vertically, each aligned to the right edge of the buttons layout
    private fun setupThreeButtonsLayoutConstraints() {
        // Cloning copies the existing button-row constraints, so only the sides cleared and
        // reconnected below change.
        val set = ConstraintSet()
        set.clone(buttonsLayout as ConstraintLayout)
        set.clear(positiveButton.id, ConstraintSet.RIGHT)
        set.connect(
            positiveButton.id, ConstraintSet.RIGHT,
            buttonsLayout.id, ConstraintSet.RIGHT, 0
        )
        set.clear(negativeButton.id, ConstraintSet.TOP)
        set.clear(negativeButton.id, ConstraintSet.RIGHT)
        set.connect(
            negativeButton.id, ConstraintSet.TOP,
            positiveButton.id, ConstraintSet.BOTTOM, 0
        )
        set.connect(
            negativeButton.id, ConstraintSet.RIGHT,
            buttonsLayout.id, ConstraintSet.RIGHT, 0
        )
        set.clear(neutralButton.id, ConstraintSet.TOP)
        set.connect(
            neutralButton.id, ConstraintSet.TOP,
            negativeButton.id, ConstraintSet.BOTTOM, 0
        )
        set.applyTo(buttonsLayout as ConstraintLayout)
        // Both the TextView minWidth and the View minimumWidth are zeroed, because either one
        // alone can keep a button wider than its label in the stacked column.
        neutralButton.minWidth = 0
        neutralButton.minimumWidth = 0
        positiveButton.minWidth = 0
        positiveButton.minimumWidth = 0
        negativeButton.minWidth = 0
        negativeButton.minimumWidth = 0
    }

    private fun setupTitle() {
        // Flattened to a plain string like the button labels. Null or blank titles are hidden, so
        // the StringTable fallback is never visible.
        title.text = HtmlHelper.fromHtml((titleText?.toString() ?: StringTable.get(29031))).toString()
        title.visibility = if (titleText.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
