/*
 * Dagger provider that builds the AgencyApi implementation through the create call of the injected
 * ServiceBinder.
 */
package net.dravonix.ssmarket.feature.some.agency.data.network

import app.network.AgencyApi
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbara {


    @Provides
    fun provideAgencyApi(binder: ServiceBinder): AgencyApi {
        return binder.create(AgencyApi::class.java)
    }

}
