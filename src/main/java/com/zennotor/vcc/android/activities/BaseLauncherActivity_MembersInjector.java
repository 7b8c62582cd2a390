/*
 * Fills the dependency fields of a BaseLauncherActivity from five providers kept by the
 * constructor or the create factory. injectMembers resolves the app launch flow and the flavor
 * checker immediately. For the system info provider, the logging manager and the uncaught
 * exception handler, it hands the activity Lazy wrappers instead, so those three values are
 * obtained only when the activity first calls get() on them.
 */
package com.zennotor.vcc.android.activities;

import com.ailleron.dagger.Lazy;
import com.ailleron.dagger.MembersInjector;
import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow;
import com.zennotor.vcc.android.errorHandling.LivebankUncaughtExceptionHandler;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.logging.ILoggingManager;

public final class BaseLauncherActivity_MembersInjector implements MembersInjector<BaseLauncherActivity> {
  public final Provider<IClientSystemInfoProvider> clientSystemInfoProvider;

  public final Provider<ILoggingManager> loggingManagerProvider;

  public final Provider<AppLaunchFlow> appLaunchFlowProvider;

  public final Provider<FlavorChecker> flavorCheckerProvider;

  public final Provider<LivebankUncaughtExceptionHandler> uncaughtExceptionHandlerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public BaseLauncherActivity_MembersInjector(
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<ILoggingManager> loggingManagerProvider,
      Provider<AppLaunchFlow> appLaunchFlowProvider, Provider<FlavorChecker> flavorCheckerProvider,
      Provider<LivebankUncaughtExceptionHandler> uncaughtExceptionHandlerProvider) {
    this.clientSystemInfoProvider = clientSystemInfoProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.appLaunchFlowProvider = appLaunchFlowProvider;
    this.flavorCheckerProvider = flavorCheckerProvider;
    this.uncaughtExceptionHandlerProvider = uncaughtExceptionHandlerProvider;
  }

  public static MembersInjector<BaseLauncherActivity> create(
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<ILoggingManager> loggingManagerProvider,
      Provider<AppLaunchFlow> appLaunchFlowProvider, Provider<FlavorChecker> flavorCheckerProvider,
      Provider<LivebankUncaughtExceptionHandler> uncaughtExceptionHandlerProvider) {
    return new BaseLauncherActivity_MembersInjector(clientSystemInfoProvider, loggingManagerProvider, appLaunchFlowProvider, flavorCheckerProvider, uncaughtExceptionHandlerProvider);
  }

  @Override
  public void injectMembers(BaseLauncherActivity instance) {
    // DoubleCheck.lazy wraps the provider so that the first get() on the Lazy calls the provider
    // and later get() calls return that same value. A failure in this provider therefore surfaces
    // at the activity's first use, not during injection.
    injectClientSystemInfoProvider(instance, DoubleCheck.lazy(clientSystemInfoProvider));
    injectLoggingManager(instance, DoubleCheck.lazy(loggingManagerProvider));
    // Resolved eagerly, unlike the Lazy fields. If this provider throws, the flavor checker and
    // exception handler fields stay unset, while the two Lazy fields above are already assigned.
    injectAppLaunchFlow(instance, appLaunchFlowProvider.get());
    injectFlavorChecker(instance, flavorCheckerProvider.get());
    injectUncaughtExceptionHandler(instance, DoubleCheck.lazy(uncaughtExceptionHandlerProvider));
  }

  public static void injectClientSystemInfoProvider(BaseLauncherActivity instance,
      Lazy<IClientSystemInfoProvider> clientSystemInfoProvider) {
    instance.clientSystemInfoProvider = clientSystemInfoProvider;
  }

  public static void injectLoggingManager(BaseLauncherActivity instance,
      Lazy<ILoggingManager> loggingManager) {
    instance.loggingManager = loggingManager;
  }

  public static void injectAppLaunchFlow(BaseLauncherActivity instance,
      AppLaunchFlow appLaunchFlow) {
    instance.appLaunchFlow = appLaunchFlow;
  }

  public static void injectFlavorChecker(BaseLauncherActivity instance,
      FlavorChecker flavorChecker) {
    instance.flavorChecker = flavorChecker;
  }

  /**
   * Stores the Lazy wrapper itself, so the activity field holds no handler instance until get() is
   * called on it.
   */
  public static void injectUncaughtExceptionHandler(BaseLauncherActivity instance,
      Lazy<LivebankUncaughtExceptionHandler> uncaughtExceptionHandler) {
    instance.uncaughtExceptionHandler = uncaughtExceptionHandler;
  }
}
