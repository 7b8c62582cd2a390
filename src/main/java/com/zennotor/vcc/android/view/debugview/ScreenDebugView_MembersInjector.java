/*
 * Fills the style and screen-debug-manager fields of a ScreenDebugView that already exists. The
 * constructor or create() captures the two providers. injectMembers then calls get() on each,
 * style first, and passes the results to the two static setters, which write straight into the
 * view's fields. A static setter can also be called on its own to set one field without any
 * provider.
 */
package com.zennotor.vcc.android.view.debugview;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

/**
 * Injects the 2 members of ScreenDebugView that it marks with @Inject.
 */
public final class ScreenDebugView_MembersInjector implements MembersInjector<ScreenDebugView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ScreenDebugManager> screenDebugManagerProvider;

  public ScreenDebugView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider) {
    this.styleProvider = styleProvider;
    this.screenDebugManagerProvider = screenDebugManagerProvider;
  }

  public static MembersInjector<ScreenDebugView> create(Provider<IStyleProvider> styleProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider) {
    return new ScreenDebugView_MembersInjector(styleProvider, screenDebugManagerProvider);
  }

  @Override
  public void injectMembers(ScreenDebugView instance) {
    // get() runs again on every injection, so whether two views share one style object depends on
    // how the provider was bound.
    injectStyleProvider(instance, styleProvider.get());
    injectScreenDebugManager(instance, screenDebugManagerProvider.get());
  }

  public static void injectStyleProvider(ScreenDebugView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectScreenDebugManager(ScreenDebugView instance,
      ScreenDebugManager screenDebugManager) {
    instance.screenDebugManager = screenDebugManager;
  }
}
