/*
 * Supplies the LocalViewStateToLocalModelMapper from UiModule to the component, which can pass it
 * to the OLP presenter provider; a null from the module becomes an exception.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper;

import strings.StringTable;

public final class UiModule_ProvideLocalViewStateToLocalModelMapperFactory implements Factory<LocalViewStateToLocalModelMapper> {
  public final UiModule module;

  public UiModule_ProvideLocalViewStateToLocalModelMapperFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public LocalViewStateToLocalModelMapper get() {
    // The module builds a new mapper on every call and this method keeps none; a non-null value is
    // returned as it is.
    return Preconditions.checkNotNull(module.provideLocalViewStateToLocalModelMapper(), StringTable.getString(42488));
  }

  public static UiModule_ProvideLocalViewStateToLocalModelMapperFactory create(UiModule module) {
    return new UiModule_ProvideLocalViewStateToLocalModelMapperFactory(module);
  }

  public static LocalViewStateToLocalModelMapper proxyProvideLocalViewStateToLocalModelMapper(
      UiModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalViewStateToLocalModelMapper(), StringTable.getString(42487));
  }
}
