/*
 * Supplies Dagger with a StaffService built by StaffService.create(), with no scope annotation.
 */
package net.dravonix.ssmarket.core.data.staff.network

import dagger.Provides
import x.StaffService

object RetrofitServiceStaffModule {
    @Provides
    fun provideStaffService() : StaffService {
        return StaffService.create()
    }

}
