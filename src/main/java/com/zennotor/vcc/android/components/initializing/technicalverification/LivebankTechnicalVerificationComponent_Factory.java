/*
 * Builds LivebankTechnicalVerificationComponent instances for the dependency injection graph. It
 * keeps one provider per constructor argument. On each get() it asks all six for a value and
 * passes them straight to a new component, so nothing is reused between calls unless a provider
 * itself returns a shared object. The static create() takes the same providers in the same order
 * as the constructor.
 */
package com.zennotor.vcc.android.components.initializing.technicalverification;

import android.content.res.Resources;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;

/**
 * Creates LivebankTechnicalVerificationComponent objects from 6 providers, resolved on every get().
 */
public final class LivebankTechnicalVerificationComponent_Factory implements Factory<LivebankTechnicalVerificationComponent> {
  /**
   * Supplies the component's first argument as a plain String. It is read again on every get(), so
   * a provider whose answer changes gives later components a different value.
   */
  public final Provider<String> modelIdProvider;

  public final Provider<ConnectionInfo> connectionInfoProvider;

  public final Provider<LivebankWebRtcController> webRtcControllerProvider;

  public final Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<Resources> resourcesProvider;

  public LivebankTechnicalVerificationComponent_Factory(Provider<String> modelIdProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<LivebankWebRtcController> webRtcControllerProvider,
      Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Resources> resourcesProvider) {
    this.modelIdProvider = modelIdProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LivebankTechnicalVerificationComponent get() {
    // Each provider is asked once, in argument order. If any provider throws, no component is
    // built, the providers after it are not asked, and the exception reaches the caller.
    return new LivebankTechnicalVerificationComponent(modelIdProvider.get(),
        connectionInfoProvider.get(), webRtcControllerProvider.get(),
        clientApplicationConfigurationProvider.get(), interactionConfigProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Static counterpart of the constructor. Its argument order must match the component's
   * constructor, because each provider is used only by its position.
   */
  public static LivebankTechnicalVerificationComponent_Factory create(
      Provider<String> modelIdProvider, Provider<ConnectionInfo> connectionInfoProvider,
      Provider<LivebankWebRtcController> webRtcControllerProvider,
      Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Resources> resourcesProvider) {
    return new LivebankTechnicalVerificationComponent_Factory(modelIdProvider,
        connectionInfoProvider, webRtcControllerProvider, clientApplicationConfigurationProvider,
        interactionConfigProvider, resourcesProvider);
  }
}
