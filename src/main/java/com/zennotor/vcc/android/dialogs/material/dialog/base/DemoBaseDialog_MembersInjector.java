/*
 * Sets the theme and the dialogs manager of an existing DemoBaseDialog from two providers.
 * injectMembers asks each provider for a value on every call and passes it to a static setter,
 * which writes the dialog's field directly, so those fields must be visible from this package. The
 * static setters can also be called alone with values already at hand.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.base;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;

/**
 * Injects the 2 members of DemoBaseDialog that it marks with @Inject.
 */
public final class DemoBaseDialog_MembersInjector implements MembersInjector<DemoBaseDialog> {
  public final Provider<DialogTheme> defaultThemeProvider;

  public final Provider<DialogsManager> dialogsManagerProvider;

  public DemoBaseDialog_MembersInjector(Provider<DialogTheme> defaultThemeProvider,
      Provider<DialogsManager> dialogsManagerProvider) {
    this.defaultThemeProvider = defaultThemeProvider;
    this.dialogsManagerProvider = dialogsManagerProvider;
  }

  public static MembersInjector<DemoBaseDialog> create(Provider<DialogTheme> defaultThemeProvider,
      Provider<DialogsManager> dialogsManagerProvider) {
    return new DemoBaseDialog_MembersInjector(defaultThemeProvider, dialogsManagerProvider);
  }

  @Override
  public void injectMembers(DemoBaseDialog instance) {
    // The theme is set before the dialogs manager; neither setter depends on the other.
    injectDefaultTheme(instance, defaultThemeProvider.get());
    injectDialogsManager(instance, dialogsManagerProvider.get());
  }

  public static void injectDefaultTheme(DemoBaseDialog instance, DialogTheme defaultTheme) {
    instance.defaultTheme = defaultTheme;
  }

  public static void injectDialogsManager(DemoBaseDialog instance, DialogsManager dialogsManager) {
    instance.dialogsManager = dialogsManager;
  }
}
