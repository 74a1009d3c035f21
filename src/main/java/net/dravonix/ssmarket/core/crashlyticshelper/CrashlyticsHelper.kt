/*
 * Wraps a Firebase Crashlytics instance in a process-wide object. init stores the instance and
 * picks a local logger. After that, log writes "[tag] message" breadcrumbs to Crashlytics and may
 * mirror them locally, and the non-fatal helpers log first and then record the exception. init
 * must run before any other call, because both fields are lateinit.
 */
package net.dravonix.ssmarket.core.crashlyticshelper

import com.google.firebase.crashlytics.FirebaseCrashlytics

import net.dravonix.ssmarket.core.utils.essential.common.Log

import x.FeatureFlags

object CrashlyticsHelper {

    private const val TAG = "CrashlyticsHelper"

    private lateinit var instance: FirebaseCrashlytics
    private lateinit var localLogger: (String, String, Exception?) -> Unit

    fun init(instance: FirebaseCrashlytics) {
        this.instance = instance
        // The flag is read once here, so later changes to it do not switch the logger.
        localLogger = if (FeatureFlags.isLogDisabled()) {
            { _, _, _ ->
                // no local output
            }
        } else {
            { tag, msg, ex ->
                // mirror the message to the local log
                Log.e(tag, msg, ex)
            }
        }
    }

    fun log(tag: String, message: String) {
        instance.log("[$tag] $message")
        localLogger(tag, message, null)
    }

    fun log(tag: String, message: String, exception: Exception) {
        instance.log("[$tag] $message")
        localLogger(tag, message, exception)
    }

    fun makeNonFatalException(exception: Exception, message: String, screenName: String? = null) {
        // A null screenName appears as "[null]". The breadcrumb always carries this helper's TAG,
        // not the caller's.
        log(TAG, "[$screenName] $message")
        instance.recordException(exception)
    }

    fun makeNonFatalException(exception: CrashlyticsLogException) {
        // Unpacks the exception's own message and screen name; its tag appears only in the
        // exception text.
        makeNonFatalException(exception, exception.logMessage, exception.screenName)
    }

    fun setUserId(userUUId: String) {
        instance.setUserId(userUUId)
    }

    fun setCustomKey(key: String, value: String) = instance.setCustomKey(key, value)

    fun setCustomKey(key: String, value: Boolean) = instance.setCustomKey(key, value)
}
