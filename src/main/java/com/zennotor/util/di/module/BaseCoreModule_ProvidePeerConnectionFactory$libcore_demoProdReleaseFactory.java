/*
 * Creates the WebRTC PeerConnectionFactory through BaseCoreModule, feeding it an
 * IClientApplicationConfigurationProvider. get() resolves the configuration provider and calls the
 * module method on every invocation. This class keeps no created factory, so whether one or many
 * PeerConnectionFactory objects exist depends on the module and on whoever calls get(). The static
 * proxy takes the configuration provider directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import org.webrtc.PeerConnectionFactory;

/**
 * Supplies PeerConnectionFactory through BaseCoreModule.providePeerConnectionFactory(), resolving 1
 * provider on each get().
 */
public final class BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory implements Factory<PeerConnectionFactory> {
  /**
   * Module that builds the PeerConnectionFactory; it is fixed at construction.
   */
  public final BaseCoreModule module;

  /**
   * Provider of the configuration object; its get() runs once per call to this class's get().
   */
  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProviderProvider;

  public BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory(
      BaseCoreModule module,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProviderProvider) {
    this.module = module;
    this.clientApplicationConfigurationProviderProvider = clientApplicationConfigurationProviderProvider;
  }

  @Override
  public PeerConnectionFactory get() {
    // A null factory from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePeerConnectionFactory$libcore_demoProdRelease(
            clientApplicationConfigurationProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory create(
      BaseCoreModule module,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProviderProvider) {
    return new BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory(module,
        clientApplicationConfigurationProviderProvider);
  }

  /**
   * Skips the provider; it makes the same module call and null check as get().
   */
  public static PeerConnectionFactory proxyProvidePeerConnectionFactory$libcore_demoProdRelease(
      BaseCoreModule instance,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    return Preconditions.checkNotNull(
        instance.providePeerConnectionFactory$libcore_demoProdRelease(
            clientApplicationConfigurationProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
