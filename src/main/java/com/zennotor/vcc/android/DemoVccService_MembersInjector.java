/*
 * A Dagger MembersInjector that fills the injected fields of a DemoVccService from eleven
 * providers. The first eight values are written through the static setters of
 * VccService_MembersInjector, and the last three through this class's own static setters. Each
 * injectMembers call invokes get() on every provider, so whether the same instance is reused
 * across services depends on how each provider is bound.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

@SuppressWarnings("unused")
public final class DemoVccService_MembersInjector implements MembersInjector<DemoVccService> {
  /**
   * Each field holds a Provider rather than a value, so every dependency lookup is deferred until
   * injectMembers runs.
   */
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ICleanupManager> cleanupManagerProvider;

  public final Provider<InteractionComponent> interactionComponentProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  public final Provider<SessionProvider> sessionProvider;

  /**
   * This provider yields an RxJava Observable of InteractionObjectState values, so the service
   * receives the stream itself rather than a single state.
   */
  public final Provider<Observable<InteractionObjectState>> interactionClosingEventProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider;

  /**
   * The constructor only stores the providers and calls none of them.
   */
  public DemoVccService_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<Observable<InteractionObjectState>> interactionClosingEventProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.interactionComponentProvider = interactionComponentProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
    this.sessionProvider = sessionProvider;
    this.interactionClosingEventProvider = interactionClosingEventProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.applicationNavigatorSetterProvider = applicationNavigatorSetterProvider;
  }

  /**
   * Static factory returning a new injector; arguments are positional in constructor order, and
   * because each provider has a distinct type argument, a misordered call fails to compile rather
   * than crossing wires.
   */
  public static MembersInjector<DemoVccService> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<Observable<InteractionObjectState>> interactionClosingEventProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider) {
    return new DemoVccService_MembersInjector(
        textResourcesProvider,
        cleanupManagerProvider,
        interactionComponentProvider,
        exitActionsNavigatorProvider,
        userInactivityMonitorProvider,
        sessionProvider,
        interactionClosingEventProvider,
        clientWindowStateControllerProvider,
        chatComponentProvider,
        interactionObjectProvider,
        applicationNavigatorSetterProvider);
  }

  /**
   * The eight fields set through VccService_MembersInjector are written before the three specific
   * to DemoVccService. Each get() is evaluated as its setter's argument, so a provider that throws
   * leaves the instance injected only up to that field.
   */
  @Override
  public void injectMembers(DemoVccService instance) {
    VccService_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    VccService_MembersInjector.injectCleanupManager(instance, cleanupManagerProvider.get());
    VccService_MembersInjector.injectInteractionComponent(instance, interactionComponentProvider.get());
    VccService_MembersInjector.injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
    VccService_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    VccService_MembersInjector.injectSessionProvider(instance, sessionProvider.get());
    VccService_MembersInjector.injectInteractionClosingEvent(instance, interactionClosingEventProvider.get());
    VccService_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    // These three setters assign directly to DemoVccService fields, which therefore must be
    // visible from this package.
    injectChatComponent(instance, chatComponentProvider.get());
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectApplicationNavigatorSetter(instance, applicationNavigatorSetterProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building an injector.
   */
  public static void injectChatComponent(DemoVccService instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectInteractionObject(DemoVccService instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectApplicationNavigatorSetter(DemoVccService instance,
      ApplicationNavigatorSetter applicationNavigatorSetter) {
    instance.applicationNavigatorSetter = applicationNavigatorSetter;
  }
}
