/*
 * Builds one IonWrapper per get() call. The Context is fetched from its provider at once, while
 * Gson and Ion are handed over as Lazy handles, so neither is fetched until the wrapper first uses
 * it. create() is a static shortcut to the constructor.
 */
package com.zennotor.vcc.shared.communication.proxies;

import android.content.Context;
import com.ailleron.dagger.Lazy;
import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Provider;

/**
 * Creates IonWrapper objects from 3 providers, resolved on every get().
 */
public final class IonWrapper_Factory implements Factory<IonWrapper> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Ion> ionProvider;

  public IonWrapper_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Ion> ionProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.ionProvider = ionProvider;
  }

  @Override
  public IonWrapper get() {
    // DoubleCheck.lazy makes a new Lazy on each call, so each wrapper calls its provider at most
    // once and keeps that value. The caching belongs to one wrapper and is not shared with the
    // next.
    return new IonWrapper(contextProvider.get(), DoubleCheck.lazy(gsonProvider),
        DoubleCheck.lazy(ionProvider));
  }

  public static IonWrapper_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Ion> ionProvider) {
    return new IonWrapper_Factory(contextProvider, gsonProvider, ionProvider);
  }
}
