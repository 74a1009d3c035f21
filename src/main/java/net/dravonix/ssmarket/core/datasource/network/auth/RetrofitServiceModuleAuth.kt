package net.dravonix.ssmarket.core.datasource.network.auth

import app.network.SessionService
import app.network.bMl
import app.network.hos

object RetrofitServiceModuleAuth {

    @bMl
    fun provideProductsService(
        serviceBinder: hos
    ): SessionService = serviceBinder.asInterface(SessionService::class.java)

}
