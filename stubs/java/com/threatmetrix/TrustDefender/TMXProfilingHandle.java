/* Stand-in for ThreatMetrix's profiling handle (a fraud service, vendor code that can't be had). */
package com.threatmetrix.TrustDefender;

public interface TMXProfilingHandle {
    String getSessionID();

    void cancel();
}
