/*
 * Provider that builds a WholesaleApi implementation from the injected Retrofit, so it shares that
 * instance's base URL and converters.
 */
package net.dravonix.ssmarket.feature.some.search.data.network

import app.network.WholesaleApi
import app.network.Provides
import retrofit2.Retrofit

object RetrofitServiceModuleStoreListIp {

    @Provides
    fun provideWholesaleApi(
        retrofitBinder: Retrofit,
    ): WholesaleApi = retrofitBinder.create(WholesaleApi::class.java)

}
