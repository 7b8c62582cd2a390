/*
 * Turns UiModule.provideLocalModelToLocalViewStateMapper into a Factory the component can call, so
 * the mapper can reach the OLP presenter provider and other targets. A null from the module fails
 * with an exception carrying a StringTable message.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;

import strings.StringTable;

public final class UiModule_ProvideLocalModelToLocalViewStateMapperFactory implements Factory<LocalModelToLocalViewStateMapper> {
  public final UiModule module;

  public UiModule_ProvideLocalModelToLocalViewStateMapperFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public LocalModelToLocalViewStateMapper get() {
    return Preconditions.checkNotNull(module.provideLocalModelToLocalViewStateMapper(), StringTable.getString(26330));
  }

  public static UiModule_ProvideLocalModelToLocalViewStateMapperFactory create(UiModule module) {
    return new UiModule_ProvideLocalModelToLocalViewStateMapperFactory(module);
  }

  /**
   * Static path for code that holds a UiModule directly; it skips the stored module field but
   * applies the same null check.
   */
  public static LocalModelToLocalViewStateMapper proxyProvideLocalModelToLocalViewStateMapper(
      UiModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalModelToLocalViewStateMapper(), StringTable.getString(26329));
  }
}
