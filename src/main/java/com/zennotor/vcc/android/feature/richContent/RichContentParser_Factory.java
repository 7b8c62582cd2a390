/*
 * Provides RichContentParser instances for injection, each built around the serializer that the
 * stored provider returns at the moment get() runs.
 */
package com.zennotor.vcc.android.feature.richContent;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

/**
 * Creates RichContentParser objects from 1 provider, resolved on every get().
 */
public final class RichContentParser_Factory implements Factory<RichContentParser> {
  /**
   * Kept unresolved so that each get() asks again; whether two parsers share one serializer
   * depends on how that provider is scoped.
   */
  public final Provider<DataContractSerializer> dataSerializerProvider;

  public RichContentParser_Factory(Provider<DataContractSerializer> dataSerializerProvider) {
    this.dataSerializerProvider = dataSerializerProvider;
  }

  @Override
  public RichContentParser get() {
    return new RichContentParser(dataSerializerProvider.get());
  }

  public static RichContentParser_Factory create(
      Provider<DataContractSerializer> dataSerializerProvider) {
    return new RichContentParser_Factory(dataSerializerProvider);
  }
}
