/*
 * Builds an IAudioStreamer from nine collaborators: the Android Context, a media channel
 * aggregator, a thread factory, the audio encoding settings and stream control factories, a
 * DataContractSerializer, the interaction object, the WebRtcController and the permissions
 * component. create() captures the module and the nine providers. get() then resolves every
 * provider and passes the results, in that order, to the module's
 * provideAudioStreamer$libcore_demoProdRelease method. Nothing is cached here, so each get()
 * yields whatever that module method returns on that call. A null from the module is raised as a
 * NullPointerException instead of being returned.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import java.util.concurrent.ThreadFactory;

/**
 * Supplies IAudioStreamer through BaseCoreModule.provideAudioStreamer(), resolving 9 providers on
 * each get().
 */
public final class BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory implements Factory<IAudioStreamer> {
  /**
   * Instance whose provideAudioStreamer$libcore_demoProdRelease method does the actual
   * construction. It is not null-checked here, so a null module surfaces as a NullPointerException
   * in get().
   */
  public final BaseCoreModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  /**
   * Resolved once per get(), like the other providers. The ThreadFactory it yields goes to the
   * module unchanged, and this class never creates threads itself.
   */
  public final Provider<ThreadFactory> threadFactoryProvider;

  public final Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;

  public final Provider<IAudioStreamControlFactory> audioStreamControlFactoryProvider;

  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Queried last in get(), after the WebRtcController, so if any earlier provider throws, this one
   * is never asked.
   */
  public final Provider<PermissionsComponent> permissionsComponentProvider;

  /**
   * Only stores references. Keeping provider resolution out of the constructor lets the factory be
   * created before any of the nine dependencies can be built.
   */
  public BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory(BaseCoreModule module,
      Provider<Context> contextProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<IAudioStreamControlFactory> audioStreamControlFactoryProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<PermissionsComponent> permissionsComponentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.audioEncodingSettingsFactoryProvider = audioEncodingSettingsFactoryProvider;
    this.audioStreamControlFactoryProvider = audioStreamControlFactoryProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.permissionsComponentProvider = permissionsComponentProvider;
  }

  @Override
  public IAudioStreamer get() {
    // All nine provider.get() calls are evaluated left to right before the module method runs, so
    // the context provider is asked first. A provider that throws stops the chain, and the module
    // method is not reached.
    return Preconditions.checkNotNull(
        module.provideAudioStreamer$libcore_demoProdRelease(contextProvider.get(),
            mediaChannelsAggregatorProvider.get(), threadFactoryProvider.get(),
            audioEncodingSettingsFactoryProvider.get(), audioStreamControlFactoryProvider.get(),
            dataContractSerializerProvider.get(), interactionObjectProvider.get(),
            webRtcControllerProvider.get(), permissionsComponentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that mirrors the constructor and resolves none of the providers.
   */
  public static BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<Context> contextProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<IAudioStreamControlFactory> audioStreamControlFactoryProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<PermissionsComponent> permissionsComponentProvider) {
    return new BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory(module,
        contextProvider, mediaChannelsAggregatorProvider, threadFactoryProvider,
        audioEncodingSettingsFactoryProvider, audioStreamControlFactoryProvider,
        dataContractSerializerProvider, interactionObjectProvider, webRtcControllerProvider,
        permissionsComponentProvider);
  }

  /**
   * Takes the nine already-built dependencies directly, skipping the providers. It applies the
   * same module call and null check as get().
   */
  public static IAudioStreamer proxyProvideAudioStreamer$libcore_demoProdRelease(
      BaseCoreModule instance, Context context, MediaChannelsAggregator mediaChannelsAggregator,
      ThreadFactory threadFactory, IAudioEncodingSettingsFactory audioEncodingSettingsFactory,
      IAudioStreamControlFactory audioStreamControlFactory,
      DataContractSerializer dataContractSerializer, IInteractionObject interactionObject,
      WebRtcController webRtcController, PermissionsComponent permissionsComponent) {
    return Preconditions.checkNotNull(
        instance.provideAudioStreamer$libcore_demoProdRelease(context, mediaChannelsAggregator,
            threadFactory, audioEncodingSettingsFactory, audioStreamControlFactory,
            dataContractSerializer, interactionObject, webRtcController, permissionsComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
