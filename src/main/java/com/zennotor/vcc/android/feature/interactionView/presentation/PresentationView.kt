/*
 * View contract over PresentationViewState; the timer and consultant callbacks default to no-ops,
 * so implementations may skip them.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView

interface PresentationView : MvpView<PresentationViewState> {
    fun onTimerUpdated(duration: String) {}
    fun onChangeConsultantInfo(name: String, title: String) {}
}
