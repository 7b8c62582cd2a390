/*
 * Injects eight dependencies into a VccService. It holds one javax.inject Provider per field, and
 * create builds the injector from them. injectMembers calls get() on every provider on every
 * injection, then hands each value to a matching static setter that writes one package-visible
 * field of VccService. Whether repeated get() calls return the same object depends on how each
 * binding is scoped. The static setters can also fill a single field on their own.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

public final class VccService_MembersInjector implements MembersInjector<VccService> {
  /**
   * Every provider field is final and assigned once in the constructor, so one injector always
   * draws from the same providers.
   */
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ICleanupManager> cleanupManagerProvider;

  public final Provider<InteractionComponent> interactionComponentProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  /**
   * The provider itself is named sessionProvider. Its get() yields the SessionProvider object that
   * ends up in the service's sessionProvider field.
   */
  public final Provider<SessionProvider> sessionProvider;

  /**
   * Supplies the Observable itself. Injection only stores the stream in interactionClosingEvent
   * and subscribes to nothing.
   */
  public final Provider<Observable<InteractionObjectState>> interactionClosingEventProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * Stores the providers in parameter order. Only get() calls in injectMembers make them produce
   * values.
   */
  public VccService_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<Observable<InteractionObjectState>> interactionClosingEventProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.interactionComponentProvider = interactionComponentProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
    this.sessionProvider = sessionProvider;
    this.interactionClosingEventProvider = interactionClosingEventProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It returns the injector as
   * its MembersInjector<VccService> interface.
   */
  public static MembersInjector<VccService> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<Observable<InteractionObjectState>> interactionClosingEventProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider) {
    return new VccService_MembersInjector(textResourcesProvider, cleanupManagerProvider, interactionComponentProvider, exitActionsNavigatorProvider, userInactivityMonitorProvider, sessionProvider, interactionClosingEventProvider, clientWindowStateControllerProvider);
  }

  /**
   * Fills every field of an already constructed VccService. Calling it again asks each provider
   * again and overwrites the fields.
   */
  @Override
  public void injectMembers(VccService instance) {
    // Fields are resolved and assigned in a fixed order, one provider at a time. If a get() call
    // throws, the fields before it are already set and the later ones keep their previous values.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectCleanupManager(instance, cleanupManagerProvider.get());
    injectInteractionComponent(instance, interactionComponentProvider.get());
    injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
    injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectInteractionClosingEvent(instance, interactionClosingEventProvider.get());
    injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
  }

  public static void injectTextResourcesProvider(
      VccService instance, ITextResourcesProvider textResourcesProvider) {
    // Each setter writes the field directly with no null check, so a null from a provider is
    // stored as is.
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectCleanupManager(
      VccService instance, ICleanupManager cleanupManager) {
    instance.cleanupManager = cleanupManager;
  }

  public static void injectInteractionComponent(
      VccService instance, InteractionComponent interactionComponent) {
    instance.interactionComponent = interactionComponent;
  }

  public static void injectExitActionsNavigator(
      VccService instance, ExitActionsNavigator exitActionsNavigator) {
    instance.exitActionsNavigator = exitActionsNavigator;
  }

  public static void injectUserInactivityMonitor(
      VccService instance, UserInactivityMonitor userInactivityMonitor) {
    instance.userInactivityMonitor = userInactivityMonitor;
  }

  public static void injectSessionProvider(
      VccService instance, SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectInteractionClosingEvent(
      VccService instance, Observable<InteractionObjectState> interactionClosingEvent) {
    // The field name interactionClosingEvent differs from the setter's source name only in
    // dropping the Provider suffix; it holds the stream, not an event.
    instance.interactionClosingEvent = interactionClosingEvent;
  }

  public static void injectClientWindowStateController(
      VccService instance, ClientWindowStateController clientWindowStateController) {
    // Last field in injection order.
    instance.clientWindowStateController = clientWindowStateController;
  }
}
