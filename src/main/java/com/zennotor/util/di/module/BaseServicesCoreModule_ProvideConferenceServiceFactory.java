/*
 * Yields an IConferenceService on each get() by taking one object from each of four providers and
 * handing them to the module's provideConferenceService, with a null result turned into an error.
 * The module and providers are fixed at construction and shared by all calls. Nothing is stored
 * between calls, so each get() repeats the lookups and the module call. The static proxy method
 * offers the same call and check for callers that already hold the dependencies.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IConferenceService;

/**
 * Supplies IConferenceService through BaseServicesCoreModule.provideConferenceService(), resolving
 * 4 providers on each get().
 */
public final class BaseServicesCoreModule_ProvideConferenceServiceFactory implements Factory<IConferenceService> {
  /**
   * Every get() call delegates to this module instance, which is never reassigned.
   */
  public final BaseServicesCoreModule module;

  /**
   * Read lazily: the constructor only stores the providers, and get() resolves each of them once
   * per call.
   */
  public final Provider<IIonWrapper> ionWrapperProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRestMessageInspector> messageInspectorProvider;

  public final Provider<ISafeThreadFactory> threadFactoryProvider;

  /**
   * Does not validate its arguments, so a null provider goes unnoticed until get() dereferences
   * it.
   */
  public BaseServicesCoreModule_ProvideConferenceServiceFactory(BaseServicesCoreModule module,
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
   * The arguments are evaluated left to right, so the ion wrapper is requested first and the
   * thread factory last; a throwing provider prevents the later ones and the module call.
   */
  @Override
  public IConferenceService get() {
    return Preconditions.checkNotNull(
        module.provideConferenceService(ionWrapperProvider.get(), interactionConfigProvider.get(),
            messageInspectorProvider.get(), threadFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does from the same five arguments.
   */
  public static BaseServicesCoreModule_ProvideConferenceServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> messageInspectorProvider,
      Provider<ISafeThreadFactory> threadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideConferenceServiceFactory(module, ionWrapperProvider,
        interactionConfigProvider, messageInspectorProvider, threadFactoryProvider);
  }

  /**
   * For direct use without providers: the caller passes the module and concrete dependencies, and
   * a null result is rejected just as it is in get().
   */
  public static IConferenceService proxyProvideConferenceService(BaseServicesCoreModule instance,
      IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
    return Preconditions.checkNotNull(
        instance.provideConferenceService(ionWrapper, interactionConfig, messageInspector,
            threadFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
