/*
 * Provides a ProximityWakelockHelper, built by UiModule.provideProximityWakelockHelper from an
 * Android Context. get() pulls the context from its provider on each call, while the static proxy
 * receives it directly. Both throw NullPointerException with a StringTable message if the module
 * returns null.
 */
package com.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;

import StringResources.StringTable;

public final class UiModule_ProvideProximityWakelockHelperFactory implements Factory<ProximityWakelockHelper> {
  public final UiModule module;

  public final Provider<Context> contextProvider;

  public UiModule_ProvideProximityWakelockHelperFactory(
      UiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProximityWakelockHelper get() {
    // No helper is retained, so each get() returns whatever the module produces for the context
    // the provider currently supplies.
    return Preconditions.checkNotNull(
        module.provideProximityWakelockHelper(contextProvider.get()), StringTable.getString(7515));
  }

  public static UiModule_ProvideProximityWakelockHelperFactory create(
      UiModule module, Provider<Context> contextProvider) {
    return new UiModule_ProvideProximityWakelockHelperFactory(module, contextProvider);
  }

  /**
   * Identical to get() except for its message key and the directly passed context.
   */
  public static ProximityWakelockHelper proxyProvideProximityWakelockHelper(
      UiModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideProximityWakelockHelper(context), StringTable.getString(7514));
  }
}
