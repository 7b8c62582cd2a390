/*
 * Provides an IFileStreamUploadService whenever get() is called by resolving four providers and
 * calling the module's provideFileStreamUploadService with their objects, and a null result counts
 * as an error. The constructor fixes the module and providers, and every get() reuses them.
 * Because nothing is cached, each get() repeats the lookups and the module call. The static proxy
 * method runs the same module call and null check on dependencies the caller already holds.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;

/**
 * Supplies IFileStreamUploadService through
 * BaseServicesCoreModule.provideFileStreamUploadService(), resolving 4 providers on each get().
 */
public final class BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory implements Factory<IFileStreamUploadService> {
  /**
   * Source of every result; get() calls provideFileStreamUploadService on this single module
   * instance.
   */
  public final BaseServicesCoreModule module;

  /**
   * Not read during construction; get() asks each provider once per call, so the objects are
   * obtained lazily.
   */
  public final Provider<IIonWrapper> ionWrapperProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRestMessageInspector> messageInspectorProvider;

  public final Provider<ISafeThreadFactory> threadFactoryProvider;

  /**
   * Arguments are stored unchecked, so a null one surfaces as a NullPointerException only when
   * get() is called.
   */
  public BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory(BaseServicesCoreModule module,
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
   * Left-to-right argument evaluation means the ion wrapper provider is asked first and the thread
   * factory provider last; if one throws, the rest and the module method are skipped.
   */
  @Override
  public IFileStreamUploadService get() {
    // Enforces the non-nullable contract, so a null from the module fails immediately instead of
    // being handed back.
    return Preconditions.checkNotNull(
        module.provideFileStreamUploadService(ionWrapperProvider.get(),
            interactionConfigProvider.get(), messageInspectorProvider.get(),
            threadFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor taking the same five arguments.
   */
  public static BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> messageInspectorProvider,
      Provider<ISafeThreadFactory> threadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory(module,
        ionWrapperProvider, interactionConfigProvider, messageInspectorProvider,
        threadFactoryProvider);
  }

  /**
   * Calls the supplied module instance directly with ready dependencies, bypassing all providers,
   * and applies the same null check as get().
   */
  public static IFileStreamUploadService proxyProvideFileStreamUploadService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
    return Preconditions.checkNotNull(
        instance.provideFileStreamUploadService(ionWrapper, interactionConfig, messageInspector,
            threadFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
