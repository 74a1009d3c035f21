package app.network

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Crash-report breadcrumbs and non-fatal reports, as CrashlyticsHelper does: once attach() has
 * handed it the FirebaseCrashlytics instance, messages go there as "[tag] message" and exceptions
 * are recorded; every message is mirrored to the local log (before attach, only there). The
 * encoded-key entry points (the seven-argument log, logException and dispatch) hold no table and
 * throw. instance is this logger.
 */
object CrashlyticsLogger {
    const val ERROR: String = "ERROR"
    const val CATEGORY_DATE_PARSING: String = "DATE_PARSING"
    private const val TAG = "CrashlyticsLogger"

    @JvmField val instance: CrashlyticsLogger = this

    @Volatile private var crashlytics: FirebaseCrashlytics? = null

    @JvmStatic
    fun attach(crashlytics: FirebaseCrashlytics) {
        this.crashlytics = crashlytics
    }

    /** Records the build's two identifying keys (their names come from the caller). */
    @JvmStatic
    fun register(key: String, value: String) = setKey(key, value)

    @JvmStatic
    fun setUserId(userId: String) {
        crashlytics?.setUserId(userId)
    }

    @JvmStatic
    fun setKey(key: String, value: String) {
        crashlytics?.setCustomKey(key, value)
    }

    @JvmStatic
    fun log(tag: String, message: String): Unit {
        crashlytics?.log("[$tag] $message")
        Log.d(tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) = log(tag, message)

    @JvmStatic
    @JvmOverloads
    fun recordException(exception: Throwable, message: String? = null, screenName: String? = null) {
        val text = "[$screenName] ${message ?: exception.message.orEmpty()}"
        crashlytics?.log("[$TAG] $text")
        crashlytics?.recordException(exception)
        Log.e(TAG, text, exception)
    }

    @JvmStatic
    fun record(exception: Throwable) = recordException(exception)

    /** The camera helper's form: the logger, the error and what failed. */
    @JvmStatic
    fun record(logger: CrashlyticsLogger, exception: Throwable, message: String) = recordException(exception, message)

    @JvmStatic
    @JvmOverloads
    fun report(exception: Throwable, message: String? = null, screenName: String? = null) =
        recordException(exception, message, screenName)

    @JvmStatic
    @JvmOverloads
    fun e(exception: Throwable, message: String, screenName: String? = null) =
        recordException(exception, message, screenName)

    @JvmStatic
    fun log(exception: Throwable, message: String) = recordException(exception, message)

    @JvmStatic
    fun log(e: Throwable) = recordException(e)

    @JvmStatic
    fun logException(exception: Throwable, message: String) = recordException(exception, message)

    @JvmStatic
    fun logException(tag: String, message: String, exception: Throwable) = recordException(exception, message, tag)

    @JvmStatic
    fun logException(category: String, exception: Throwable, message: String) =
        recordException(exception, message, category)

    @JvmStatic
    fun logError(exception: Throwable, message: String) = recordException(exception, message)

    @JvmStatic
    fun logError(level: String, exception: Throwable, message: String) = recordException(exception, message, level)

    @JvmStatic
    fun log(id: Any?, k1: Any?, k2: Any?, id2: Any?, k3: Any?, k4: Any?, args: Array<out Any?>?): Any? =
        AnalyticsSink.noTable(id)

    @JvmStatic
    fun logException(id: Any?, k1: Any?, k2: Any?, id2: Any?, k3: Any?, k4: Any?, args: Array<out Any?>?): Any? =
        AnalyticsSink.noTable(id)

    @JvmStatic
    fun dispatch(id: Any?, k1: Any?, k2: Any?, id2: Any?, k3: Any?, k4: Any?, args: Array<out Any?>?): Any? =
        AnalyticsSink.noTable(id)
}

/** The same logger under the name that the crop screen and others import. */
typealias ErrorReporter2 = CrashlyticsLogger
