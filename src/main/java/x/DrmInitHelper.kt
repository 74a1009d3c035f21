package x

import android.content.Context

/**
 * Holds the application context for its module; SSMModelCP sets it at process start.
 */
object DrmInitHelper {
    lateinit var context: Context
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
