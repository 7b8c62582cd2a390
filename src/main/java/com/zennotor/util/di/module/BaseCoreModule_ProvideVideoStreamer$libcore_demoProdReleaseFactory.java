/*
 * Supplies the IVideoStreamer built by
 * BaseCoreModule.provideVideoStreamer$libcore_demoProdRelease, which takes fifteen dependencies,
 * more than any other module method in this package. They run from the Android Context, media
 * channels aggregator, streaming config and serializer, through the camera provider, preview
 * renderer, camera-change and screen-orientation event streams and VP8 configuration. The list
 * ends with the interaction object, WebRtcController, application configuration and permissions
 * component. The factory stores one Provider for each, resolves them all in declaration order on
 * every get, and passes the values into the module method without caching the streamer. A null
 * result is rejected by Preconditions.checkNotNull with a NullPointerException in both get and the
 * static proxy.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import java.util.concurrent.ThreadFactory;

import StringResources.StringTable;

/**
 * Its only state is the module and the fifteen Provider fields, all final and assigned once in the
 * constructor.
 */
public final class BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory implements Factory<IVideoStreamer> {
  public final BaseCoreModule module;

  /**
   * The Context is resolved on every get and handed to the module. This factory stores only its
   * Provider, never the Context itself.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  public final Provider<IVideoStreamingConfig> videoStreamingConfigProvider;

  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  public final Provider<IVccStatisticsAggregator> statisticsAggregatorProvider;

  /**
   * Despite the missing Provider suffix, this holds a Provider<ICameraProvider>. get calls get on
   * it to obtain the ICameraProvider passed to the module.
   */
  public final Provider<ICameraProvider> cameraProvider;

  public final Provider<IVideoPreviewRenderer> videoPreviewRendererProvider;

  public final Provider<ThreadFactory> threadFactoryProvider;

  /**
   * Holds a Provider of the Observable stream. get passes the stream object along without
   * subscribing, so no camera-change events are consumed here.
   */
  public final Provider<Observable<CameraChangedEvent>> cameraChangedEventStreamProvider;

  public final Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider;

  /**
   * Like cameraProvider, this field is itself the Provider. Its get result is the
   * IVp8ConfigurationProvider passed to the module.
   */
  public final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Same IClientApplicationConfigurationProvider type the exit-actions factory takes. Here it is
   * the fourteenth argument to the module method.
   */
  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  /**
   * The last dependency, resolved after all the others on each get.
   */
  public final Provider<PermissionsComponent> permissionsComponentProvider;

  /**
   * Accepts the Providers in the same order as the module method's parameters and stores them
   * unchecked. A null Provider therefore shows up as a NullPointerException only when get
   * dereferences it.
   */
  public BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory(
      BaseCoreModule module,
      Provider<Context> contextProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IVideoStreamingConfig> videoStreamingConfigProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<ICameraProvider> cameraProvider,
      Provider<IVideoPreviewRenderer> videoPreviewRendererProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<Observable<CameraChangedEvent>> cameraChangedEventStreamProvider,
      Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<PermissionsComponent> permissionsComponentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.videoStreamingConfigProvider = videoStreamingConfigProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
    this.statisticsAggregatorProvider = statisticsAggregatorProvider;
    this.cameraProvider = cameraProvider;
    this.videoPreviewRendererProvider = videoPreviewRendererProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.cameraChangedEventStreamProvider = cameraChangedEventStreamProvider;
    this.screenOrientationChangedEventStreamProvider = screenOrientationChangedEventStreamProvider;
    this.vp8ConfigurationProvider = vp8ConfigurationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.permissionsComponentProvider = permissionsComponentProvider;
  }

  /**
   * Calls each Provider exactly once per get, from contextProvider through
   * permissionsComponentProvider. If one throws, the call stops before
   * provideVideoStreamer$libcore_demoProdRelease runs and before any later Provider is asked. A
   * non-null streamer is returned as the module produced it.
   */
  @Override
  public IVideoStreamer get() {
    return Preconditions.checkNotNull(
        module.provideVideoStreamer$libcore_demoProdRelease(
            contextProvider.get(),
            mediaChannelsAggregatorProvider.get(),
            videoStreamingConfigProvider.get(),
            dataContractSerializerProvider.get(),
            statisticsAggregatorProvider.get(),
            cameraProvider.get(),
            videoPreviewRendererProvider.get(),
            threadFactoryProvider.get(),
            cameraChangedEventStreamProvider.get(),
            screenOrientationChangedEventStreamProvider.get(),
            vp8ConfigurationProvider.get(),
            interactionObjectProvider.get(),
            webRtcControllerProvider.get(),
            clientApplicationConfigurationProvider.get(),
            permissionsComponentProvider.get()),
        StringTable.get(27313));
  }

  /**
   * Static counterpart of the constructor, taking the same sixteen arguments, module first, in the
   * same order.
   */
  public static BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory create(
      BaseCoreModule module,
      Provider<Context> contextProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IVideoStreamingConfig> videoStreamingConfigProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<ICameraProvider> cameraProvider,
      Provider<IVideoPreviewRenderer> videoPreviewRendererProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<Observable<CameraChangedEvent>> cameraChangedEventStreamProvider,
      Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<PermissionsComponent> permissionsComponentProvider) {
    return new BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory(
        module,
        contextProvider,
        mediaChannelsAggregatorProvider,
        videoStreamingConfigProvider,
        dataContractSerializerProvider,
        statisticsAggregatorProvider,
        cameraProvider,
        videoPreviewRendererProvider,
        threadFactoryProvider,
        cameraChangedEventStreamProvider,
        screenOrientationChangedEventStreamProvider,
        vp8ConfigurationProvider,
        interactionObjectProvider,
        webRtcControllerProvider,
        clientApplicationConfigurationProvider,
        permissionsComponentProvider);
  }

  /**
   * Lets a caller that already holds all fifteen dependencies invoke the module method directly.
   * It applies the same null check as get but reads its message from a different StringTable
   * entry.
   */
  public static IVideoStreamer proxyProvideVideoStreamer$libcore_demoProdRelease(
      BaseCoreModule instance, Context contextProvider, MediaChannelsAggregator mediaChannelsAggregatorProvider, IVideoStreamingConfig videoStreamingConfigProvider, DataContractSerializer dataContractSerializerProvider, IVccStatisticsAggregator statisticsAggregatorProvider, ICameraProvider cameraProvider, IVideoPreviewRenderer videoPreviewRendererProvider, ThreadFactory threadFactoryProvider, Observable<CameraChangedEvent> cameraChangedEventStreamProvider, Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStreamProvider, IVp8ConfigurationProvider vp8ConfigurationProvider, IInteractionObject interactionObjectProvider, WebRtcController webRtcControllerProvider, IClientApplicationConfigurationProvider clientApplicationConfigurationProvider, PermissionsComponent permissionsComponentProvider) {
    return Preconditions.checkNotNull(
        instance.provideVideoStreamer$libcore_demoProdRelease(contextProvider, mediaChannelsAggregatorProvider, videoStreamingConfigProvider, dataContractSerializerProvider, statisticsAggregatorProvider, cameraProvider, videoPreviewRendererProvider, threadFactoryProvider, cameraChangedEventStreamProvider, screenOrientationChangedEventStreamProvider, vp8ConfigurationProvider, interactionObjectProvider, webRtcControllerProvider, clientApplicationConfigurationProvider, permissionsComponentProvider),
        StringTable.get(27312));
  }
}
