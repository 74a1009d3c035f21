/*
 * Supplies an ApiService by passing the ApiService class to the given fbX's
 * RemoteActionCompatParcelizer and returning the result.
 */
package net.dravonix.ssmarket.core.data.sinsangpayjoin.data.network

import x.ApiService
import x.azr
import x.fbX

object RetrofitServiceModuleAbara {
    @azr
    fun provideApiService(retrofit: fbX): ApiService = retrofit.RemoteActionCompatParcelizer(ApiService::class.java)
}
