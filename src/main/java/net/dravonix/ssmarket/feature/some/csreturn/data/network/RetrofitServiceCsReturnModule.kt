/*
 * Provides a ReturnApi by asking the given ServiceBinder for an implementation of that interface.
 */
package net.dravonix.ssmarket.feature.some.csreturn.data.network

import app.network.Provides
import app.network.ReturnApi
import app.network.ServiceBinder

object RetrofitServiceCsReturnModule {
    @Provides
    fun asBinder(binder: ServiceBinder): ReturnApi {
        return binder.asInterface<ReturnApi>(ReturnApi::class.java)
    }
}
