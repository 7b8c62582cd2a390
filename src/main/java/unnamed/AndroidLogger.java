/*
 * Adapts the SLF4J logger interface to android.util.Log, using the logger's name as the Android
 * tag and dropping markers through MarkerIgnoringBase. Each level method maps to one Android
 * priority, with trace going to VERBOSE. Literal messages go through logIfEnabled and placeholder
 * formats go through logFormatted. Both check Log.isLoggable for the tag first, so a disabled
 * level costs no formatting, and both end in logPrint, the one place that writes.
 */
package unnamed;

import android.util.Log;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

import strings.StringTable;

public class AndroidLogger extends MarkerIgnoringBase {
    public static final long serialVersionUID = 0;

    static {
        StringTable.register(AndroidLogger.class, 1732);
    }

    public AndroidLogger(String name) {
        // The inherited name field is the tag for every call below, so it labels the output and
        // also picks which per-tag level isLoggable checks.
        this.name = name;
    }

    /**
     * priority is an android.util.Log priority: VERBOSE, DEBUG, INFO, WARN or ERROR.
     */
    public final void logPrint(int priority, String message, Throwable throwable) {
        // No level check happens here, so callers must check isLoggable first. With a throwable,
        // the text becomes the message, a newline, then the stack trace, written in one println
        // call; with null the message goes out unchanged.
        if (throwable != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(message);
            sb.append("\n");
            sb.append(Log.getStackTraceString(throwable));
            message = sb.toString();
        }
        Log.println(priority, this.name, message);
    }

    public final void logFormatted(int priority, String format, Object... arguments) {
        if (Log.isLoggable(this.name, priority)) {
            // arrayFormat fills each {} in order, and a Throwable left over as the last argument
            // after the placeholders comes back as the tuple's throwable. For example, "count={}"
            // with 5 and an IOException yields "count=5" plus that exception, whose trace logPrint
            // then appends.
            FormattingTuple tuple = MessageFormatter.arrayFormat(format, arguments);
            logPrint(priority, tuple.getMessage(), tuple.getThrowable());
        }
    }

    /**
     * Backs every isXxxEnabled override below, using the same per-tag check as the logging paths.
     */
    public final boolean isLoggable(int priority) {
        return Log.isLoggable(this.name, priority);
    }

    public final void logIfEnabled(int priority, String message, Throwable throwable) {
        if (Log.isLoggable(this.name, priority)) {
            logPrint(priority, message, throwable);
        }
    }

    @Override
    public void debug(String message) {
        logIfEnabled(Log.DEBUG, message, null);
    }

    @Override
    public void error(String message) {
        logIfEnabled(Log.ERROR, message, null);
    }

    @Override
    public void info(String message) {
        logIfEnabled(Log.INFO, message, null);
    }

    @Override
    public boolean isDebugEnabled() {
        return isLoggable(Log.DEBUG);
    }

    @Override
    public boolean isErrorEnabled() {
        return isLoggable(Log.ERROR);
    }

    @Override
    public boolean isInfoEnabled() {
        return isLoggable(Log.INFO);
    }

    @Override
    public boolean isTraceEnabled() {
        return isLoggable(Log.VERBOSE);
    }

    @Override
    public boolean isWarnEnabled() {
        return isLoggable(Log.WARN);
    }

    @Override
    public void trace(String message) {
        logIfEnabled(Log.VERBOSE, message, null);
    }

    @Override
    public void warn(String message) {
        logIfEnabled(Log.WARN, message, null);
    }

    /**
     * The one- and two-argument overloads reach the varargs logFormatted, which packs the
     * arguments into an array; every formatted overload from here on shares that path.
     */
    @Override
    public void debug(String format, Object arg) {
        logFormatted(Log.DEBUG, format, arg);
    }

    @Override
    public void error(String format, Object arg) {
        logFormatted(Log.ERROR, format, arg);
    }

    @Override
    public void info(String format, Object arg) {
        logFormatted(Log.INFO, format, arg);
    }

    @Override
    public void trace(String format, Object arg) {
        logFormatted(Log.VERBOSE, format, arg);
    }

    @Override
    public void warn(String format, Object arg) {
        logFormatted(Log.WARN, format, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        logFormatted(Log.DEBUG, format, arg1, arg2);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        logFormatted(Log.ERROR, format, arg1, arg2);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        logFormatted(Log.INFO, format, arg1, arg2);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        logFormatted(Log.VERBOSE, format, arg1, arg2);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        logFormatted(Log.WARN, format, arg1, arg2);
    }

    @Override
    public void debug(String format, Object... arguments) {
        logFormatted(Log.DEBUG, format, arguments);
    }

    @Override
    public void error(String format, Object... arguments) {
        logFormatted(Log.ERROR, format, arguments);
    }

    @Override
    public void info(String format, Object... arguments) {
        logFormatted(Log.INFO, format, arguments);
    }

    @Override
    public void trace(String format, Object... arguments) {
        logFormatted(Log.VERBOSE, format, arguments);
    }

    @Override
    public void warn(String format, Object... arguments) {
        logFormatted(Log.WARN, format, arguments);
    }

    /**
     * The throwable overloads skip formatting, so a {} in the message prints literally; only the
     * stack trace is added.
     */
    @Override
    public void debug(String message, Throwable throwable) {
        logIfEnabled(Log.DEBUG, message, throwable);
    }

    @Override
    public void error(String message, Throwable throwable) {
        logIfEnabled(Log.ERROR, message, throwable);
    }

    @Override
    public void info(String message, Throwable throwable) {
        logIfEnabled(Log.INFO, message, throwable);
    }

    @Override
    public void trace(String message, Throwable throwable) {
        logIfEnabled(Log.VERBOSE, message, throwable);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        logIfEnabled(Log.WARN, message, throwable);
    }
}
