package net.dravonix.ssmarket.feature.main.some.data.network

import app.network.PrivacyPolicyDataSource
import app.network.ProviderMethod
import app.network.ServiceBinder

object RetrofitServiceSomeMainModule {
    /**
     * Hands back a PrivacyPolicyDataSource built by the ServiceBinder rather than constructing it
     * here.
     */
    @ProviderMethod
    fun providePrivacyPolicyDataSource(
        serviceBinder: ServiceBinder
    ): PrivacyPolicyDataSource = serviceBinder.createService(PrivacyPolicyDataSource::class.java)
}
