/*
 * Holds the Context that RootBeerHelper reads; init stores it, and SSMDexguardRuntimeCP calls
 * init.
 */
package net.dravonix.ssmarket.core.utils.dexguardruntime

import android.annotation.SuppressLint
import android.content.Context

internal object SSMDexguardRuntime {
    @SuppressLint("StaticFieldLeak")
    internal lateinit var context: Context

    fun init(context: Context) {
        this.context = context
    }
}
