/*
 * Supplies AudioEncodingSettingsFactory with a DataContractSerializer fetched from its provider on
 * each get(). Every get() builds a new settings factory, and create() and the constructor give
 * equal factories. Sharing one instance is up to whoever keeps the result.
 */
package com.zennotor.vcc.shared.media.audio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

/**
 * Creates AudioEncodingSettingsFactory objects from 1 provider, resolved on every get().
 */
public final class AudioEncodingSettingsFactory_Factory implements Factory<AudioEncodingSettingsFactory> {
  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  public AudioEncodingSettingsFactory_Factory(
      Provider<DataContractSerializer> dataContractSerializerProvider) {
    this.dataContractSerializerProvider = dataContractSerializerProvider;
  }

  @Override
  public AudioEncodingSettingsFactory get() {
    return new AudioEncodingSettingsFactory(dataContractSerializerProvider.get());
  }

  public static AudioEncodingSettingsFactory_Factory create(
      Provider<DataContractSerializer> dataContractSerializerProvider) {
    return new AudioEncodingSettingsFactory_Factory(dataContractSerializerProvider);
  }
}
