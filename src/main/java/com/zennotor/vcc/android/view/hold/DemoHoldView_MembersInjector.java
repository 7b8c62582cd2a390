/*
 * Sets four fields of a DemoHoldView that already exists: text resources, style, avatar provider
 * and exit-actions navigator. The four providers are stored at construction, either directly or
 * through create(), and are resolved one after another inside injectMembers. Each result goes to a
 * matching static setter that assigns the view's field. Nothing is checked for null, so a provider
 * that returns null leaves its field null.
 */
package com.zennotor.vcc.android.view.hold;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

/**
 * Injects the 4 members of DemoHoldView that it marks with @Inject.
 */
public final class DemoHoldView_MembersInjector implements MembersInjector<DemoHoldView> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public DemoHoldView_MembersInjector(Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider, Provider<AvatarProvider> avatarProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.avatarProvider = avatarProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
  }

  /**
   * Does the same as the constructor but returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<DemoHoldView> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider, Provider<AvatarProvider> avatarProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    return new DemoHoldView_MembersInjector(textResourcesProvider, styleProvider, avatarProvider,
        exitActionsNavigatorProvider);
  }

  @Override
  public void injectMembers(DemoHoldView instance) {
    // Fields are set in this fixed order. If one get() throws, the fields before it are already
    // written and the fields after it stay unset.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
  }

  public static void injectTextResourcesProvider(DemoHoldView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoHoldView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  /**
   * Can be used alone to set only this field, leaving the other three fields as they were.
   */
  public static void injectAvatarProvider(DemoHoldView instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectExitActionsNavigator(DemoHoldView instance,
      ExitActionsNavigator exitActionsNavigator) {
    instance.exitActionsNavigator = exitActionsNavigator;
  }
}
