/*
 * Defines the contract for upgrade interactors. It adds the offered interaction type and callbacks
 * for the user's accept or deny choice to the generic MVP interactor.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.rest.InteractionType

interface UpgradeInteractor : MvpInteractor<UpgradeModel> {
	val interactionUpgradeType: InteractionType
	fun onUpgradeAccepted()
	fun onUpgradeDenied()
}
