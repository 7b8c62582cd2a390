/*
 * Builds NonMinimizableExitActions objects from four providers: interaction navigation, an
 * application navigator getter, and the interaction and session terminators. Unlike the
 * minimizable variant in the same package, it takes no interaction object or configuration. The
 * providers are held from construction and resolved inside get().
 */
package com.zennotor.vcc.android.components.navigation.exitActions.actionProviders;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator;
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;

public final class NonMinimizableExitActions_Factory implements Factory<NonMinimizableExitActions> {
  /**
   * This field is named interactionNavigatorProvider, while the minimizable factory names the same
   * provider type navigatorProvider. Only the type decides what gets injected.
   */
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  public final Provider<InteractionTerminator> interactionTerminatorProvider;

  public final Provider<SessionTerminator> sessionTerminatorProvider;

  public NonMinimizableExitActions_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<SessionTerminator> sessionTerminatorProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
    this.interactionTerminatorProvider = interactionTerminatorProvider;
    this.sessionTerminatorProvider = sessionTerminatorProvider;
  }

  /**
   * Static form of the constructor that keeps the same four-argument order. Each call yields a
   * separate factory.
   */
  public static NonMinimizableExitActions_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<SessionTerminator> sessionTerminatorProvider) {
    return new NonMinimizableExitActions_Factory(interactionNavigatorProvider, applicationNavigatorGetterProvider, interactionTerminatorProvider, sessionTerminatorProvider);
  }

  @Override
  public NonMinimizableExitActions get() {
    // Every call yields a new exit-actions object built from the four provider results, passed in
    // constructor order. If any provider throws, no object is created.
    return new NonMinimizableExitActions(interactionNavigatorProvider.get(), applicationNavigatorGetterProvider.get(), interactionTerminatorProvider.get(), sessionTerminatorProvider.get());
  }
}
