/*
 * Gathers device, OS and display facts for a ClientSystemInfoDTO and writes diagnostic log lines
 * about memory, CPU load and system state. The init block resolves the window manager, its default
 * display and a DisplayMetrics object once, during construction. getClientSystemInfo,
 * getScreenResolution and logSystemInfo all read those cached fields, and this class fills the
 * metrics only that one time. Network type, CPU and memory figures are not cached; they are read
 * through DeviceInfoHelper and MemoryInfoHelper on each call.
 */
package com.zennotor.vcc.shared.configuration

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Debug
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.helpers.CameraHelper
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.MemoryInfoHelper
import com.zennotor.vcc.android.rest.ClientPlatform
import com.zennotor.vcc.android.rest.ClientSystemInfoDTO
import com.zennotor.vcc.shared.media.video.VideoResolution
import strings.StringTable

@Singleton
class ClientSystemInfoProvider @Inject constructor(
    @JvmField val context: Context,
    @JvmField val connectionInfo: ConnectionInfo,
    @JvmField val permissionsComponent: PermissionsComponent
) : IClientSystemInfoProvider {


    /**
     * These three properties have no initializers and are assigned in the init block below. Kotlin
     * runs that block during construction, so they are set before any method can be called.
     */
    @JvmField val windowManager: WindowManager
    @JvmField val display: Display
    @JvmField val displayMetrics: DisplayMetrics

    override fun getClientSystemInfo(): ClientSystemInfoDTO {
        val info = ClientSystemInfoDTO()
        info.platform = ClientPlatform.MobileAndroid
        // osVersion joins a system property value, a fixed text and Build.VERSION.SDK, which is
        // the API level as a string.
        info.osVersion = System.getProperty(StringTable.get(10946)) + StringTable.get(10947) + Build.VERSION.SDK
        // Width and height are pixel counts from the metrics captured at construction, so they
        // reflect the orientation the display had at that time.
        info.screenWidth = displayMetrics.widthPixels
        info.screenHeight = displayMetrics.heightPixels
        return info
    }

    override fun getNetworkType(): Int {
        return DeviceInfoHelper.getNetworkType(context)
    }

    /**
     * Reports the same two numbers as getClientSystemInfo, wrapped as a VideoResolution with width
     * first.
     */
    override fun getScreenResolution(): VideoResolution {
        return VideoResolution(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    init {
        // The system service is looked up by a name from the string table and cast. If the lookup
        // returned another type, the cast would throw and construction would fail.
        windowManager = context.getSystemService(StringTable.get(10943)) as WindowManager
        display = windowManager.defaultDisplay
        displayMetrics = DisplayMetrics()
        // getMetrics fills the passed object in place. It must run after the DisplayMetrics is
        // created and before any method reads width or height.
        display.getMetrics(displayMetrics)
    }

    override fun logGcStats() {
        Timber.i(StringTable.get(10948))
    }

    /**
     * Calls readMemoryUsage before building the log text from getActualMemoryInfoWithStatistics,
     * and writes one info-level line per call.
     */
    override fun logMemoryUsage() {
        MemoryInfoHelper.readMemoryUsage()
        Timber.i(StringTable.get(10949) + MemoryInfoHelper.getActualMemoryInfoWithStatistics() + StringTable.get(10950))
    }

    /**
     * Builds a single log line: the total entry of the aggregated reading, then one formatted
     * entry per core with its index, then each value of the per-process reading, then a closing
     * text.
     */
    override fun logProcessorUsage() {
        val sbProcessorUtilization = StringBuilder()

        val aggregatedUtilization = DeviceInfoHelper.readCpuUsage()
        val appUtilization = DeviceInfoHelper.readCpuUsageByProcess(context)

        sbProcessorUtilization.append(StringTable.get(10951))

        run {

            // The last entry holds the total usage, the preceding ones the usage per core
            if (aggregatedUtilization.size > 0) {
                sbProcessorUtilization.append(
                    java.lang.String.format(
                        StringTable.get(10953),
                        aggregatedUtilization.get(aggregatedUtilization.size - 1)
                    )
                )
            }

            // Example: five values print cores 0 to 3 using values 0 to 3, because value 4 was
            // already printed above. With zero values, the range 0 until -1 is empty and nothing
            // is appended.
            for (i in 0 until aggregatedUtilization.size - 1) {
                sbProcessorUtilization.append(
                    java.lang.String.format(
                        StringTable.get(10954),
                        i,
                        aggregatedUtilization.get(i)
                    )
                )
            }

            // Each per-process value is formatted with the same pattern and appended in array
            // order; an empty array adds nothing.
            var i = 0
            val len = appUtilization.size
            while (i < len) {
                sbProcessorUtilization.append(java.lang.String.format(StringTable.get(10956), appUtilization[i]))
                i++
            }


            // The closing text is appended and the whole buffer is logged once at info level.
            Timber.i(sbProcessorUtilization.append(StringTable.get(10957)).toString())
        }
    }

    /**
     * Writes one debug-level entry that combines build fields, CPU architecture, display metrics,
     * refresh rate and rotation, ActivityManager memory figures, native heap and runtime sizes,
     * echo canceller availability, connection status and camera info.
     */
    override fun logSystemInfo() {
        val activityManager = context.getSystemService(
            StringTable.get(10958)
        ) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills memoryInfo in place, so it must run before availMem, lowMemory and
        // threshold are read below.
        activityManager.getMemoryInfo(memoryInfo)
        val runtime = Runtime.getRuntime()
        // availMem and threshold are byte counts; shr 20 divides them by 1,048,576 and drops the
        // remainder, so 3,221,225,472 bytes logs as 3072. Native heap and runtime memory values
        // are logged as raw byte counts.
        Timber.d(
            StringTable.get(10959)
                    + StringTable.get(10960)
                    + StringTable.get(10961) + System.getProperty(StringTable.get(10962)) + StringTable.get(10963) + Build.VERSION.INCREMENTAL + StringTable.get(10964)
                    + StringTable.get(10965) + Build.VERSION.SDK
                    + StringTable.get(10966) + Build.DEVICE
                    + StringTable.get(10967) + Build.MODEL
                    + StringTable.get(10968) + Build.PRODUCT + StringTable.get(10964)
                    + StringTable.get(10969) + DeviceInfoHelper.getSystemArchitecture()
                    + StringTable.get(10970) + DeviceInfoHelper.getSupportedInstructionSet()
                    + StringTable.get(10971)
                    + StringTable.get(10972) + String.format(
                StringTable.get(10973),
                displayMetrics.density,
                displayMetrics.densityDpi,
                displayMetrics.widthPixels,
                displayMetrics.heightPixels,
                displayMetrics.scaledDensity,
                displayMetrics.xdpi,
                displayMetrics.ydpi
            )
                    + StringTable.get(10975) + DeviceInfoHelper.getDisplayMetrics(context)
                    + StringTable.get(10976) + display.refreshRate
                    + StringTable.get(10977) + display.rotation
                    + StringTable.get(10978)
                    + StringTable.get(10979) + activityManager.memoryClass
                    + StringTable.get(10980) + (memoryInfo.availMem shr 20) + StringTable.get(10981)
                    + StringTable.get(10982) + memoryInfo.lowMemory
                    + StringTable.get(10983) + (memoryInfo.threshold shr 20) + StringTable.get(10981)
                    + StringTable.get(10984) + Debug.getNativeHeapSize()
                    + StringTable.get(10985) + Debug.getNativeHeapAllocatedSize()
                    + StringTable.get(10986) + Debug.getNativeHeapFreeSize()
                    + StringTable.get(10987)
                    + StringTable.get(10988) + runtime.availableProcessors()
                    + StringTable.get(10989) + runtime.totalMemory()
                    + StringTable.get(10990) + runtime.freeMemory()
                    + StringTable.get(10991)
                    + StringTable.get(10992) + DeviceInfoHelper.isEchoCancelerAvailable()!!
                    + StringTable.get(10993) + connectionInfo.getConnectionInfo()
                    + StringTable.get(10994) + connectionInfo.getWifiNetworkStatusInfo()
                    + StringTable.get(10995)
                    + StringTable.get(10972) + CameraHelper.getAllCameraInfo(permissionsComponent) + StringTable.get(10972)
                    + StringTable.get(10996)
        )
    }
}
