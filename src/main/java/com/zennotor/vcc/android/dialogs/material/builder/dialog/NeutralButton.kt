/*
 * Neutral button settings; the click listener receives the dialog and an Int.
 */
package com.zennotor.vcc.android.dialogs.material.builder.dialog

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

@DialogDsl
public class NeutralButton {
    public var text: String? = null
    public var onClickListener: ((DemoBaseDialog, Int) -> Unit)? = null
}
