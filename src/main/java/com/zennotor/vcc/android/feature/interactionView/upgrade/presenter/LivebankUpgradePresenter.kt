/*
 * Presents the upgrade prompt. It sends button clicks to the interactor and seeds the initial
 * model from the interactor's offered type. It starts the interactor while attached and stops it
 * while detaching. Each model is mapped onto the current view state.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.presenter

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeView
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeViewState
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.mappers.BaseUpgradeModelToViewStateMapper

class LivebankUpgradePresenter @Inject constructor(override val interactor: UpgradeInteractor)
	: UpgradePresenter() {

	override fun onAcceptButtonClicked() {
		interactor.onUpgradeAccepted()
	}

	override fun onDenyButtonClicked() {
		interactor.onUpgradeDenied()
	}

	/**
	 * The type comes from the interactor. With LivebankUpgradeInteractor it is Audio when no
	 * upgrade is running.
	 */
	override fun getInitialModel() = UpgradeModel(interactor.interactionUpgradeType)

	override fun onAttached(view: UpgradeView) {
		super.onAttached(view)

		// Start runs after the base attach, and onDetached mirrors this by stopping before the
		// base detach.
		interactor.start()
	}

	override fun onDetached(view: UpgradeView) {
		interactor.stop()

		super.onDetached(view)
	}

	override fun processModel(model: UpgradeModel): UpgradeViewState {
		return BaseUpgradeModelToViewStateMapper.map(viewState, model)
	}
}
