package com.zennotor.vcc.shared.communication.proxies;

import android.content.Context;

import com.ailleron.dagger.Lazy;
import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Provider;

/**
 * Builds an IonWrapper; Gson and Ion are handed over as Lazy, created on first use.
 */
public final class IonWrapper_Factory implements Factory<IonWrapper> {
  public final Provider<? extends Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Ion> ionProvider;

  public IonWrapper_Factory(Provider<? extends Context> contextProvider, Provider<Gson> gsonProvider, Provider<Ion> ionProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.ionProvider = ionProvider;
  }

  public static IonWrapper_Factory create(Provider<? extends Context> contextProvider, Provider<Gson> gsonProvider, Provider<Ion> ionProvider) {
    return new IonWrapper_Factory(contextProvider, gsonProvider, ionProvider);
  }

  public static IonWrapper newInstance(Context context, Lazy<Gson> gson, Lazy<Ion> ion) {
    return new IonWrapper(context, gson, ion);
  }

  @Override
  public IonWrapper get() {
    return newInstance(contextProvider.get(), DoubleCheck.lazy(gsonProvider), DoubleCheck.lazy(ionProvider));
  }
}
