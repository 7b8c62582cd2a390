/*
 * Builds a new NioClientProvider on every get(), after fetching a NioClient and then a
 * ThreadFactory from their providers. Whether the client and thread factory are shared between the
 * results depends on how those providers are scoped.
 */
package com.zennotor.util.nio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import java.util.concurrent.ThreadFactory;

/**
 * Creates NioClientProvider objects from 2 providers, resolved on every get().
 */
public final class NioClientProvider_Factory implements Factory<NioClientProvider> {
  public final Provider<NioClient> nioClientProvider;

  public final Provider<ThreadFactory> threadFactoryProvider;

  public NioClientProvider_Factory(Provider<NioClient> nioClientProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    this.nioClientProvider = nioClientProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public NioClientProvider get() {
    // Values from the providers go to the constructor as they are, without a null check.
    return new NioClientProvider(nioClientProvider.get(), threadFactoryProvider.get());
  }

  public static NioClientProvider_Factory create(Provider<NioClient> nioClientProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    return new NioClientProvider_Factory(nioClientProvider, threadFactoryProvider);
  }
}
