/*
 * Exposes a SessionRefreshService created by its create factory, marked with bWu.
 */
package net.dravonix.ssmarket.core.datasource.network.retrofit.authenticator

import x.SessionRefreshService
import x.bWu

object RetrofitServiceSessionRefreshModule {

    @bWu
    fun provideSessionRefreshService() = SessionRefreshService.create()

}
