package unnamed;

import android.util.Log;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

import strings.StringTable;

/**
 * SLF4J logger that writes through android.util.Log, using the logger name as tag. Markers are
 * ignored.
 */
public class AndroidLogger extends MarkerIgnoringBase {
    public static final long serialVersionUID = 0;

    static {
        StringTable.register(AndroidLogger.class, 1732);
    }

    /**
     * The name is used as the tag for every isLoggable check and println.
     */
    public AndroidLogger(String str) {
        this.name = str;
    }

    /**
     * i is an android.util.Log priority: 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR.
     */
    public final void logPrint(int i, String str, Throwable throwable) {
        // The stack trace goes after a newline, so a single println carries both message and
        // trace.
        if (throwable != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("\n");
            sb.append(Log.getStackTraceString(throwable));
            str = sb.toString();
        }
        Log.println(i, this.name, str);
    }

    /**
     * The level is checked before formatting, so disabled levels never build the message.
     */
    public final void logFormatted(int i, String str, Object... arguments) {
        if (Log.isLoggable(this.name, i)) {
            FormattingTuple format = MessageFormatter.arrayFormat(str, arguments);
            // MessageFormatter returns a trailing Throwable as the throwable when no placeholder
            // consumes it.
            logPrint(i, format.getMessage(), format.getThrowable());
        }
    }

    /**
     * Enabled state comes only from Log.isLoggable for this tag and level.
     */
    public final boolean isLoggable(int i) {
        return Log.isLoggable(this.name, i);
    }

    public final void logIfEnabled(int i, String str, Throwable throwable) {
        if (Log.isLoggable(this.name, i)) {
            logPrint(i, str, throwable);
        }
    }

    @Override
    public void debug(String str) {
        // Plain messages are printed as given, without placeholder substitution.
        logIfEnabled(3, str, null);
    }

    @Override
    public void error(String str) {
        logIfEnabled(6, str, null);
    }

    @Override
    public void info(String str) {
        logIfEnabled(4, str, null);
    }

    @Override
    public boolean isDebugEnabled() {
        return isLoggable(3);
    }

    @Override
    public boolean isErrorEnabled() {
        return isLoggable(6);
    }

    @Override
    public boolean isInfoEnabled() {
        return isLoggable(4);
    }

    @Override
    public boolean isTraceEnabled() {
        // Trace maps to VERBOSE because android.util.Log has no trace level.
        return isLoggable(2);
    }

    @Override
    public boolean isWarnEnabled() {
        return isLoggable(5);
    }

    @Override
    public void trace(String str) {
        logIfEnabled(2, str, null);
    }

    @Override
    public void warn(String str) {
        logIfEnabled(5, str, null);
    }

    /**
     * One- and two-argument overloads go through placeholder formatting, which is skipped when the
     * level is disabled.
     */
    @Override
    public void debug(String str, Object obj) {
        logFormatted(3, str, obj);
    }

    @Override
    public void error(String str, Object obj) {
        logFormatted(6, str, obj);
    }

    @Override
    public void info(String str, Object obj) {
        logFormatted(4, str, obj);
    }

    @Override
    public void trace(String str, Object obj) {
        logFormatted(2, str, obj);
    }

    @Override
    public void warn(String str, Object obj) {
        logFormatted(5, str, obj);
    }

    @Override
    public void debug(String str, Object obj, Object obj2) {
        logFormatted(3, str, obj, obj2);
    }

    @Override
    public void error(String str, Object obj, Object obj2) {
        logFormatted(6, str, obj, obj2);
    }

    @Override
    public void info(String str, Object obj, Object obj2) {
        logFormatted(4, str, obj, obj2);
    }

    @Override
    public void trace(String str, Object obj, Object obj2) {
        logFormatted(2, str, obj, obj2);
    }

    @Override
    public void warn(String str, Object obj, Object obj2) {
        logFormatted(5, str, obj, obj2);
    }

    @Override
    public void debug(String str, Object... arguments) {
        logFormatted(3, str, arguments);
    }

    @Override
    public void error(String str, Object... arguments) {
        logFormatted(6, str, arguments);
    }

    @Override
    public void info(String str, Object... arguments) {
        logFormatted(4, str, arguments);
    }

    @Override
    public void trace(String str, Object... arguments) {
        logFormatted(2, str, arguments);
    }

    @Override
    public void warn(String str, Object... arguments) {
        logFormatted(5, str, arguments);
    }

    /**
     * Throwable overloads skip formatting, print the message literally and then the stack trace.
     */
    @Override
    public void debug(String str, Throwable throwable) {
        logIfEnabled(3, str, throwable);
    }

    @Override
    public void error(String str, Throwable throwable) {
        logIfEnabled(6, str, throwable);
    }

    @Override
    public void info(String str, Throwable throwable) {
        logIfEnabled(4, str, throwable);
    }

    @Override
    public void trace(String str, Throwable throwable) {
        logIfEnabled(2, str, throwable);
    }

    @Override
    public void warn(String str, Throwable throwable) {
        logIfEnabled(5, str, throwable);
    }
}
