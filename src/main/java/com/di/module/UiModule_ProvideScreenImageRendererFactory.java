/*
 * Exposes UiModule.provideScreenImageRenderer() as an IScreenImageRenderer factory that needs no
 * other dependencies. Both get() and the static proxy call the module and throw
 * NullPointerException if it returns null, each with its own StringTable message.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;

import StringResources.StringTable;

public final class UiModule_ProvideScreenImageRendererFactory implements Factory<IScreenImageRenderer> {
  public final UiModule module;

  public UiModule_ProvideScreenImageRendererFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public IScreenImageRenderer get() {
    // The factory keeps no renderer, so repeated get() calls repeat the module call.
    return Preconditions.checkNotNull(
        module.provideScreenImageRenderer(), StringTable.getString(29051));
  }

  public static UiModule_ProvideScreenImageRendererFactory create(UiModule module) {
    return new UiModule_ProvideScreenImageRendererFactory(module);
  }

  public static IScreenImageRenderer proxyProvideScreenImageRenderer(UiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideScreenImageRenderer(), StringTable.getString(29050));
  }
}
