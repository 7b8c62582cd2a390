/*
 * Supplies an IInteractionService by resolving four dependencies from providers and passing them
 * to the module's provideInteractionService(). Nothing is memoised here, so each get() repeats the
 * whole resolution and module call. The providers are resolved in the order they appear in the
 * call, and a null result is turned into a failure. The static proxy method performs the same
 * module call with values the caller already has.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IInteractionService;

/**
 * Supplies IInteractionService through BaseServicesCoreModule.provideInteractionService(),
 * resolving 4 providers on each get().
 */
public final class BaseServicesCoreModule_ProvideInteractionServiceFactory implements Factory<IInteractionService> {
  /**
   * Held for the factory's lifetime; every get() calls provideInteractionService() on this same
   * instance.
   */
  public final BaseServicesCoreModule module;

  /**
   * Resolved first in get(); whether it returns a new or a shared wrapper depends on the provider
   * that was passed in.
   */
  public final Provider<IIonWrapper> ionWrapperProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRestMessageInspector> messageInspectorProvider;

  public final Provider<ISafeThreadFactory> threadFactoryProvider;

  /**
   * Only stores references; with a null argument the constructor still succeeds and the failure
   * appears on the first get().
   */
  public BaseServicesCoreModule_ProvideInteractionServiceFactory(BaseServicesCoreModule module,
      Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> messageInspectorProvider,
      Provider<ISafeThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.messageInspectorProvider = messageInspectorProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  /**
   * Every call invokes all four providers and the module method afresh: for example, three get()
   * calls produce three module invocations.
   */
  @Override
  public IInteractionService get() {
    // If the module method returns null, this throws with the message below rather than returning
    // it.
    return Preconditions.checkNotNull(
        module.provideInteractionService(ionWrapperProvider.get(), interactionConfigProvider.get(),
            messageInspectorProvider.get(), threadFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience factory method identical in effect to the constructor.
   */
  public static BaseServicesCoreModule_ProvideInteractionServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> messageInspectorProvider,
      Provider<ISafeThreadFactory> threadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideInteractionServiceFactory(module, ionWrapperProvider,
        interactionConfigProvider, messageInspectorProvider, threadFactoryProvider);
  }

  /**
   * Static variant for already-resolved arguments; it reads no factory fields and keeps the same
   * non-null rule.
   */
  public static IInteractionService proxyProvideInteractionService(BaseServicesCoreModule instance,
      IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
    return Preconditions.checkNotNull(
        instance.provideInteractionService(ionWrapper, interactionConfig, messageInspector,
            threadFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
