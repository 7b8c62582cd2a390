/*
 * Builds MinimizableExitActions objects from six providers: interaction navigation, an application
 * navigator getter, the interaction and session terminators, the interface-typed interaction
 * object and the client configuration. It differs from the non-minimizable factory only by those
 * last two dependencies. The providers are stored on construction and are resolved inside get(),
 * again on each call.
 */
package com.zennotor.vcc.android.components.navigation.exitActions.actionProviders;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator;
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class MinimizableExitActions_Factory implements Factory<MinimizableExitActions> {
  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  public final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  public final Provider<InteractionTerminator> interactionTerminatorProvider;

  /**
   * This field is typed as the IInteractionObject interface, so the exit actions receive whatever
   * the graph binds to that interface.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<SessionTerminator> sessionTerminatorProvider;

  /**
   * Configuration comes last here but first in the navigator factory. Positional order matters
   * only within each constructor call.
   */
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public MinimizableExitActions_Factory(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<SessionTerminator> sessionTerminatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.navigatorProvider = navigatorProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
    this.interactionTerminatorProvider = interactionTerminatorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.sessionTerminatorProvider = sessionTerminatorProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It returns a new factory
   * on each call.
   */
  public static MinimizableExitActions_Factory create(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<SessionTerminator> sessionTerminatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new MinimizableExitActions_Factory(navigatorProvider, applicationNavigatorGetterProvider, interactionTerminatorProvider, interactionObjectProvider, sessionTerminatorProvider, applicationConfigurationProvider);
  }

  @Override
  public MinimizableExitActions get() {
    // Creates new exit actions on every call. Each provider is read again, so the result reflects
    // whatever instances the providers hand out at that moment. The argument order mirrors the
    // field order above.
    return new MinimizableExitActions(navigatorProvider.get(), applicationNavigatorGetterProvider.get(), interactionTerminatorProvider.get(), interactionObjectProvider.get(), sessionTerminatorProvider.get(), applicationConfigurationProvider.get());
  }
}
