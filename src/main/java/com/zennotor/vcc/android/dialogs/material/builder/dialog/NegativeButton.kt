/*
 * Optional label and click callback, given the dialog and an Int, of a dialog's negative button.
 */
package com.zennotor.vcc.android.dialogs.material.builder.dialog

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

@DialogDsl
public class NegativeButton {
    public var text: String? = null
    public var onClickListener: ((DemoBaseDialog, Int) -> Unit)? = null
}
