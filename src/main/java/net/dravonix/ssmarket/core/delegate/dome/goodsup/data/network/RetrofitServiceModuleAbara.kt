package net.dravonix.ssmarket.core.delegate.dome.goodsup.data.network

import app.AbaraApiService
import dagger.Provides as bMl
import app.network.hos

object RetrofitServiceModuleAbara {
    @bMl fun provideApiClient(serviceBinder: hos): AbaraApiService = serviceBinder.asInterface(AbaraApiService::class.java)
}
