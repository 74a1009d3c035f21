/*
 * Builds log messages from a text and up to three arguments, and writes them to the Android log
 * when the lazily created tag is loggable at that priority. Warn and error messages, unless
 * suppressed, are also wrapped in a LogRunnable and handed to the registry's scheduler. The
 * formatting helpers can redact arguments, showing large numbers only as a magnitude range and
 * replacing unknown objects with "-". One LogLevelSlot per level variant is built once and
 * returned by the accessors. The marker and lastTimestamp values are state kept for package code.
 */
package app.network;

import android.text.TextUtils;
import android.util.Log;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class LogPrinter extends SingleInitComponent
{

    private String logTag;
    private final LogLevelSlot error;
    private final LogLevelSlot errorLimited;
    private final LogLevelSlot errorSampled;
    private final LogLevelSlot warn;
    private final LogLevelSlot warnLimited;
    private final LogLevelSlot warnSampled;
    private final LogLevelSlot info;
    private char marker;
    private final LogLevelSlot debug;
    private final LogLevelSlot verbose;
    private long lastTimestamp;

    LogPrinter(ServiceHost servicehost)
    {
        super(servicehost);
        marker = '\0';
        lastTimestamp = -1L;
        // The priorities are the android.util.Log constants: 6 ERROR, 5 WARN, 4 INFO, 3 DEBUG, 2
        // VERBOSE. The two flags tell the plain, limited and sampled variants apart.
        error = new LogLevelSlot(this, 6, false, false);
        errorLimited = new LogLevelSlot(this, 6, true, false);
        errorSampled = new LogLevelSlot(this, 6, false, true);
        warn = new LogLevelSlot(this, 5, false, false);
        warnLimited = new LogLevelSlot(this, 5, true, false);
        warnSampled = new LogLevelSlot(this, 5, false, true);
        info = new LogLevelSlot(this, 4, false, false);
        debug = new LogLevelSlot(this, 3, false, false);
        verbose = new LogLevelSlot(this, 2, false, false);
    }

    /**
     * When flag is set the result is redacted. A null argument yields "" so formatMessage drops
     * it.
     */
    static String formatArg(boolean flag, Object obj)
    {
        String sign = "";
        if (obj == null)
        {
            return "";
        }
        if (obj instanceof Integer)
        {
            // Integers are widened so they take the same path as Long.
            obj = Long.valueOf((long)((Integer)obj).intValue());
        }
        if (obj instanceof Long)
        {
            if (!flag)
            {
                return obj.toString();
            }
            Long value = (Long)obj;
            if (Math.abs(value.longValue()) < 100L)
            {
                return obj.toString();
            }
            // When redacting, large numbers are only shown as the range of their magnitude
            char first = obj.toString().charAt(0);
            String digits = String.valueOf(Math.abs(value.longValue()));
            // Worked example: 12345 has 5 digits, so lower is 10^4 = 10000 and upper is 10^5 - 1 =
            // 99999, giving "10000...99999". For -12345 both bounds get the sign:
            // "-10000...-99999".
            long lower = Math.round(Math.pow(10D, digits.length() - 1));
            long upper = Math.round(Math.pow(10D, digits.length()) - 1.0D);
            int i = String.valueOf(lower).length();
            if (first == '-')
            {
                sign = "-";
            }
            int j = sign.length();
            return (new StringBuilder(j + i + 3 + sign.length() + String.valueOf(upper).length())).append(sign).append(lower).append("...").append(sign).append(upper).toString();
        }
        if (obj instanceof Boolean)
        {
            return obj.toString();
        }
        if (obj instanceof Throwable)
        {
            Throwable throwable = (Throwable)obj;
            // A redacted throwable keeps only its class name, without the message.
            StringBuilder builder = new StringBuilder(flag ? throwable.getClass().getName() : throwable.toString());
            String hostPackage = packageOf(ServiceHost.class.getCanonicalName());
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            int length = stackTrace.length;
            // Only the first non-native frame whose class shares ServiceHost's package is
            // appended, which points at where the failure met this code.
            for (int k = 0; k < length; k++)
            {
                StackTraceElement stacktraceelement = stackTrace[k];
                if (!stacktraceelement.isNativeMethod())
                {
                    String className = stacktraceelement.getClassName();
                    if (className != null && packageOf(className).equals(hostPackage))
                    {
                        builder.append(": ");
                        builder.append(stacktraceelement);
                        break;
                    }
                }
            }
            return builder.toString();
        }
        if (obj instanceof LogStringHolder)
        {
            // Holders print their own text even when redacting, unlike other objects, which become
            // "-".
            return ((LogStringHolder)obj).toLogString();
        }
        return flag ? "-" : obj.toString();
    }

    /**
     * Empty parts are skipped without leaving a stray separator. For example, with text "Failed"
     * and arguments 3, null and "x", the result is "Failed: 3, x".
     */
    static String formatMessage(boolean flag, String s, Object obj, Object obj1, Object obj2)
    {
        String first = formatArg(flag, obj);
        String second = formatArg(flag, obj1);
        String third = formatArg(flag, obj2);
        StringBuilder stringbuilder = new StringBuilder();
        String separator = "";
        if (s == null)
        {
            s = "";
        }
        if (!TextUtils.isEmpty(s))
        {
            stringbuilder.append(s);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(first))
        {
            stringbuilder.append(separator).append(first);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(second))
        {
            stringbuilder.append(separator).append(second);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(third))
        {
            stringbuilder.append(separator).append(third);
        }
        return stringbuilder.toString();
    }

    /**
     * For example, "a.b.C" gives "a.b". A name with no dot, or an empty or null name, gives "".
     */
    static String packageOf(String s)
    {
        if (TextUtils.isEmpty(s))
        {
            return "";
        } else
        {
            int i = s.lastIndexOf('.');
            return i != -1 ? s.substring(0, i) : "";
        }
    }

    /**
     * A true flag skips the Android log. A true flag1, or a priority below 5 (WARN), skips
     * scheduling.
     */
    public final void log(int i, boolean flag, boolean flag1, String s, Object obj, Object obj1, Object obj2)
    {
        if (!flag && Log.isLoggable(getLogTag(), i))
        {
            String message = formatMessage(false, s, obj, obj1, obj2);
            Log.println(i, getLogTag(), message);
        }
        if (flag1 || i < 5)
        {
            return;
        }
        // The text must be non-null only on the scheduled path.
        Preconditions.checkNotNull(s);
        LogScheduler scheduler = LogRegistry.scheduler();
        if (scheduler == null)
        {
            Log.println(6, getLogTag(), "Scheduler not set. Not logging error/warn");
            return;
        }
        if (!scheduler.isReady())
        {
            Log.println(6, getLogTag(), "Scheduler not initialized. Not logging error/warn");
            return;
        }
        int level;
        // Priorities of 9 or more are capped at 8 before they are scheduled.
        if (i >= 9)
        {
            level = 8;
        } else
        {
            level = i;
        }
        scheduler.schedule(new LogRunnable(this, level, s, obj, obj1, obj2));
    }

    @EnsuresNonNull("logTagDoNotUseDirectly")
    protected final String getLogTag() {
        // Synchronized so concurrent first calls create the tag once.
        synchronized (this) {
            if (logTag == null) {
                logTag = LogRegistry.tagProvider().createTag();
            }
            Preconditions.checkNotNull(logTag);
            return logTag;
        }
    }

    /**
     * Wrapping lets a plain string be printed through toLogString even when redacting, rather than
     * turning into "-".
     */
    protected static Object wrapString(String s)
    {
        if (s == null)
        {
            return null;
        } else
        {
            return new LogStringHolder(s);
        }
    }

    public final LogLevelSlot error()
    {
        return error;
    }

    public final LogLevelSlot errorLimited()
    {
        return errorLimited;
    }

    public final LogLevelSlot errorSampled()
    {
        return errorSampled;
    }

    public final LogLevelSlot warn()
    {
        return warn;
    }

    public final LogLevelSlot warnLimited()
    {
        return warnLimited;
    }

    public final LogLevelSlot warnSampled()
    {
        return warnSampled;
    }

    public final LogLevelSlot info()
    {
        return info;
    }

    public final LogLevelSlot debug()
    {
        return debug;
    }

    public final LogLevelSlot verbose()
    {
        return verbose;
    }

    final char marker()
    {
        return marker;
    }

    final void setMarker(char c)
    {
        marker = c;
    }

    final long lastTimestamp()
    {
        return lastTimestamp;
    }

    final void setLastTimestamp(long l)
    {
        lastTimestamp = l;
    }

    @Override
    protected final boolean isInitialized()
    {
        // Always reports false, whatever state the printer holds.
        return false;
    }
}
