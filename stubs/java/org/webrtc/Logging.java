/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). Logging: keeps the level that enableLogToDebugOutput sets and writes the
 * stand-in's own messages of that level and above to android.util.Log.
 */
package org.webrtc;

import android.util.Log;

public class Logging {
  public enum Severity { LS_SENSITIVE, LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

  private static volatile Severity loggableSeverity = Severity.LS_NONE;

  public static void enableLogToDebugOutput(Severity severity) {
    loggableSeverity = severity;
  }

  static void log(Severity severity, String tag, String message) {
    if (severity == Severity.LS_NONE || severity.ordinal() < loggableSeverity.ordinal()) {
      return;
    }
    switch (severity) {
      case LS_ERROR: Log.e(tag, message); break;
      case LS_WARNING: Log.w(tag, message); break;
      case LS_INFO: Log.i(tag, message); break;
      default: Log.v(tag, message); break;
    }
  }

  static void d(String tag, String message) { log(Severity.LS_INFO, tag, message); }

  static void w(String tag, String message) { log(Severity.LS_WARNING, tag, message); }
}
