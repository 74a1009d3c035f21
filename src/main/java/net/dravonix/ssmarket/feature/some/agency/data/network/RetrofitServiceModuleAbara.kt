package net.dravonix.ssmarket.feature.some.agency.data.network

import app.network.AgencyApi
import app.network.ProviderMethod
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {


    @ProviderMethod
    fun provideAgencyApi(binder: ServiceBinder): AgencyApi {
        return binder.create(AgencyApi::class.java)
    }

}
