/*
 * Dependency-injection provider that turns the supplied Retrofit instance into a SearchLogService
 * implementation.
 */
package net.dravonix.ssmarket.feature.some.search.data.network

import app.network.SearchLogService
import app.network.Provides
import retrofit2.Retrofit

object RetrofitServiceModuleAbara {

    @Provides
    fun provideSearchLogService(
        binder: Retrofit,
    ): SearchLogService = binder.create(SearchLogService::class.java)
}
