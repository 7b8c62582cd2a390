/*
 * Builds LivebankExitActionsNavigator objects from six providers: configuration, interaction
 * navigation, session, exit actions, interaction state and the current interaction object. The
 * providers are captured at construction, and get() resolves them together and passes them
 * straight to the navigator's constructor. Apart from the provider references, the factory keeps
 * no state.
 */
package com.zennotor.vcc.android.components.navigation.exitActions;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;

public final class LivebankExitActionsNavigator_Factory implements Factory<LivebankExitActionsNavigator> {
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  public final Provider<SessionProvider> sessionProvider;

  public final Provider<ExitActionsProvider> exitActionsProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  /**
   * The interaction object is requested through the concrete InteractionObject type, whereas the
   * exit-action factories in this document use the IInteractionObject interface, so the two depend
   * on different bindings.
   */
  public final Provider<InteractionObject> interactionObjectProvider;

  public LivebankExitActionsNavigator_Factory(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ExitActionsProvider> exitActionsProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionObject> interactionObjectProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.exitActionsProvider = exitActionsProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  /**
   * Same as the constructor. The parameters keep the constructor's order, which is also the order
   * the navigator's constructor expects.
   */
  public static LivebankExitActionsNavigator_Factory create(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ExitActionsProvider> exitActionsProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionObject> interactionObjectProvider) {
    return new LivebankExitActionsNavigator_Factory(applicationConfigurationProvider, navigatorProvider, sessionProvider, exitActionsProvider, interactionStateProvider, interactionObjectProvider);
  }

  @Override
  public LivebankExitActionsNavigator get() {
    // A new navigator is created on every call, and the six providers are invoked left to right.
    // If any provider throws, no navigator is built.
    return new LivebankExitActionsNavigator(applicationConfigurationProvider.get(), navigatorProvider.get(), sessionProvider.get(), exitActionsProvider.get(), interactionStateProvider.get(), interactionObjectProvider.get());
  }
}
