/*
 * Supplies an IVccMediaProvider by calling BaseCoreModule.provideVccMediaProvider, which takes no
 * dependencies, so get needs only the stored module. Each get call invokes the module again. Both
 * get and the static proxy throw a NullPointerException with a StringTable message if the module
 * returns null.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.business.IVccMediaProvider;

import StringResources.StringTable;

public final class BaseCoreModule_ProvideVccMediaProviderFactory implements Factory<IVccMediaProvider> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideVccMediaProviderFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public IVccMediaProvider get() {
    return Preconditions.checkNotNull(
        module.provideVccMediaProvider(), StringTable.get(51192));
  }

  public static BaseCoreModule_ProvideVccMediaProviderFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideVccMediaProviderFactory(module);
  }

  public static IVccMediaProvider proxyProvideVccMediaProvider(BaseCoreModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVccMediaProvider(), StringTable.get(51191));
  }
}
