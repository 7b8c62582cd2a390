/*
 * Fills the dependency fields of a BasePresentationView from seven Provider objects. A caller
 * builds the injector once, through create or the constructor, with one provider per dependency,
 * and then calls injectMembers on each view instance. injectMembers pulls one value from every
 * provider and passes it to a matching static inject method that writes the view field directly.
 * The static methods are public so that injectors for subclasses can reuse them, as the
 * DemoPresentationView2 injector does.
 */
package com.zennotor.vcc.android.view.presentation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;

/**
 * The providers are kept for the injector's whole life and read again on every injectMembers call,
 * so one injector can serve many views, each receiving whatever its provider returns at that
 * moment.
 */
public final class BasePresentationView_MembersInjector implements MembersInjector<BasePresentationView> {
  public final Provider<PresentationPresenter> presenterProvider;

  public final Provider<IScreenSharingPlayer> screenSharingPlayerProvider;

  public final Provider<IScreenImageRenderer> screenRendererProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  public final Provider<IAnnotationPresenterProvider> annotationPresenterProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider;

  /**
   * Stores the seven providers as given without checking them for null; a null provider fails only
   * later, when injectMembers calls get on it.
   */
  public BasePresentationView_MembersInjector(
      Provider<PresentationPresenter> presenterProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IScreenImageRenderer> screenRendererProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider) {
    this.presenterProvider = presenterProvider;
    this.screenSharingPlayerProvider = screenSharingPlayerProvider;
    this.screenRendererProvider = screenRendererProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.annotationPresenterProvider = annotationPresenterProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.presentationArrowTranslatorProvider = presentationArrowTranslatorProvider;
  }

  /**
   * Returns a new injector built by the constructor from the same providers in the same order,
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<BasePresentationView> create(
      Provider<PresentationPresenter> presenterProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IScreenImageRenderer> screenRendererProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider) {
    return new BasePresentationView_MembersInjector(
        presenterProvider, 
        screenSharingPlayerProvider, 
        screenRendererProvider, 
        mediaChannelsAggregatorProvider, 
        annotationPresenterProvider, 
        applicationConfigurationProvider, 
        presentationArrowTranslatorProvider);
  }

  /**
   * Each static inject method assigns one view field directly, which requires that field to be
   * visible from this package; there is no null check, so a null argument simply leaves the field
   * null.
   */
  public static void injectAnnotationPresenterProvider(BasePresentationView instance, IAnnotationPresenterProvider annotationPresenterProvider) {
    instance.annotationPresenterProvider = annotationPresenterProvider;
  }

  public static void injectApplicationConfigurationProvider(BasePresentationView instance, IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static void injectMediaChannelsAggregator(BasePresentationView instance, MediaChannelsAggregator mediaChannelsAggregator) {
    instance.mediaChannelsAggregator = mediaChannelsAggregator;
  }

  public static void injectPresentationArrowTranslator(BasePresentationView instance, PresentationArrowTranslator presentationArrowTranslator) {
    instance.presentationArrowTranslator = presentationArrowTranslator;
  }

  /**
   * Subclass injectors reuse this and the other static methods by passing their own instance as a
   * BasePresentationView.
   */
  public static void injectPresenter(BasePresentationView instance, PresentationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenRenderer(BasePresentationView instance, IScreenImageRenderer screenRenderer) {
    instance.screenRenderer = screenRenderer;
  }

  public static void injectScreenSharingPlayer(BasePresentationView instance, IScreenSharingPlayer screenSharingPlayer) {
    instance.screenSharingPlayer = screenSharingPlayer;
  }

  /**
   * Assigns fields in a fixed order, presenter first and arrow translator last; if a provider is
   * null or its get throws, the exception propagates, the fields set before it stay set, and the
   * rest keep their previous values.
   */
  @Override
  public void injectMembers(final BasePresentationView instance) {
    // With two views injected by the same injector, presenterProvider.get() runs twice, so whether
    // both views share one presenter depends entirely on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectScreenSharingPlayer(instance, screenSharingPlayerProvider.get());
    injectScreenRenderer(instance, screenRendererProvider.get());
    injectMediaChannelsAggregator(instance, mediaChannelsAggregatorProvider.get());
    injectAnnotationPresenterProvider(instance, annotationPresenterProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectPresentationArrowTranslator(instance, presentationArrowTranslatorProvider.get());
  }
}
