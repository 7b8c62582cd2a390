/*
 * Builds an ExitActionsNavigator by passing eight collaborators to
 * BaseCoreModule.provideUserExitActionsController$libcore_demoProdRelease. The constructor or the
 * static create method stores the module and one Provider per parameter. get resolves every
 * Provider in declaration order and forwards the results straight to the module method. Nothing is
 * cached, so each get call asks the module again. Both get and the static proxy reject a null
 * result with Preconditions.checkNotNull, which throws a NullPointerException whose message is
 * read from StringTable.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;

import StringResources.StringTable;

/**
 * Its only state is the final references assigned once in the constructor, so one instance can
 * serve any number of get calls.
 */
public final class BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory implements Factory<ExitActionsNavigator> {
  /**
   * This module instance does the actual construction. It is not null-checked here, so a null
   * module only fails once get runs.
   */
  public final BaseCoreModule module;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  public final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  public final Provider<SessionProvider> sessionProvider;

  public final Provider<InteractionTerminator> interactionTerminatorProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InteractionObject> interactionObjectProvider;

  public final Provider<SessionTerminator> sessionTerminatorProvider;

  /**
   * Stores the references without checking or querying them. No Provider.get call happens until
   * this factory's own get is called.
   */
  public BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory(
      BaseCoreModule module,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionObject> interactionObjectProvider,
      Provider<SessionTerminator> sessionTerminatorProvider) {
    this.module = module;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
    this.sessionProvider = sessionProvider;
    this.interactionTerminatorProvider = interactionTerminatorProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.sessionTerminatorProvider = sessionTerminatorProvider;
  }

  /**
   * Resolves the eight Providers left to right in parameter order, so a Provider that throws stops
   * the call before later Providers or the module method run. A null from the module makes
   * checkNotNull throw instead of letting null into the graph. Any other value is returned
   * unchanged.
   */
  @Override
  public ExitActionsNavigator get() {
    return Preconditions.checkNotNull(
        module.provideUserExitActionsController$libcore_demoProdRelease(
            applicationConfigurationProvider.get(),
            navigatorProvider.get(),
            applicationNavigatorGetterProvider.get(),
            sessionProvider.get(),
            interactionTerminatorProvider.get(),
            interactionStateProvider.get(),
            interactionObjectProvider.get(),
            sessionTerminatorProvider.get()),
        StringTable.get(31044));
  }

  /**
   * Static counterpart of the constructor that forwards its arguments in the same order.
   */
  public static BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory create(
      BaseCoreModule module,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionObject> interactionObjectProvider,
      Provider<SessionTerminator> sessionTerminatorProvider) {
    return new BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory(
        module,
        applicationConfigurationProvider,
        navigatorProvider,
        applicationNavigatorGetterProvider,
        sessionProvider,
        interactionTerminatorProvider,
        interactionStateProvider,
        interactionObjectProvider,
        sessionTerminatorProvider);
  }

  /**
   * Calls the same module method with already-resolved instances and bypasses any Providers. The
   * parameters are plain values despite their Provider suffix. It applies the same null check, but
   * reads its message from a different StringTable entry than get.
   */
  public static ExitActionsNavigator proxyProvideUserExitActionsController$libcore_demoProdRelease(
      BaseCoreModule instance, IClientApplicationConfigurationProvider applicationConfigurationProvider, InteractionNavigatorProvider navigatorProvider, ApplicationNavigatorGetter applicationNavigatorGetterProvider, SessionProvider sessionProvider, InteractionTerminator interactionTerminatorProvider, InteractionStateProvider interactionStateProvider, InteractionObject interactionObjectProvider, SessionTerminator sessionTerminatorProvider) {
    return Preconditions.checkNotNull(
        instance.provideUserExitActionsController$libcore_demoProdRelease(applicationConfigurationProvider, navigatorProvider, applicationNavigatorGetterProvider, sessionProvider, interactionTerminatorProvider, interactionStateProvider, interactionObjectProvider, sessionTerminatorProvider),
        StringTable.get(31043));
  }
}
