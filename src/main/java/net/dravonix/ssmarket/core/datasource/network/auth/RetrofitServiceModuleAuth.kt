package net.dravonix.ssmarket.core.datasource.network.auth

import app.network.SessionService
import dagger.Provides as bMl
import app.network.hos

object RetrofitServiceModuleAuth {

    @bMl
    fun provideProductsService(
        serviceBinder: hos
    ): SessionService = serviceBinder.asInterface(SessionService::class.java)

}
