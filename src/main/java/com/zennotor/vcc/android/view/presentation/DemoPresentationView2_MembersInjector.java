/*
 * Fills the dependency fields of a DemoPresentationView2 from nine Provider objects: the seven it
 * shares with BasePresentationView plus a text-resources provider and a style provider.
 * injectMembers fills the inherited fields through the static methods of
 * BasePresentationView_MembersInjector and the two extra fields through this class's own static
 * methods, pulling one value from each provider per call. Build it once with create or the
 * constructor and then call injectMembers on each view.
 */
package com.zennotor.vcc.android.view.presentation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;

/**
 * Because the base injector's static methods accept a BasePresentationView, DemoPresentationView2
 * must be a subtype of it for injectMembers to compile.
 */
public final class DemoPresentationView2_MembersInjector implements MembersInjector<DemoPresentationView2> {
  public final Provider<PresentationPresenter> presenterProvider;

  public final Provider<IScreenSharingPlayer> screenSharingPlayerProvider;

  public final Provider<IScreenImageRenderer> screenRendererProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  public final Provider<IAnnotationPresenterProvider> annotationPresenterProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider;

  /**
   * The last two providers serve fields written through this class's own methods, not through the
   * base injector.
   */
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  /**
   * Takes the seven base providers in the same order as the base injector's constructor, followed
   * by the text-resources and style providers; none is checked for null here.
   */
  public DemoPresentationView2_MembersInjector(
      Provider<PresentationPresenter> presenterProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IScreenImageRenderer> screenRendererProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    this.presenterProvider = presenterProvider;
    this.screenSharingPlayerProvider = screenSharingPlayerProvider;
    this.screenRendererProvider = screenRendererProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.annotationPresenterProvider = annotationPresenterProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.presentationArrowTranslatorProvider = presentationArrowTranslatorProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
  }

  /**
   * Forwards its nine arguments unchanged to the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DemoPresentationView2> create(
      Provider<PresentationPresenter> presenterProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IScreenImageRenderer> screenRendererProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    return new DemoPresentationView2_MembersInjector(
        presenterProvider, 
        screenSharingPlayerProvider, 
        screenRendererProvider, 
        mediaChannelsAggregatorProvider, 
        annotationPresenterProvider, 
        applicationConfigurationProvider, 
        presentationArrowTranslatorProvider, 
        textResourcesProvider, 
        styleProvider);
  }

  /**
   * Writes the style field directly and without a null check; the field must be visible from this
   * package.
   */
  public static void injectStyleProvider(DemoPresentationView2 instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoPresentationView2 instance, ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  /**
   * Injects the base fields before the view's own, in the same order as
   * BasePresentationView_MembersInjector.injectMembers; a failing provider stops the sequence,
   * leaving earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(final DemoPresentationView2 instance) {
    // Calls the base injector's static methods rather than a base injector instance, which is why
    // this class carries its own copies of the seven base providers.
    BasePresentationView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePresentationView_MembersInjector.injectScreenSharingPlayer(instance, screenSharingPlayerProvider.get());
    BasePresentationView_MembersInjector.injectScreenRenderer(instance, screenRendererProvider.get());
    BasePresentationView_MembersInjector.injectMediaChannelsAggregator(instance, mediaChannelsAggregatorProvider.get());
    BasePresentationView_MembersInjector.injectAnnotationPresenterProvider(instance, annotationPresenterProvider.get());
    BasePresentationView_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    BasePresentationView_MembersInjector.injectPresentationArrowTranslator(instance, presentationArrowTranslatorProvider.get());
    // get is called once per injected view, so two views receive the same text-resources object
    // only if the provider returns the same one.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }
}
