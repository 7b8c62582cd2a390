/*
 * Dagger-style factory that creates a StyleProvider from a Context provider and a
 * FastCustomizationConfig provider. Each get() reads both providers again and returns a new
 * StyleProvider, so nothing is cached at this level; create() is a static shortcut for the
 * constructor.
 */
package com.zennotor.vcc.shared.configuration;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;

public final class StyleProvider_Factory implements Factory<StyleProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<FastCustomizationConfig> fastCustomizationConfigProvider;

  public StyleProvider_Factory(Provider<Context> contextProvider,
      Provider<FastCustomizationConfig> fastCustomizationConfigProvider) {
    this.contextProvider = contextProvider;
    this.fastCustomizationConfigProvider = fastCustomizationConfigProvider;
  }

  public static StyleProvider_Factory create(Provider<Context> contextProvider,
      Provider<FastCustomizationConfig> fastCustomizationConfigProvider) {
    return new StyleProvider_Factory(contextProvider, fastCustomizationConfigProvider);
  }

  @Override
  public StyleProvider get() {
    // The Context goes first and the customization config second, in the same order as the
    // provider fields.
    return new StyleProvider(contextProvider.get(), fastCustomizationConfigProvider.get());
  }
}
