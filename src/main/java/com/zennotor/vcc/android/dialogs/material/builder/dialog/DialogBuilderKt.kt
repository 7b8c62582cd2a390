/*
 * Builds each dialog button in its own nested configuration block.
 */
package com.zennotor.vcc.android.dialogs.material.builder.dialog

public inline fun DialogBuilder.positiveButton(positiveInit: PositiveButton.() -> Unit) {
    // A second call replaces the earlier button and all of its settings.
    positiveButton = PositiveButton().apply(positiveInit)
}

public inline fun DialogBuilder.negativeButton(negativeInit: NegativeButton.() -> Unit) {
    negativeButton = NegativeButton().apply(negativeInit)
}

public inline fun DialogBuilder.neutralButton(neutralInit: NeutralButton.() -> Unit) {
    neutralButton = NeutralButton().apply(neutralInit)
}
