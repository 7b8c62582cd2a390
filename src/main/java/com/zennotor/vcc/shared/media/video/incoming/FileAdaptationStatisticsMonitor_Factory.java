/*
 * Wires FileAdaptationStatisticsMonitor into the injection graph from providers of the interaction
 * object, the client application configuration and an Android Context. create and the constructor
 * only store the three providers; nothing is resolved until get asks each of them in turn and
 * passes the results to a new monitor.
 */
package com.zennotor.vcc.shared.media.video.incoming;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates FileAdaptationStatisticsMonitor objects from 3 providers, resolved on every get().
 */
public final class FileAdaptationStatisticsMonitor_Factory implements Factory<FileAdaptationStatisticsMonitor> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<Context> contextProvider;

  /**
   * Only stores the providers; a null provider is not rejected here and would throw only when get
   * calls it.
   */
  public FileAdaptationStatisticsMonitor_Factory(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<Context> contextProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileAdaptationStatisticsMonitor get() {
    // The arguments follow the monitor's constructor order: interaction object, configuration
    // provider, then context; each call yields a separate monitor built from freshly resolved
    // values.
    return new FileAdaptationStatisticsMonitor(interactionObjectProvider.get(),
        clientApplicationConfigurationProvider.get(), contextProvider.get());
  }

  public static FileAdaptationStatisticsMonitor_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<Context> contextProvider) {
    return new FileAdaptationStatisticsMonitor_Factory(interactionObjectProvider,
        clientApplicationConfigurationProvider, contextProvider);
  }
}
