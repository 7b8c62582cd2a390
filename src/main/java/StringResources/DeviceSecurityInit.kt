package StringResources

import air.app.scb.breeze.android.main.my.prod.listener.DeviceSecurityRASPCallback
import android.content.Context
import android.os.Debug
import java.io.File

/**
 * Runtime self-protection of the bank app, started once the root checks have passed. It looks for
 * an attached debugger, a tracer on the process, and hooking frameworks (Xposed, Frida, Substrate)
 * loaded in the process or installed as classes, and reports the first threat it finds to the
 * callback, which ends the app. The checks run once at start on a background thread.
 */
object DeviceSecurityInit {

    const val THREAT_DEBUGGER = "debugger"
    const val THREAT_TRACER = "tracer"
    const val THREAT_HOOK = "hook"

    private val hookLibraries = listOf("frida", "xposed", "substrate", "libriru", "edxp")
    private val hookClasses = listOf(
        "de.robv.android.xposed.XposedBridge",
        "com.saurik.substrate.MS\$2"
    )

    @JvmStatic
    fun startInit(context: Context, callback: DeviceSecurityRASPCallback) {
        Thread({
            val threat = findThreat()
            if (threat != null) {
                callback.onThreatDetected(threat)
            }
        }, "DeviceSecurityInit").start()
    }

    /** The first threat found, or null when the process looks clean. */
    @JvmStatic
    fun findThreat(): String? {
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            return THREAT_DEBUGGER
        }
        if (tracerPid() != 0) {
            return THREAT_TRACER
        }
        if (hookLoaded()) {
            return THREAT_HOOK
        }
        return null
    }

    /** TracerPid of /proc/self/status: the pid of a process tracing this one, 0 when none. */
    @JvmStatic
    fun tracerPid(): Int {
        val status = File("/proc/self/status")
        if (!status.canRead()) {
            return 0
        }
        return status.readLines()
            .firstOrNull { it.startsWith("TracerPid:") }
            ?.substringAfter(':')?.trim()?.toIntOrNull() ?: 0
    }

    @JvmStatic
    fun hookLoaded(): Boolean {
        val maps = File("/proc/self/maps")
        if (maps.canRead()) {
            val found = maps.useLines { lines ->
                lines.any { line -> hookLibraries.any { line.lowercase().contains(it) } }
            }
            if (found) {
                return true
            }
        }
        for (name in hookClasses) {
            try {
                Class.forName(name, false, DeviceSecurityInit::class.java.classLoader)
                return true
            } catch (e: ClassNotFoundException) {
                // not present
            } catch (e: LinkageError) {
                return true
            }
        }
        return false
    }
}
