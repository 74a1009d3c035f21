/*
 * Keeps one application-wide Context and initializes ToastUtil with it; call init before reading
 * context.
 */
package app.network

import android.content.Context

object ContextHolder2 {
    @JvmStatic
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context
        ToastUtil.initialize(context)
    }
}
