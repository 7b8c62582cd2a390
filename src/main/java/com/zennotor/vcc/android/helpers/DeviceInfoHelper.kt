/*
 * Keeps process-wide state in a singleton: the application context, configuration, video
 * resolution and network diagnostic results set by their setters, plus the previous /proc/stat
 * sample that CPU readings compare against. Methods that take no Context go through context(), so
 * setApplicationContext must run first or they throw IllegalStateException. init() seeds the CPU
 * sample, and each readCpuUsage call reports usage since the previous sample and then replaces it.
 * Periodic status logging posts a Runnable on the main looper; the Runnable starts a
 * CpuAndMemoryAndGcStatusAsyncTask and reposts itself until stopped.
 */
package com.zennotor.vcc.android.helpers

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.media.audiofx.AcousticEchoCanceler
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Surface
import android.view.WindowManager
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.launcher.LivebankConfiguration
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.media.video.VideoResolution
import StringResources.StringTable
import java.io.File
import java.io.RandomAccessFile
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.concurrent.TimeUnit

/**
 * Facts about the device and the running process (screen, network, CPU, memory), and the
 * process-wide values the launcher hands over (application context, configuration, video
 * resolution, results of the network diagnostic).
 */
object DeviceInfoHelper {
    private const val STATUS_PRINT_INTERVAL_MS = 30_000L

    /**
     * The application context is stored rather than the one passed in, so a passed Activity is not
     * retained by this singleton.
     */
    private var applicationContext: Context? = null
    /**
     * Created on first use and bound to the main looper, so the repeating printer runs on the main
     * thread whichever thread started it.
     */
    private val statusHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The running repeating Runnable, kept so that stop can remove it from the handler; null when
     * nothing is printing.
     */
    private var statusPrinter: Runnable? = null
    /**
     * One pair of time counters, [total, idle], for each "cpu" line of /proc/stat, in file order;
     * empty until init() or the first readCpuUsage.
     */
    private var previousCpuTimes: List<LongArray> = emptyList()

    private var configuration: LivebankConfiguration? = null
    private var videoResolution: VideoResolution? = null
    private var networkDiagnosticResults: NetworkDiagnosticResults? = null

    @JvmStatic
    fun setApplicationContext(context: Context) {
        applicationContext = context.applicationContext
    }

    @JvmStatic
    fun setConfiguration(configuration: LivebankConfiguration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun getConfiguration(): LivebankConfiguration? = configuration

    @JvmStatic
    fun setVideoResolution(resolution: VideoResolution) {
        videoResolution = resolution
    }

    @JvmStatic
    fun getVideoResolution(): VideoResolution? = videoResolution

    /**
     * Results of the last network diagnostic, stored by the technical verification.
     */
    @JvmStatic
    fun setNetworkDiagnosticResults(results: NetworkDiagnosticResults) {
        networkDiagnosticResults = results
    }

    /**
     * Throws instead of returning null, so callers must ask only after a diagnostic has stored its
     * results.
     */
    @JvmStatic
    fun getNetworkDiagnosticResults(): NetworkDiagnosticResults = networkDiagnosticResults
        ?: throw IllegalStateException("No network diagnostic has run yet")

    private fun context(): Context = applicationContext
        ?: throw IllegalStateException("DeviceInfoHelper used before setApplicationContext")

    /**
     * Starts the CPU usage bookkeeping: the first sample is the base that the next readings
     * compare with.
     */
    @JvmStatic
    fun init() {
        // Without this sample, the first readCpuUsage has no previous values and reports averages
        // since boot instead of usage since this point.
        previousCpuTimes = readCpuTimes()
    }

    @JvmStatic
    fun isSdkMin(sdk: Int): Boolean = Build.VERSION.SDK_INT >= sdk

    /**
     * Unlike the context() callers, this returns false instead of throwing when no context has
     * been set yet.
     */
    @JvmStatic
    fun isApplicationInDebug(): Boolean =
        applicationContext?.let { it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false

    /**
     * Any orientation other than landscape, including an undefined one, counts as portrait.
     */
    @JvmStatic
    fun isOrientationPortrait(context: Context): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun isOrientationPortrait(): Boolean = isOrientationPortrait(context())

    /**
     * Authority of the application's FileProvider: the package name plus the same suffix that
     * PdfHelper uses.
     */
    @JvmStatic
    fun getFileProviderAuthorities(): String = context().packageName + StringTable.get(49342)

    /**
     * Read from a boolean resource, so the value comes from the resources the app is built with
     * and not from runtime state.
     */
    @JvmStatic
    fun isModuleAllowTrustAllCerts(context: Context): Boolean =
        context.resources.getBoolean(R.bool.vcc_allow_trust_all_certs)

    @JvmStatic
    fun isModuleForceTls12(context: Context): Boolean =
        context.resources.getBoolean(R.bool.vcc_force_tls12)

    @JvmStatic
    fun isSslPinningEnabled(context: Context): Boolean =
        context.resources.getBoolean(R.bool.vcc_ssl_pinning_enabled)

    private fun displayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    @JvmStatic
    fun getDisplayWidth(): Int = displayMetrics(context()).widthPixels

    @JvmStatic
    fun getDisplayHeight(): Int = displayMetrics(context()).heightPixels

    /**
     * Longer screen side divided by the shorter one.
     */
    @JvmStatic
    fun getProportion(): Double {
        val metrics = displayMetrics(context())
        // Sorting the sides makes the result the same in both orientations: 1080x2340 gives 2340 /
        // 1080 ≈ 2.17. A zero side returns 0.0 instead of dividing by zero.
        val longer = maxOf(metrics.widthPixels, metrics.heightPixels).toDouble()
        val shorter = minOf(metrics.widthPixels, metrics.heightPixels).toDouble()
        return if (shorter == 0.0) 0.0 else longer / shorter
    }

    @JvmStatic
    fun getDisplayMetrics(context: Context): String {
        val metrics = displayMetrics(context)
        return "${metrics.widthPixels}x${metrics.heightPixels}, density ${metrics.density}, dpi ${metrics.densityDpi}"
    }

    @JvmStatic
    fun getScreenHeightWithoutStatusBar(activity: Activity): Int {
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        // The top of the visible frame is taken as the status bar height; for example,
        // heightPixels 2340 and top 63 give 2277.
        val statusBarHeight = frame.top
        return displayMetrics(activity).heightPixels - statusBarHeight
    }

    /**
     * One of the Surface.ROTATION_ values.
     */
    @JvmStatic
    fun getScreenRotation(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager.defaultDisplay.rotation
    }

    @JvmStatic
    fun getScreenRotationAsDegrees(context: Context): Int = when (getScreenRotation(context)) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }

    /**
     * ConnectivityManager network type of the active network, or -1 when there is none.
     */
    @JvmStatic
    fun getNetworkType(context: Context): Int {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.type ?: -1
    }

    @JvmStatic
    fun getLocalIpAddress(): String {
        try {
            // Returns the first non-loopback IPv4 address in interface order and skips IPv6
            // addresses; a null enumeration or any exception leads to the empty result below.
            for (networkInterface in NetworkInterface.getNetworkInterfaces()?.toList() ?: emptyList()) {
                for (address in networkInterface.inetAddresses.toList()) {
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress ?: ""
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.w(ex, "Local IP address not available")
        }
        return ""
    }

    @JvmStatic
    fun getSystemArchitecture(): String = System.getProperty("os.arch") ?: ""

    /**
     * The ABIs in the device's preference order, joined with commas, for example
     * "arm64-v8a,armeabi-v7a".
     */
    @JvmStatic
    fun getSupportedInstructionSet(): String = Build.SUPPORTED_ABIS.joinToString(",")

    @JvmStatic
    fun isEchoCancelerAvailable(): Boolean? = try {
        AcousticEchoCanceler.isAvailable()
    } catch (ex: Throwable) {
        null
    }

    /**
     * True when the device is known not to render the OpenGL video surfaces (emulators).
     */
    @JvmStatic
    fun checkDeviceOpenGlNoCompatibility(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
                Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

    /**
     * Covers the aggregate "cpu" line and one line per core; any read failure yields an empty
     * list, which readCpuUsage turns into an empty result.
     */
    private fun readCpuTimes(): List<LongArray> = try {
        RandomAccessFile("/proc/stat", "r").use { file ->
            generateSequence { file.readLine() }
                .filter { it.startsWith("cpu") }
                .map { line ->
                    val values = line.trim().split(Regex("\\s+")).drop(1).mapNotNull { it.toLongOrNull() }
                    // idle (+ iowait) against the whole time
                    val idle = values.getOrElse(3) { 0L } + values.getOrElse(4) { 0L }
                    // For example, "cpu0 100 0 50 800 50 0 0" gives a sum of 1000 and idle 800 +
                    // 50 = 850; fields that are not numbers are dropped by mapNotNull.
                    longArrayOf(values.sum(), idle)
                }
                .toList()
        }
    } catch (ex: Exception) {
        emptyList()
    }

    /**
     * Usage in percent since the previous reading: one value per core, then the total last.
     */
    @JvmStatic
    fun readCpuUsage(): ArrayList<Float> {
        val current = readCpuTimes()
        val previous = previousCpuTimes
        // The sample is replaced before computing, so the next call measures from this one even
        // when this call returns early.
        previousCpuTimes = current
        val usage = ArrayList<Float>()
        if (current.isEmpty()) {
            return usage
        }
        // /proc/stat lists the total first, then the cores
        val ordered = current.drop(1) + current.first()
        // Previous values are used only when the line count matches; if the number of cores listed
        // changed, every entry falls back to totals since boot.
        val orderedPrevious = if (previous.size == current.size) previous.drop(1) + previous.first() else emptyList()
        ordered.forEachIndexed { i, times ->
            val before = orderedPrevious.getOrNull(i) ?: longArrayOf(0, 0)
            val total = times[0] - before[0]
            val idle = times[1] - before[1]
            // For example, total 1000 → 1400 and idle 850 → 1050 give deltas of 400 and 200, so
            // (400 - 200) * 100 / 400 = 50%. A delta that is not positive gives 0 instead of
            // dividing by zero.
            usage.add(if (total <= 0) 0f else (total - idle) * 100f / total)
        }
        return usage
    }

    /**
     * CPU time of this process in percent of its running time, one value per process read.
     */
    @JvmStatic
    fun readCpuUsageByProcess(context: Context): ArrayList<Float> {
        val usage = ArrayList<Float>()
        try {
            val cpuTimeMs = android.os.Process.getElapsedCpuTime()
            val upTimeMs = android.os.SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()
            // For example, 3000 ms of CPU time over 60000 ms since the process started gives 5%.
            usage.add(if (upTimeMs <= 0) 0f else cpuTimeMs * 100f / upTimeMs)
        } catch (ex: Throwable) {
            Timber.w(ex, "Process CPU usage not available for %s", context.packageName)
        }
        return usage
    }

    /**
     * Logs CPU, memory and GC status once (on a background task).
     */
    @JvmStatic
    fun printCpuAndMemoryAndGcStatus(logMemory: Boolean) {
        // A new task is created per call, because an AsyncTask can execute only once.
        CpuAndMemoryAndGcStatusAsyncTask(logMemory).execute()
    }

    /**
     * Logs the status now and then every STATUS_PRINT_INTERVAL_MS until
     * stopPrintingCpuAndMemoryAndGcStatus; does nothing when not enabled.
     */
    @JvmStatic
    fun printCpuAndMemoryAndGcStatusInHandler(enabled: Boolean) {
        if (!enabled) {
            return
        }
        // Drops any printer that is already running, so a second call restarts the cycle instead
        // of doubling the logging rate.
        stopPrintingCpuAndMemoryAndGcStatus()
        val printer = object : Runnable {
            override fun run() {
                printCpuAndMemoryAndGcStatus(true)
                // Reposts itself after each start, so the loop continues until stop removes the
                // pending post; the logging itself runs on the task's background thread.
                statusHandler.postDelayed(this, STATUS_PRINT_INTERVAL_MS)
            }
        }
        statusPrinter = printer
        statusHandler.post(printer)
    }

    @JvmStatic
    fun stopPrintingCpuAndMemoryAndGcStatus() {
        // Removes only the pending post; a task that has already started still finishes its
        // logging.
        statusPrinter?.let { statusHandler.removeCallbacks(it) }
        statusPrinter = null
    }

    /**
     * Logs the files of the application's internal storage (names, sizes, ages).
     */
    @JvmStatic
    fun listFilesInInternalStorage(context: Context) {
        // Each directory level adds a two-space indent; listFiles returning null ends that branch.
        fun list(dir: File, depth: Int) {
            dir.listFiles()?.forEach { file ->
                val ageMinutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - file.lastModified())
                Timber.d("%s%s %d B, %d min", "  ".repeat(depth), file.name, file.length(), ageMinutes)
                if (file.isDirectory) {
                    list(file, depth + 1)
                }
            }
        }
        Timber.d("Internal storage: %s", context.filesDir.absolutePath)
        list(context.filesDir, 0)
    }
}
