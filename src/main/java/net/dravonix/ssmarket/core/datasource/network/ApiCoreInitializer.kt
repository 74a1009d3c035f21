/*
 * Runs ApiCore.initialize with a Context through AndroidX App Startup; the empty dependency list
 * means no other initializer must run first.
 */
package net.dravonix.ssmarket.core.datasource.network

import android.content.Context
import androidx.startup.Initializer
import x.ApiCore

class ApiCoreInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ApiCore.initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
