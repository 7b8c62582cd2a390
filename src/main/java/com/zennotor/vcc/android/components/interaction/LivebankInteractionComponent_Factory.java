/*
 * Creates LivebankInteractionComponent instances from providers of the InitializingComponent, the
 * UserInteractorProvider and the NotificationDisplayingLogic. The three providers are stored when
 * the factory is built and resolved only inside get. get passes them to the constructor in that
 * order and returns a new component on each call.
 */
package com.zennotor.vcc.android.components.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.interaction.notificationstate.NotificationDisplayingLogic;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;

public final class LivebankInteractionComponent_Factory implements Factory<LivebankInteractionComponent> {
  /**
   * Resolved first on every get, before the user interactor and the notification logic.
   */
  public final Provider<InitializingComponent> initializingComponentProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<NotificationDisplayingLogic> notificationDisplayingLogicProvider;

  public LivebankInteractionComponent_Factory(
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<NotificationDisplayingLogic> notificationDisplayingLogicProvider) {
    this.initializingComponentProvider = initializingComponentProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.notificationDisplayingLogicProvider = notificationDisplayingLogicProvider;
  }

  @Override
  public LivebankInteractionComponent get() {
    // No instance is cached here, so two get calls construct two separate components, each built
    // from freshly requested dependencies.
    return new LivebankInteractionComponent(initializingComponentProvider.get(), userInteractorProvider.get(), notificationDisplayingLogicProvider.get());
  }

  public static LivebankInteractionComponent_Factory create(
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<NotificationDisplayingLogic> notificationDisplayingLogicProvider) {
    // Returns a new factory holding the three providers as given, and nothing is resolved until
    // get.
    return new LivebankInteractionComponent_Factory(initializingComponentProvider, userInteractorProvider, notificationDisplayingLogicProvider);
  }
}
