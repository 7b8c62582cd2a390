/*
 * Builds a DataContractSerializer whose Gson dependency is deferred. get() wraps the Gson provider
 * in a Lazy and passes that, not a Gson instance, to the module's provideDataContractSerializer
 * method, then rejects a null result with a NullPointerException.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.Lazy;
import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

/**
 * Supplies DataContractSerializer through BaseCoreModule.provideDataContractSerializer(), resolving
 * 1 provider on each get().
 */
public final class BaseCoreModule_ProvideDataContractSerializerFactory implements Factory<DataContractSerializer> {
  public final BaseCoreModule module;

  public final Provider<Gson> gsonProvider;

  public BaseCoreModule_ProvideDataContractSerializerFactory(BaseCoreModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataContractSerializer get() {
    // DoubleCheck.lazy yields a Lazy that queries gsonProvider only on its first get() and then
    // caches that value. The wrapping call itself is repeated on every call to this get().
    return Preconditions.checkNotNull(
        module.provideDataContractSerializer(DoubleCheck.lazy(gsonProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideDataContractSerializerFactory create(BaseCoreModule module,
      Provider<Gson> gsonProvider) {
    return new BaseCoreModule_ProvideDataContractSerializerFactory(module, gsonProvider);
  }

  /**
   * Takes a Lazy<Gson> that the caller built, so whether and when Gson is created is left to that
   * caller.
   */
  public static DataContractSerializer proxyProvideDataContractSerializer(BaseCoreModule instance,
      Lazy<Gson> gson) {
    return Preconditions.checkNotNull(instance.provideDataContractSerializer(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
