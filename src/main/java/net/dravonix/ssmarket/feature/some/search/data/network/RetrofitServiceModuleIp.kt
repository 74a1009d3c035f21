/*
 * Provider that asks the supplied Retrofit instance to create the SearchApi interface
 * implementation.
 */
package net.dravonix.ssmarket.feature.some.search.data.network

import app.network.SearchApi
import app.network.Provides
import retrofit2.Retrofit

object RetrofitServiceModuleIp {

    @Provides
    fun provideSearchApi(
        retrofitBinder: Retrofit
    ): SearchApi = retrofitBinder.create(SearchApi::class.java)
}
