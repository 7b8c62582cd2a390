package com.zennotor.vcc.shared.configuration;

import com.zennotor.vcc.android.rest.ClientSystemInfoDTO;
import com.zennotor.vcc.shared.media.video.VideoResolution;

/**
 * Facts about the device and the running app: system info sent to the server, network type,
 * screen resolution, and logs of memory, CPU and GC use.
 */
public interface IClientSystemInfoProvider {
    ClientSystemInfoDTO getClientSystemInfo();

    int getNetworkType();

    VideoResolution getScreenResolution();

    void logGcStats();

    void logMemoryUsage();

    void logProcessorUsage();

    void logSystemInfo();
}
