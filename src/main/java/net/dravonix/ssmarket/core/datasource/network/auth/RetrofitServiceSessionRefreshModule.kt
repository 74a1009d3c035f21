/*
 * Supplies Dagger with a SessionRefreshService built by SessionRefreshService.create(), with no
 * scope annotation.
 */
package net.dravonix.ssmarket.core.datasource.network.auth

import dagger.Provides
import x.SessionRefreshService

object RetrofitServiceSessionRefreshModule {
    @Provides
    fun provideSessionRefreshService() : SessionRefreshService {
        return SessionRefreshService.create()
    }

}
