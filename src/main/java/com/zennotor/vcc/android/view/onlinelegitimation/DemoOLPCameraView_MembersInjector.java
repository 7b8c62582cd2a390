/*
 * Sets three fields of a DemoOLPCameraView that already exists: style provider, app lifecycle
 * state component and WebRTC controller. The providers are kept from the constructor or create().
 * injectMembers resolves them in that order and hands each result to a static setter that assigns
 * the field without checks. The WebRTC controller is fetched with get() on every injection, so
 * each view receives whatever object that provider returns at that moment.
 */
package com.zennotor.vcc.android.view.onlinelegitimation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

/**
 * Injects the 3 members of DemoOLPCameraView that it marks with @Inject.
 */
public final class DemoOLPCameraView_MembersInjector implements MembersInjector<DemoOLPCameraView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<WebRtcController> webrtcControllerProvider;

  public DemoOLPCameraView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<WebRtcController> webrtcControllerProvider) {
    this.styleProvider = styleProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.webrtcControllerProvider = webrtcControllerProvider;
  }

  public static MembersInjector<DemoOLPCameraView> create(Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<WebRtcController> webrtcControllerProvider) {
    return new DemoOLPCameraView_MembersInjector(styleProvider, lifecycleAppStateComponentProvider,
        webrtcControllerProvider);
  }

  @Override
  public void injectMembers(DemoOLPCameraView instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    // Resolved last, so if this get() throws, the style and lifecycle fields are already set on
    // the view.
    injectWebrtcController(instance, webrtcControllerProvider.get());
  }

  public static void injectStyleProvider(DemoOLPCameraView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectLifecycleAppStateComponent(DemoOLPCameraView instance,
      LifecycleAppStateComponent lifecycleAppStateComponent) {
    instance.lifecycleAppStateComponent = lifecycleAppStateComponent;
  }

  /**
   * Only assigns the controller. No method is called on it here.
   */
  public static void injectWebrtcController(DemoOLPCameraView instance,
      WebRtcController webrtcController) {
    instance.webrtcController = webrtcController;
  }
}
