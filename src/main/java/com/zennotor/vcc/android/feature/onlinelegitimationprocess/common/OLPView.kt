/*
 * Adds hint control to the generic MVP view that renders OLPViewState; the presenter passes
 * showHint only a non-blank text resource key.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

interface OLPView : MvpView<OLPViewState> {
    fun showHint(resource: String)
    fun hideHint()
}
