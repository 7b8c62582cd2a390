package com.zennotor.vcc.android.feature.interactionView.upgrade

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView

/**
 * View asking the user to accept or deny an upgrade of the interaction type.
 */
interface UpgradeView : MvpView<UpgradeViewState>
