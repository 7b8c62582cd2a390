/*
 * Fixes BaseMvpPresenter's type parameters for the upgrade feature. It also declares the button
 * handlers that each concrete presenter must supply.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeView
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeViewState
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor

abstract class UpgradePresenter :
	BaseMvpPresenter<UpgradeView, UpgradeViewState, UpgradeInteractor, UpgradeModel>() {

	/**
	 * Starts as a default UpgradeViewState, which processModel in subclasses copies to build each
	 * new state.
	 */
	override var viewState: UpgradeViewState = UpgradeViewState()
	abstract fun onAcceptButtonClicked()
	abstract fun onDenyButtonClicked()
}
