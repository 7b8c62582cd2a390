/*
 * Exposes UiModule.provideHtmlFormatWrapper as a factory of IHtmlFormatWrapper and turns a null
 * result into an exception.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.util.IHtmlFormatWrapper;

import strings.StringTable;

public final class UiModule_ProvideHtmlFormatWrapperFactory implements Factory<IHtmlFormatWrapper> {
  public final UiModule module;

  public UiModule_ProvideHtmlFormatWrapperFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public IHtmlFormatWrapper get() {
    // Each call goes back to the module, which constructs a new HtmlFormatWrapper. get keeps no
    // instance, so one shared instance per component has to come from whatever holds this factory.
    return Preconditions.checkNotNull(module.provideHtmlFormatWrapper(), StringTable.getString(53635));
  }

  public static UiModule_ProvideHtmlFormatWrapperFactory create(UiModule module) {
    return new UiModule_ProvideHtmlFormatWrapperFactory(module);
  }

  public static IHtmlFormatWrapper proxyProvideHtmlFormatWrapper(UiModule instance) {
    return Preconditions.checkNotNull(instance.provideHtmlFormatWrapper(), StringTable.getString(53634));
  }
}
