/*
 * Obtains the SessionService implementation by asking the injected hos binder for that interface.
 */
package net.dravonix.ssmarket.core.datasource.network.auth

import app.network.SessionService
import app.network.hos
import dagger.Provides

object RetrofitServiceModuleAuth {

    @Provides
    fun provideProductsService(
        serviceBinder: hos
    ): SessionService = serviceBinder.asInterface(SessionService::class.java)

}
