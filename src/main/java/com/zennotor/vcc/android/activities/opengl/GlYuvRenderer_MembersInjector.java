/*
 * Sets the statistics aggregator field of a GlYuvRenderer, the one field its constructor leaves
 * unset. injectMembers resolves the held Provider per call and passes the result to
 * injectVccStatisticsAggregator, which writes the public field directly. The static method also
 * serves when an aggregator is already resolved, and calling it again replaces the earlier value.
 */
package com.zennotor.vcc.android.activities.opengl;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Injects the 1 member of GlYuvRenderer that it marks with @Inject.
 */
public final class GlYuvRenderer_MembersInjector implements MembersInjector<GlYuvRenderer> {
  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public GlYuvRenderer_MembersInjector(
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
  }

  public static MembersInjector<GlYuvRenderer> create(
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    return new GlYuvRenderer_MembersInjector(vccStatisticsAggregatorProvider);
  }

  @Override
  public void injectMembers(GlYuvRenderer instance) {
    injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
  }

  public static void injectVccStatisticsAggregator(GlYuvRenderer instance,
      IVccStatisticsAggregator vccStatisticsAggregator) {
    instance.vccStatisticsAggregator = vccStatisticsAggregator;
  }
}
