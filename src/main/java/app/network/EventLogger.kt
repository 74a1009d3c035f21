package app.network

/** The app's event log under the name its callers use (AnalyticsLogger). */
typealias EventLogger = AnalyticsLogger
