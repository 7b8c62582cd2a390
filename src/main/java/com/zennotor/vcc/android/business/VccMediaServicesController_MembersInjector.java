/*
 * Puts an IncomingVideoBandwidthMonitor into a VccMediaServicesController that already exists. The
 * provider is stored when this injector is built, but it is only asked for a monitor when
 * injectMembers runs, and the monitor is then written straight into the controller's field.
 */
package com.zennotor.vcc.android.business;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;

public final class VccMediaServicesController_MembersInjector implements MembersInjector<VccMediaServicesController> {
  public final Provider<IncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider;

  public VccMediaServicesController_MembersInjector(
      Provider<IncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider) {
    this.incomingVideoBandwidthMonitorProvider = incomingVideoBandwidthMonitorProvider;
  }

  public static MembersInjector<VccMediaServicesController> create(
      Provider<IncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider) {
    return new VccMediaServicesController_MembersInjector(incomingVideoBandwidthMonitorProvider);
  }

  @Override
  public void injectMembers(VccMediaServicesController instance) {
    // The provider is asked on every call, so injecting two controllers calls get() twice.
    injectIncomingVideoBandwidthMonitor(instance, incomingVideoBandwidthMonitorProvider.get());
  }

  public static void injectIncomingVideoBandwidthMonitor(VccMediaServicesController instance,
      IncomingVideoBandwidthMonitor incomingVideoBandwidthMonitor) {
    // This writes the field directly, so the controller's field must stay reachable from this
    // package, and no null check is made.
    instance.incomingVideoBandwidthMonitor = incomingVideoBandwidthMonitor;
  }
}
