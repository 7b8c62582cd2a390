/*
 * Builds GlYuvRenderer objects: get() resolves the held Context provider and runs the constructor
 * each time, giving a new renderer per call. newGlYuvRenderer does the same from a Context already
 * in hand. Neither sets the @Inject field vccStatisticsAggregator.
 */
package com.zennotor.vcc.android.activities.opengl;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

/**
 * Creates GlYuvRenderer objects from 1 provider, resolved on every get().
 */
public final class GlYuvRenderer_Factory implements Factory<GlYuvRenderer> {
  public final Provider<Context> contextProvider;

  public GlYuvRenderer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlYuvRenderer get() {
    return new GlYuvRenderer(contextProvider.get());
  }

  public static GlYuvRenderer_Factory create(Provider<Context> contextProvider) {
    return new GlYuvRenderer_Factory(contextProvider);
  }

  public static GlYuvRenderer newGlYuvRenderer(Context context) {
    return new GlYuvRenderer(context);
  }
}
