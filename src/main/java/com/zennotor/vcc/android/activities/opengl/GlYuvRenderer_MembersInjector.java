package com.zennotor.vcc.android.activities.opengl;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;

/**
 * Injects the 1 member of GlYuvRenderer that it marks with @Inject.
 */
public final class GlYuvRenderer_MembersInjector implements MembersInjector<GlYuvRenderer> {
  public final Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public GlYuvRenderer_MembersInjector(
      Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
  }

  public static MembersInjector<GlYuvRenderer> create(
      Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    return new GlYuvRenderer_MembersInjector(vccStatisticsAggregatorProvider);
  }

  @Override
  public void injectMembers(GlYuvRenderer instance) {
    injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
  }

  public static void injectVccStatisticsAggregator(GlYuvRenderer instance,
      VccStatisticsAggregator vccStatisticsAggregator) {
    instance.vccStatisticsAggregator = vccStatisticsAggregator;
  }
}
