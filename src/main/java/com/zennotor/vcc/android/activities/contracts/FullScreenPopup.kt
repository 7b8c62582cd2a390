/*
 * Contract for a full-screen popup on LegacyView, with a setup method and two show overloads, each
 * taking a message, a required positive button and an optional negative button.
 */
package com.zennotor.vcc.android.activities.contracts

import com.zennotor.util.Action0
import com.zennotor.vcc.android.architecture.LegacyView

interface FullScreenPopup : LegacyView
{
    fun initialize()
    fun show(message: CharSequence, positiveText: CharSequence, positiveAction: Action0, negativeText: CharSequence? = null, negativeAction: Action0? = null)
    // Lambda-based counterpart of the Action0 overload; the negative text and callback both
    // default to null.
    fun show(message: CharSequence, positiveButtonName: CharSequence, positiveButtonCallback: () -> Unit, negativeButtonName: CharSequence? = null, negativeButtonCallback: (() -> Unit)? = null)
}
