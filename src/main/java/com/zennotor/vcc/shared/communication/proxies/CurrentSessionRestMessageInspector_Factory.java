/*
 * Supplies CurrentSessionRestMessageInspector instances to the injection framework through the
 * Factory interface. The three providers are stored at construction. On each get(), a value is
 * pulled from every provider and passed to a new inspector. Nothing is cached, so each get()
 * yields a separate inspector built from whatever the providers return at that moment.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.InteractionObject;

/**
 * Creates CurrentSessionRestMessageInspector objects from 3 providers, resolved on every get().
 */
public final class CurrentSessionRestMessageInspector_Factory implements Factory<CurrentSessionRestMessageInspector> {
  /**
   * These fields are set once in the constructor and read on every get(); they are public but
   * final, so they are never replaced.
   */
  public final Provider<ISessionObject> sessionObjectProvider;

  public final Provider<InteractionObject> interactionObjectProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public CurrentSessionRestMessageInspector_Factory(Provider<ISessionObject> sessionObjectProvider,
      Provider<InteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    this.sessionObjectProvider = sessionObjectProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionConfigProvider = interactionConfigProvider;
  }

  /**
   * Providers are read in the order session, interaction, config, matching the inspector
   * constructor's parameter order; swapping them would pass the wrong object. Two calls return two
   * distinct inspectors.
   */
  @Override
  public CurrentSessionRestMessageInspector get() {
    return new CurrentSessionRestMessageInspector(sessionObjectProvider.get(),
        interactionObjectProvider.get(), interactionConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks, so null providers are stored as given
   * and only fail later, inside get().
   */
  public static CurrentSessionRestMessageInspector_Factory create(
      Provider<ISessionObject> sessionObjectProvider,
      Provider<InteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    return new CurrentSessionRestMessageInspector_Factory(sessionObjectProvider,
        interactionObjectProvider, interactionConfigProvider);
  }
}
