/*
 * Wraps UiModule.providePdfHelper() as a dependency factory that needs nothing but the module.
 * Both get() and the static proxy call that method and throw NullPointerException if it returns
 * null.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.helpers.PdfHelper;

import StringResources.StringTable;

public final class UiModule_ProvidePdfHelperFactory implements Factory<PdfHelper> {
  public final UiModule module;

  public UiModule_ProvidePdfHelperFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public PdfHelper get() {
    // Nothing is cached here, so each get() asks the module for a helper again.
    return Preconditions.checkNotNull(module.providePdfHelper(), StringTable.getString(3677));
  }

  public static UiModule_ProvidePdfHelperFactory create(UiModule module) {
    return new UiModule_ProvidePdfHelperFactory(module);
  }

  public static PdfHelper proxyProvidePdfHelper(UiModule instance) {
    return Preconditions.checkNotNull(instance.providePdfHelper(), StringTable.getString(3676));
  }
}
