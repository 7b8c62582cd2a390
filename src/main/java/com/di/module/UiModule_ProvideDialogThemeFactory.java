/*
 * Adapts UiModule.provideDialogTheme to the component's Factory interface. get takes an
 * IStyleProvider from its provider, passes it to the module and throws with a StringTable message
 * if the theme is null. The static proxy does the same for callers that already hold an
 * IStyleProvider.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

import strings.StringTable;

public final class UiModule_ProvideDialogThemeFactory implements Factory<DialogTheme> {
  public final UiModule module;

  /**
   * Queried on each get, not at construction, so the style provider is only resolved when a theme
   * is asked for.
   */
  public final Provider<IStyleProvider> styleProvider;

  public UiModule_ProvideDialogThemeFactory(UiModule module,
      Provider<IStyleProvider> styleProvider) {
    this.module = module;
    this.styleProvider = styleProvider;
  }

  @Override
  public DialogTheme get() {
    return Preconditions.checkNotNull(module.provideDialogTheme(styleProvider.get()), StringTable.getString(47080));
  }

  public static UiModule_ProvideDialogThemeFactory create(UiModule module,
      Provider<IStyleProvider> styleProvider) {
    return new UiModule_ProvideDialogThemeFactory(module, styleProvider);
  }

  public static DialogTheme proxyProvideDialogTheme(UiModule instance,
      IStyleProvider styleProvider) {
    return Preconditions.checkNotNull(instance.provideDialogTheme(styleProvider), StringTable.getString(47079));
  }
}
