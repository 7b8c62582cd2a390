/*
 * Builds the initializing flow controller from eleven providers covering initialization state,
 * session and interaction initializers, and interaction calls. They also cover the initializing
 * error component, interaction type, user interactor access, application navigator access, session
 * access, chat history storage and a Boolean multisession flag. The factory holds the providers
 * without calling them. Every get() resolves all eleven in declaration order and passes the
 * results to the controller constructor in the same positions, producing a fresh controller each
 * time. Sharing any collaborator between controllers therefore depends on how each provider is
 * bound, not on this class.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;

public final class LivebankInitializingFlowController_Factory
    implements Factory<LivebankInitializingFlowController> {
  public final Provider<InitializationStateProvider> initializationStateProvider;

  public final Provider<SessionInitializer> sessionInitializerProvider;

  public final Provider<InteractionInitializer> interactionInitializerProvider;

  public final Provider<InteractionCallsProvider> interactionCallsProvider;

  /**
   * Typed as InitializingErrorComponent rather than a concrete class, so the controller depends
   * only on that type and the actual object is whatever the binding supplies.
   */
  public final Provider<InitializingErrorComponent> initializingErrorComponentProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  public final Provider<SessionProvider> sessionProvider;

  public final Provider<ChatHistoryRepository> chatHistoryRepoProvider;

  /**
   * The flag is read through a provider, so its value is taken at each get() rather than fixed
   * when the factory is built. If the provider returns different values over time, controllers
   * created at different times see different flags.
   */
  public final Provider<Boolean> isMultisessionCheckedInChatProvider;

  /**
   * The eleven providers follow one fixed sequence that create() and get() repeat. Adding or
   * removing a dependency means changing the fields, this constructor, create() and get()
   * together, keeping positions aligned with the controller constructor.
   */
  public LivebankInitializingFlowController_Factory(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<SessionInitializer> sessionInitializerProvider,
      Provider<InteractionInitializer> interactionInitializerProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<InitializingErrorComponent> initializingErrorComponentProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ChatHistoryRepository> chatHistoryRepoProvider,
      Provider<Boolean> isMultisessionCheckedInChatProvider) {
    this.initializationStateProvider = initializationStateProvider;
    this.sessionInitializerProvider = sessionInitializerProvider;
    this.interactionInitializerProvider = interactionInitializerProvider;
    this.interactionCallsProvider = interactionCallsProvider;
    this.initializingErrorComponentProvider = initializingErrorComponentProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
    this.sessionProvider = sessionProvider;
    this.chatHistoryRepoProvider = chatHistoryRepoProvider;
    this.isMultisessionCheckedInChatProvider = isMultisessionCheckedInChatProvider;
  }

  /**
   * Static counterpart of the constructor with the same eleven parameters in the same order.
   */
  public static LivebankInitializingFlowController_Factory create(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<SessionInitializer> sessionInitializerProvider,
      Provider<InteractionInitializer> interactionInitializerProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<InitializingErrorComponent> initializingErrorComponentProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ChatHistoryRepository> chatHistoryRepoProvider,
      Provider<Boolean> isMultisessionCheckedInChatProvider) {
    return new LivebankInitializingFlowController_Factory(initializationStateProvider, sessionInitializerProvider, interactionInitializerProvider, interactionCallsProvider, initializingErrorComponentProvider, interactionTypeProvider, userInteractorProvider, applicationNavigatorGetterProvider, sessionProvider, chatHistoryRepoProvider, isMultisessionCheckedInChatProvider);
  }

  @Override
  public LivebankInitializingFlowController get() {
    // Arguments are evaluated left to right, initialization state first and multisession flag
    // last. An exception from any provider abandons construction before the later providers are
    // queried. Every value, including the boxed Boolean, is passed exactly as its provider
    // returned it, with no null checks in this class.
    return new LivebankInitializingFlowController(initializationStateProvider.get(), sessionInitializerProvider.get(), interactionInitializerProvider.get(), interactionCallsProvider.get(), initializingErrorComponentProvider.get(), interactionTypeProvider.get(), userInteractorProvider.get(), applicationNavigatorGetterProvider.get(), sessionProvider.get(), chatHistoryRepoProvider.get(), isMultisessionCheckedInChatProvider.get());
  }
}
