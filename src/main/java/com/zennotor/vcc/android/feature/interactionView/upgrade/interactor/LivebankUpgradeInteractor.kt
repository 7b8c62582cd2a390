/*
 * Connects the upgrade view to UpgradeController. It reports which interaction type to offer and
 * forwards the user's accept or deny choice. On start it emits a model through a BehaviorSubject
 * that is exposed as modelStream. Because the class is a singleton, every injection site shares
 * one publisher, and it replays the last model to late subscribers.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.rest.InteractionType

@Singleton
class LivebankUpgradeInteractor @Inject constructor(
	private val navigatorProvider: InteractionNavigatorProvider,
	private val upgradeController: UpgradeController
) : UpgradeInteractor {
	/**
	 * Holds the latest UpgradeModel for new subscribers. Nothing is emitted until start finds an
	 * upgrade running.
	 */
	val publisher = BehaviorSubject.create<UpgradeModel>()

	override val modelStream: Observable<UpgradeModel> = publisher

	/**
	 * Falls back to Audio whenever no upgrade is running, so callers always get a type.
	 */
	override val interactionUpgradeType: InteractionType
		get() = if (upgradeController.isUpgradeRunning) upgradeController.suggestedInteractionType else InteractionType.Audio

	override fun onUpgradeAccepted() {
		upgradeController.acceptInteractionChange()
	}

	override fun onUpgradeDenied() {
		// The upgrade view is closed before the controller is told about the decline.
		navigatorProvider.interactionNavigator.closeUpgradeView()
		upgradeController.declineInteractionChange()
	}

	override fun start() {
		// Emits only while an upgrade runs. Otherwise subscribers keep the previous model, or
		// receive none at all.
		if (upgradeController.isUpgradeRunning)
			publisher.onNext(UpgradeModel(upgradeController.suggestedInteractionType))
	}

	override fun stop() {}
}
