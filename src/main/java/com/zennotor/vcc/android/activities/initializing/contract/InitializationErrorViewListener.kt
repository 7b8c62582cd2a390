/*
 * Callback for the user closing the initialization error view.
 */
package com.zennotor.vcc.android.activities.initializing.contract

interface InitializationErrorViewListener {
    fun onInitializationErrorViewCloseClicked()
}
