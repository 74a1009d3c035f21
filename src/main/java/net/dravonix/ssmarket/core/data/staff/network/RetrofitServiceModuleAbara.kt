/*
 * Supplies StaffApi to dependency injection by having the injected ServiceBinder build it from the
 * interface class.
 */
package net.dravonix.ssmarket.core.data.staff.network

import dagger.Provides
import app.network.ServiceBinder
import app.StaffApi

internal object RetrofitServiceModuleAbara {

    @Provides
    fun provideStaffApi(serviceBinder: ServiceBinder): StaffApi {
        return serviceBinder.asInterface(StaffApi::class.java)
    }
}
