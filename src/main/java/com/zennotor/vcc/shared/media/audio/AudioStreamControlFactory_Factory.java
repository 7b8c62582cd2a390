/*
 * Dependency-injection factory for AudioStreamControlFactory. It keeps the two providers and asks
 * both of them for an instance on every get.
 */
package com.zennotor.vcc.shared.media.audio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

/**
 * Creates AudioStreamControlFactory objects from 2 providers, resolved on every get().
 */
public final class AudioStreamControlFactory_Factory implements Factory<AudioStreamControlFactory> {
  /**
   * Supplies the settings factory, which is passed as the IAudioEncodingSettingsFactory
   * constructor argument.
   */
  public final Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;

  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  public AudioStreamControlFactory_Factory(
      Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider) {
    this.audioEncodingSettingsFactoryProvider = audioEncodingSettingsFactoryProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
  }

  /**
   * Does not cache: each call resolves both providers again and builds a new
   * AudioStreamControlFactory.
   */
  @Override
  public AudioStreamControlFactory get() {
    return new AudioStreamControlFactory(audioEncodingSettingsFactoryProvider.get(),
        dataContractSerializerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static AudioStreamControlFactory_Factory create(
      Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider) {
    return new AudioStreamControlFactory_Factory(audioEncodingSettingsFactoryProvider,
        dataContractSerializerProvider);
  }
}
