/*
 * Sets a positive button's label and click action from the enclosing RenderDemoNewPopupLambda.
 * Both values are read when invoke runs.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton

class RenderDemoNewPopupButtonLambda (val outer: RenderDemoNewPopupLambda) : (PositiveButton) -> Unit {
    override fun invoke(button: PositiveButton): Unit = with(button) {
        // The cast allows null text, and the click calls acceptButtonAction only when it is
        // non-null.
        text = this@RenderDemoNewPopupButtonLambda.outer.acceptButtonText as String?
        onClickListener = { _, _ -> this@RenderDemoNewPopupButtonLambda.outer.acceptButtonAction?.invoke() }
    }
}
