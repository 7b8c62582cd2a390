/*
 * Supplies LivebankUpgradeInteractor instances on demand: the navigator and upgrade-controller
 * providers captured at construction are each resolved once per get() call and passed to a new
 * interactor, so every call yields a fresh object, while provider scoping decides whether those
 * dependencies are shared.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;

public final class LivebankUpgradeInteractor_Factory implements Factory<LivebankUpgradeInteractor> {
  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  public final Provider<UpgradeController> upgradeControllerProvider;

  public LivebankUpgradeInteractor_Factory(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<UpgradeController> upgradeControllerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
  }

  /**
   * Static alternative to the constructor; it returns a new factory on each call and resolves
   * neither provider.
   */
  public static LivebankUpgradeInteractor_Factory create(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<UpgradeController> upgradeControllerProvider) {
    return new LivebankUpgradeInteractor_Factory(navigatorProvider, upgradeControllerProvider);
  }

  @Override
  public LivebankUpgradeInteractor get() {
    return new LivebankUpgradeInteractor(navigatorProvider.get(), upgradeControllerProvider.get());
  }
}
