/*
 * Supplies a DemoSummaryHeaderView with its avatar source, interaction data, style lookups and
 * text lookups. The four providers are kept from construction or create. injectMembers reads each
 * provider once and passes the result to a static setter that assigns the view's field directly,
 * in the order avatar, interaction, style, text.
 */
package com.zennotor.vcc.android.view.summary;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoSummaryHeaderView_MembersInjector implements MembersInjector<DemoSummaryHeaderView> {
  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * Only stores the providers; no get call happens here, so building the injector never creates a
   * dependency.
   */
  public DemoSummaryHeaderView_MembersInjector(Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider, Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.avatarProvider = avatarProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  /**
   * Does the same as calling the constructor, with the result typed as MembersInjector.
   */
  public static MembersInjector<DemoSummaryHeaderView> create(Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider, Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new DemoSummaryHeaderView_MembersInjector(avatarProvider, interactionObjectProvider, styleProvider, textResourcesProvider);
  }

  @Override
  public void injectMembers(DemoSummaryHeaderView instance) {
    // A provider that throws stops the sequence and leaves the later fields unset; fields already
    // written are not rolled back.
    injectAvatarProvider(instance, avatarProvider.get());
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  /**
   * The setters overwrite unconditionally and perform no null check, so a second injection
   * replaces all four fields.
   */
  public static void injectAvatarProvider(DemoSummaryHeaderView instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectInteractionObject(DemoSummaryHeaderView instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectStyleProvider(DemoSummaryHeaderView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoSummaryHeaderView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
