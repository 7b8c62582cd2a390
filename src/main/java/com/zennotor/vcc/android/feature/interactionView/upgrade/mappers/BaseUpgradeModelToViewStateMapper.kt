/*
 * Turns an UpgradeModel into a new UpgradeViewState derived from the presenter's current one.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.mappers

import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeViewState
import n.n_2

object BaseUpgradeModelToViewStateMapper {
	fun map(currentViewState: UpgradeViewState, model: UpgradeModel): UpgradeViewState {
		// Writes a line to standard output on every mapping, ending with the current view state.
		println("${n_2.a(11467)}${currentViewState}")

		// The model's type goes in as the first positional copy argument, and all other properties
		// keep their current values.
		return currentViewState.copy(model.interactionType)
	}
}
