/*
 * A singleton that tears down the session's shared resources in one call. cleanup works in this
 * order: it shuts down the NIO client provider, disposes the media services controller, closes the
 * callback events provider and the interaction event aggregator, then stops the statistics
 * aggregator. It logs before each step and skips any dependency that is null.
 */
package com.zennotor.vcc.android;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import n.n_2;

@Singleton
public class CleanupManager implements ICleanupManager {

    /**
     * Public final fields, each assigned once from the injected constructor.
     */
    public final NioClientProvider nioClientProvider;
    public final IInteractionEventAggregator interactionEventAggregator;
    public final IVccStatisticsAggregator vccStatisticsAggregator;
    public final VccMediaServicesController mediaServicesController;
    public final ICallbackEventsProvider interactionCallbackEventsProvider;

    @Inject
    public CleanupManager(NioClientProvider nioClientProvider,
                          IInteractionEventAggregator interactionEventAggregator,
                          IVccStatisticsAggregator vccStatisticsAggregator,
                          VccMediaServicesController mediaServicesController,
                          ICallbackEventsProvider interactionCallbackEventsProvider) {
        this.nioClientProvider = nioClientProvider;
        this.interactionEventAggregator = interactionEventAggregator;
        this.vccStatisticsAggregator = vccStatisticsAggregator;
        this.mediaServicesController = mediaServicesController;
        this.interactionCallbackEventsProvider = interactionCallbackEventsProvider;
    }

    /**
     * No step catches exceptions, so a throw from one step skips every step after it. The event
     * aggregator is closed only after network, media and callback teardown.
     */
    @Override
    public void cleanup() {
        Timber.i(n_2.a(22526));

        Timber.d(n_2.a(22527));
        if (nioClientProvider != null) {
            nioClientProvider.shutDown();
        }

        Timber.d(n_2.a(22528));
        if (mediaServicesController != null) {
            mediaServicesController.dispose();
        }

        Timber.d(n_2.a(22529));
        if (interactionCallbackEventsProvider != null) {
            interactionCallbackEventsProvider.close();
        }

        Timber.d(n_2.a(22530));
        if (interactionEventAggregator != null) {
            interactionEventAggregator.close();
        }

        Timber.d(n_2.a(22531));
        if (vccStatisticsAggregator != null) {
            vccStatisticsAggregator.stop();
        }
        Timber.i(n_2.a(22532));
    }
}
