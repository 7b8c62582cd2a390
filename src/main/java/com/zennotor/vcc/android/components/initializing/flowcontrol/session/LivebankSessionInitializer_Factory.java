/*
 * Supplies LivebankSessionInitializer instances from nine stored providers, with the same order of
 * calls: the constructor or create records the providers, and get() resolves them and builds a new
 * initializer on every call. Eight dependencies are fetched immediately in argument order. The
 * WebRTC controller is handed over as a lazy handle, so it is not created until the session
 * initializer first needs it.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.networking.SessionInitializationNetworking;
import com.zennotor.vcc.android.components.interaction.customerban.CustomerBan;
import com.zennotor.vcc.android.components.survey.ending.SurveyManagementComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;

/**
 * Being a Factory, it can stand in wherever a provider of the session initializer is expected; it
 * caches nothing itself.
 */
public final class LivebankSessionInitializer_Factory implements Factory<LivebankSessionInitializer> {
  public final Provider<ISessionObject> sessionObjectProvider;

  public final Provider<SessionInitializationNetworking> sessionInitializationNetworkingProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * The only provider that get() does not call directly; it is wrapped with DoubleCheck.lazy so
   * the WebRTC controller is deferred and then reused for the life of that one initializer.
   */
  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

  public final Provider<ScreenDebugManager> screenDebugManagerProvider;

  public final Provider<CustomerBan> customerBanProvider;

  public final Provider<SurveyManagementComponent> surveyManagementComponentProvider;

  /**
   * Keeps the providers as given; no provider is called here, so building the factory has no side
   * effects on the session state.
   */
  public LivebankSessionInitializer_Factory(Provider<ISessionObject> sessionObjectProvider,
      Provider<SessionInitializationNetworking> sessionInitializationNetworkingProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider,
      Provider<CustomerBan> customerBanProvider,
      Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    this.sessionObjectProvider = sessionObjectProvider;
    this.sessionInitializationNetworkingProvider = sessionInitializationNetworkingProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.vp8ConfigurationProvider = vp8ConfigurationProvider;
    this.screenDebugManagerProvider = screenDebugManagerProvider;
    this.customerBanProvider = customerBanProvider;
    this.surveyManagementComponentProvider = surveyManagementComponentProvider;
  }

  /**
   * Equivalent to the constructor; the parameter order here must match both the constructor and
   * the initializer's argument order.
   */
  public static LivebankSessionInitializer_Factory create(
      Provider<ISessionObject> sessionObjectProvider,
      Provider<SessionInitializationNetworking> sessionInitializationNetworkingProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider,
      Provider<CustomerBan> customerBanProvider,
      Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    return new LivebankSessionInitializer_Factory(sessionObjectProvider, sessionInitializationNetworkingProvider, applicationConfigurationProvider, textResourcesProvider, webRtcControllerProvider, vp8ConfigurationProvider, screenDebugManagerProvider, customerBanProvider, surveyManagementComponentProvider);
  }

  @Override
  public LivebankSessionInitializer get() {
    // Returns a new initializer per call; the lazy handle for the WebRTC controller belongs to
    // this call, so separate initializers resolve the controller separately, unless the provider
    // itself returns a shared instance.
    return new LivebankSessionInitializer(sessionObjectProvider.get(), sessionInitializationNetworkingProvider.get(), applicationConfigurationProvider.get(), textResourcesProvider.get(), DoubleCheck.lazy(webRtcControllerProvider), vp8ConfigurationProvider.get(), screenDebugManagerProvider.get(), customerBanProvider.get(), surveyManagementComponentProvider.get());
  }
}
