package x

import android.content.Context

/**
 * Holds the application context for its module; SSMApiCoreCP sets it at process start.
 */
object ApiCoreBootstrap {
    lateinit var context: Context
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
