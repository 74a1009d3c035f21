/*
 * Supplies Dagger with a SinsangPayJoinService built by SinsangPayJoinService.create(), with no
 * scope annotation on the provider.
 */
package net.dravonix.ssmarket.core.data.sinsangpayjoin.data.network

import dagger.Provides
import x.SinsangPayJoinService

object RetrofitServiceSinsangPayJoinModule {
    @Provides
    fun provideSinsangPayJoinService() : SinsangPayJoinService {
        return SinsangPayJoinService.create()
    }

}
