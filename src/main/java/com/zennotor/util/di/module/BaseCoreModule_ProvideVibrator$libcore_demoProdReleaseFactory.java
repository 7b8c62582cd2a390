/*
 * Supplies an Android Vibrator by passing a Context from the stored Provider to
 * BaseCoreModule.provideVibrator$libcore_demoProdRelease. The static create and proxy methods
 * mirror the constructor and get, except that the proxy takes a Context directly instead of a
 * Provider.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import android.os.Vibrator;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

import StringResources.StringTable;

public final class BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory implements Factory<Vibrator> {
  public final BaseCoreModule module;

  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory(
      BaseCoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on every call and keeps no reference to it. If the module returns a null
   * Vibrator, checkNotNull throws a NullPointerException rather than returning it.
   */
  @Override
  public Vibrator get() {
    return Preconditions.checkNotNull(
        module.provideVibrator$libcore_demoProdRelease(contextProvider.get()),
        StringTable.get(48098));
  }

  public static BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory(
        module, contextProvider);
  }

  public static Vibrator proxyProvideVibrator$libcore_demoProdRelease(
      BaseCoreModule instance, Context contextProvider) {
    return Preconditions.checkNotNull(
        instance.provideVibrator$libcore_demoProdRelease(contextProvider),
        StringTable.get(48097));
  }
}
