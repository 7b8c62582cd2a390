/*
 * Provides the event aggregator to the injection graph. The factory holds no state, so create()
 * and the constructor are interchangeable, and separate get() calls yield aggregators that share
 * no subscribers.
 */
package com.zennotor.vcc.shared.events;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates InteractionEventAggregator objects, a new one on every get().
 */
public final class InteractionEventAggregator_Factory implements Factory<InteractionEventAggregator> {
  public InteractionEventAggregator_Factory() {
  }

  @Override
  public InteractionEventAggregator get() {
    return new InteractionEventAggregator();
  }

  public static InteractionEventAggregator_Factory create() {
    return new InteractionEventAggregator_Factory();
  }
}
