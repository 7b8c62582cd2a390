/*
 * Yields the Android SensorManager by passing a Context from its provider to
 * UiModule.provideSensorManager. get() resolves the context on each call, and the static proxy
 * accepts one directly. Both reject a null result.
 */
package com.di.module;

import android.content.Context;
import android.hardware.SensorManager;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

import StringResources.StringTable;

public final class UiModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  public final UiModule module;

  public final Provider<Context> contextProvider;

  public UiModule_ProvideSensorManagerFactory(UiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    // If the module returns null, Preconditions throws NullPointerException with the StringTable
    // message instead of handing a null SensorManager to the consumer.
    return Preconditions.checkNotNull(
        module.provideSensorManager(contextProvider.get()), StringTable.getString(37098));
  }

  public static UiModule_ProvideSensorManagerFactory create(
      UiModule module, Provider<Context> contextProvider) {
    return new UiModule_ProvideSensorManagerFactory(module, contextProvider);
  }

  public static SensorManager proxyProvideSensorManager(UiModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSensorManager(context), StringTable.getString(37097));
  }
}
