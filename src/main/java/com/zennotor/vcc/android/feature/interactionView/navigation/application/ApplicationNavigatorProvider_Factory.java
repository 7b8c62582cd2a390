/*
 * Produces ApplicationNavigatorProvider instances, which need no dependencies; create() hands back
 * the one shared INSTANCE factory, while each get() still constructs a fresh navigator provider.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation.application;

import com.ailleron.dagger.internal.Factory;

public final class ApplicationNavigatorProvider_Factory
    implements Factory<ApplicationNavigatorProvider> {
  public static final ApplicationNavigatorProvider_Factory INSTANCE =
      new ApplicationNavigatorProvider_Factory();

  @Override
  public ApplicationNavigatorProvider get() {
    return new ApplicationNavigatorProvider();
  }

  public static ApplicationNavigatorProvider_Factory create() {
    return INSTANCE;
  }
}
