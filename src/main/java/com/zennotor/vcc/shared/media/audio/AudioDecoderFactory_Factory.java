/*
 * Supplies AudioDecoderFactory with its DataContractSerializer.
 * dataContractSerializerProvider.get() is called once per get(), so whether factories share one
 * serializer depends on that provider. Every get() returns a new AudioDecoderFactory unless the
 * caller keeps the first.
 */
package com.zennotor.vcc.shared.media.audio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

/**
 * Creates AudioDecoderFactory objects from 1 provider, resolved on every get().
 */
public final class AudioDecoderFactory_Factory implements Factory<AudioDecoderFactory> {
  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  public AudioDecoderFactory_Factory(
      Provider<DataContractSerializer> dataContractSerializerProvider) {
    this.dataContractSerializerProvider = dataContractSerializerProvider;
  }

  @Override
  public AudioDecoderFactory get() {
    return new AudioDecoderFactory(dataContractSerializerProvider.get());
  }

  public static AudioDecoderFactory_Factory create(
      Provider<DataContractSerializer> dataContractSerializerProvider) {
    return new AudioDecoderFactory_Factory(dataContractSerializerProvider);
  }
}
