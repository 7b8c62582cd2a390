/*
 * Holds settings shared by dialog builders; subclasses read these mutable fields in create to
 * build their concrete dialog.
 */
package com.zennotor.vcc.android.dialogs.material.builder.dialog

import android.content.Context
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

@DialogDsl
public abstract class DialogBuilder(public val context: Context) {
    /**
     * Unset fields keep these defaults; isCancelable starts false while cancelOnTouchOutside
     * starts true.
     */
    public var titleText: CharSequence? = null
    public var messageText: CharSequence? = null
    public var bottomCaption: CharSequence? = null
    public var autoDismiss: Boolean = true
    public var isCancelable: Boolean = false
    public var cancelOnTouchOutside: Boolean = true
    public var dialogTheme: DialogTheme? = null
    public var positiveButton: PositiveButton? = null
    public var negativeButton: NegativeButton? = null
    public var neutralButton: NeutralButton? = null

    /**
     * Each subclass returns its own dialog type.
     */
    public abstract fun create(): DemoBaseDialog
}
