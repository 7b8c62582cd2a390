package com.zennotor.vcc.android.architecture.mvp.contracts

/**
 * Marker for the states an [MvpView] renders.
 */
interface ViewState
