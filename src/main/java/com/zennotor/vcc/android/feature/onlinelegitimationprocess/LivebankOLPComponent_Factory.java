/*
 * Produces LivebankOLPComponent instances from five providers: two RxJava Observable streams, one
 * of online legitimation events and one of start requests for that process, plus the interaction
 * navigator, the client operation service and the media provider. The constructor and create only
 * keep the providers. get() resolves all five in that order and builds a new component from them
 * on every call, so each component receives whatever Observable instances the stream providers
 * return at that moment.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.IVccMediaProvider;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;

public final class LivebankOLPComponent_Factory implements Factory<LivebankOLPComponent> {
  /**
   * Holds the provider rather than the Observable, so the stream is fetched anew through get()
   * each time a component is built.
   */
  public final Provider<Observable<OnlineLegitimationEvent>>
      onlineLegitimationEventStreamProvider;

  /**
   * This second stream carries start requests and is passed to the component immediately after the
   * event stream.
   */
  public final Provider<Observable<OnlineLegitimationStartRequestEvent>>
      onlineLegitimationStartRequestEventStreamProvider;

  public final Provider<InteractionNavigatorProvider>
      interactionNavigatorProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<IVccMediaProvider> mediaProvider;

  /**
   * Only assigns fields; no provider is invoked and no value is validated until get().
   */
  public LivebankOLPComponent_Factory(
      Provider<Observable<OnlineLegitimationEvent>> onlineLegitimationEventStreamProvider,
      Provider<Observable<OnlineLegitimationStartRequestEvent>> onlineLegitimationStartRequestEventStreamProvider,
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IVccMediaProvider> mediaProvider) {
    this.onlineLegitimationEventStreamProvider = onlineLegitimationEventStreamProvider;
    this.onlineLegitimationStartRequestEventStreamProvider = onlineLegitimationStartRequestEventStreamProvider;
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.mediaProvider = mediaProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and yields a new factory on each call.
   */
  public static LivebankOLPComponent_Factory create(
      Provider<Observable<OnlineLegitimationEvent>> onlineLegitimationEventStreamProvider,
      Provider<Observable<OnlineLegitimationStartRequestEvent>> onlineLegitimationStartRequestEventStreamProvider,
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IVccMediaProvider> mediaProvider) {
    return new LivebankOLPComponent_Factory(onlineLegitimationEventStreamProvider, onlineLegitimationStartRequestEventStreamProvider, interactionNavigatorProvider, clientOperationServiceProvider, mediaProvider);
  }

  /**
   * Resolves the two event-stream providers before the navigator, client operation service and
   * media provider, matching the LivebankOLPComponent constructor's parameter order. Each call
   * builds a separate component, and an exception from any provider prevents it from being
   * created.
   */
  @Override
  public LivebankOLPComponent get() {
    return new LivebankOLPComponent(onlineLegitimationEventStreamProvider.get(), onlineLegitimationStartRequestEventStreamProvider.get(), interactionNavigatorProvider.get(), clientOperationServiceProvider.get(), mediaProvider.get());
  }
}
