package com.zennotor.vcc.android.architecture.mvp.contracts

/**
 * Marker for the models an [MvpInteractor] publishes.
 */
interface Model
