package com.zennotor.vcc.android.architecture

/**
 * Older presenter contract: the view is handed over with [attach], [onAttached] runs once it is
 * ready, and [onBeforeDetach] runs before [detach] lets it go.
 */
interface LegacyPresenter<V : LegacyView> {
    fun attach(view: V)
    fun onAttached()
    fun onBeforeDetach()
    fun detach()
}
