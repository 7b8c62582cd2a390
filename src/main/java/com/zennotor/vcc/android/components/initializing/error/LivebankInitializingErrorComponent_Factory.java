/*
 * Produces initializing error components from four providers: text resources, Android Resources,
 * an Android Context and the out-of-working-hours state provider. Construction stores the
 * providers only. get() resolves them left to right and passes them to the component constructor
 * in that order, creating a new component on each call.
 */
package com.zennotor.vcc.android.components.initializing.error;

import android.content.Context;
import android.content.res.Resources;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class LivebankInitializingErrorComponent_Factory
    implements Factory<LivebankInitializingErrorComponent> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<Context> contextProvider;

  public final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  /**
   * Resources and Context come through separate providers; this class neither derives one from the
   * other nor checks that they belong together.
   */
  public LivebankInitializingErrorComponent_Factory(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
  }

  /**
   * Static equivalent of the constructor over the same four providers.
   */
  public static LivebankInitializingErrorComponent_Factory create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider) {
    return new LivebankInitializingErrorComponent_Factory(textResourcesProvider, resourcesProvider, contextProvider, outOfWorkingHoursStateProvider);
  }

  @Override
  public LivebankInitializingErrorComponent get() {
    // A failure in any provider stops the chain at that point, the later providers are not queried
    // and no component is returned.
    return new LivebankInitializingErrorComponent(textResourcesProvider.get(), resourcesProvider.get(), contextProvider.get(), outOfWorkingHoursStateProvider.get());
  }
}
