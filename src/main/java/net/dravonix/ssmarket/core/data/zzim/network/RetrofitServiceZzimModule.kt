/*
 * Supplies Dagger with a ZzimService built by ZzimService.create(), with no scope annotation.
 */
package net.dravonix.ssmarket.core.data.zzim.network

import dagger.Provides
import x.ZzimService

object RetrofitServiceZzimModule {
    @Provides
    fun provideZzimService() : ZzimService {
        return ZzimService.create()
    }

}
