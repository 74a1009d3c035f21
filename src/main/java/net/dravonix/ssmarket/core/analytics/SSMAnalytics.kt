package net.dravonix.ssmarket.core.analytics

import android.content.Context

/** The analytics entry point: AnalyticsInitializer hands it the app's context at start. */
object SSMAnalytics {
    private lateinit var appContext: Context

    val context: Context
        @JvmName("context") get() = appContext

    fun getContext(): Context = appContext

    fun init(context: Context) {
        appContext = context.applicationContext
    }
}
