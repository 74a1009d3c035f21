/*
 * Exception holding a Crashlytics log message, an optional screen and an optional tag, all folded
 * into its message as "[screen-tag] message".
 */
package net.dravonix.ssmarket.core.crashlyticshelper

class CrashlyticsLogException(val logMessage: String, val screenName: String? = null, val tag: String? = null) : Exception("[${screenName}-${tag}] $logMessage")
