/*
 * Sets the three injected fields of a BaseVideoView from matching providers: an interaction
 * navigator provider, a user interactor provider and an OLP component. injectMembers calls get on
 * each provider on every call and passes the value to a static setter that writes the field
 * directly, so those fields must be reachable from this package. The static setters let one field
 * be set without going through injectMembers.
 */
package com.zennotor.vcc.android.activities.video.contract;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;

public final class BaseVideoView_MembersInjector implements MembersInjector<BaseVideoView> {
  /**
   * Each field holds the provider rather than its value, so a value is fetched again on every
   * injectMembers call.
   */
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<OLPComponent> olpComponentProvider;

  public BaseVideoView_MembersInjector(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<OLPComponent> olpComponentProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.olpComponentProvider = olpComponentProvider;
  }

  public static MembersInjector<BaseVideoView> create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<OLPComponent> olpComponentProvider) {
    return new BaseVideoView_MembersInjector(interactionNavigatorProvider, userInteractorProvider, olpComponentProvider);
  }

  @Override
  public void injectMembers(BaseVideoView instance) {
    // Order is fixed; a provider that throws leaves the fields after it unset.
    injectInteractionNavigatorProvider(instance, interactionNavigatorProvider.get());
    injectUserInteractorProvider(instance, userInteractorProvider.get());
    injectOlpComponent(instance, olpComponentProvider.get());
  }

  public static void injectInteractionNavigatorProvider(BaseVideoView instance,
      InteractionNavigatorProvider interactionNavigatorProvider) {
    instance.interactionNavigatorProvider = interactionNavigatorProvider;
  }

  public static void injectUserInteractorProvider(BaseVideoView instance,
      UserInteractorProvider userInteractorProvider) {
    instance.userInteractorProvider = userInteractorProvider;
  }

  public static void injectOlpComponent(BaseVideoView instance, OLPComponent olpComponent) {
    // No null check: a null component is stored as is.
    instance.olpComponent = olpComponent;
  }
}
