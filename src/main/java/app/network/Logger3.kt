package app.network

import android.util.Log

/**
 * The app's log: (tag, message[, throwable]) goes to android.util.Log, each name at its level.
 * The keyed form (a key, numbers, encoded method keys and an argument array) names its target
 * through a method table that this class does not hold: it resolves nothing and logs nothing.
 */
object Logger3 {
    @JvmStatic fun log(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun debug(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun d(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun print(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun write(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun logTagged(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun record(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun asBinder(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun onTransact(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun v(vararg parts: Any?) = write(Log.VERBOSE, parts)
    @JvmStatic fun info(vararg parts: Any?) = write(Log.INFO, parts)
    @JvmStatic fun i(vararg parts: Any?) = write(Log.INFO, parts)
    @JvmStatic fun logInfo(vararg parts: Any?) = write(Log.INFO, parts)
    @JvmStatic fun w(vararg parts: Any?) = write(Log.WARN, parts)
    @JvmStatic fun error(tag: String?, msg: Any?, t: Throwable? = null) = write(Log.ERROR, arrayOf(tag, msg, t))
    @JvmStatic fun error(vararg parts: Any?) = write(Log.ERROR, parts)
    @JvmStatic fun e(vararg parts: Any?) = write(Log.ERROR, parts)
    @JvmStatic fun logError(vararg parts: Any?) = write(Log.ERROR, parts)
    @JvmStatic fun logE(vararg parts: Any?) = write(Log.ERROR, parts)
    @JvmStatic fun logException(vararg parts: Any?) = write(Log.ERROR, parts)
    @JvmStatic fun logThrowable(vararg parts: Any?) = write(Log.ERROR, parts)
    @JvmStatic fun exception(vararg parts: Any?) = write(Log.ERROR, parts)
    @JvmStatic fun report(vararg parts: Any?) = write(Log.ERROR, parts)

    /** The keyed form: no method table here, so nothing is resolved. */
    @JvmStatic fun dispatch(vararg parts: Any?) = write(Log.DEBUG, parts)

    private fun write(priority: Int, parts: Array<out Any?>) {
        val tag = parts.getOrNull(0) as? String ?: return
        if (parts.size > 3 || parts.size == 3 && parts[2] !is Throwable?) return
        val message = parts.getOrNull(1)?.toString().orEmpty()
        val t = parts.getOrNull(2) as? Throwable
        Log.println(priority, tag, if (t == null) message else message + '\n' + Log.getStackTraceString(t))
    }
}

/** The same log under the other names the code calls it by. */
typealias Logger = Logger3
typealias AppLogger = Logger3
typealias AppLog = Logger3
typealias LogUtil = Logger3
