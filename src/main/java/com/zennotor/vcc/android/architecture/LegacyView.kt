package com.zennotor.vcc.android.architecture

/**
 * Marker for views driven by a [LegacyPresenter] (the older attach/detach contract without view
 * states).
 */
interface LegacyView
