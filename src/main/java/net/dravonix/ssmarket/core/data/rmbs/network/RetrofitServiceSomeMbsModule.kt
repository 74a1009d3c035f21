/*
 * Supplies Dagger with a SomeMbsService built by SomeMbsService.create(), with no scope
 * annotation.
 */
package net.dravonix.ssmarket.core.data.rmbs.network

import dagger.Provides
import x.SomeMbsService

object RetrofitServiceSomeMbsModule {
    @Provides
    fun provideSomeMbsService() : SomeMbsService {
        return SomeMbsService.create()
    }

}
