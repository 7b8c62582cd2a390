package air.app.scb.breeze.android.main.my.prod.utils;

import android.os.Debug;

import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Anti-debugging checks run at start: a debugger attached through JDWP, or another process tracing
 * this one (ptrace), ends the app at once.
 */
public class AntiDebugTools {

	public static final String TAG = "AntiDebugTools";

	/** Ends the app when a JDWP debugger is attached or waited for. */
	public static void checkJdwpMissing() {
		if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
			BreezeLog.e(TAG, "debugger attached");
			ServiceUtils.killApp();
		}
	}

	/** Ends the app when /proc/self/status names a tracer process. */
	public static void checkPid() {
		if (tracerPid() != 0) {
			BreezeLog.e(TAG, "process is traced");
			ServiceUtils.killApp();
		}
	}

	static int tracerPid() {
		File status = new File("/proc/self/status");
		if (!status.canRead()) {
			return 0;
		}
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(status));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("TracerPid:")) {
					return Integer.parseInt(line.substring("TracerPid:".length()).trim());
				}
			}
		} catch (IOException | NumberFormatException e) {
			return 0;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ignored) {
				}
			}
		}
		return 0;
	}
}
