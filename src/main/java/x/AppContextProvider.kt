package x

import android.content.Context

/**
 * Holds the application context, set by AppBaseModuleCP at process start (before
 * Application.onCreate). Reading it before that throws UninitializedPropertyAccessException.
 */
object AppContextProvider {
    private lateinit var context: Context

    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun getContext(): Context = context

    fun context(): Context = context

    fun appContext(): Context = context
}
