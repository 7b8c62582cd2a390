/*
 * Positive button settings; unlike the neutral button it also carries isEnabled, which defaults to
 * true.
 */
package com.zennotor.vcc.android.dialogs.material.builder.dialog

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

@DialogDsl
public class PositiveButton {
    public var text: String? = null
    public var onClickListener: ((DemoBaseDialog, Int) -> Unit)? = null
    public var isEnabled: Boolean = true
}
