/*
 * Dagger provider that produces a PrivacyPolicyDataSource by asking the injected ServiceBinder to
 * create a service for that class.
 */
package net.dravonix.ssmarket.feature.main.some.data.network

import app.network.PrivacyPolicyDataSource
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceSomeMainModule {
    @Provides
    fun providePrivacyPolicyDataSource(
        serviceBinder: ServiceBinder
    ): PrivacyPolicyDataSource = serviceBinder.createService(PrivacyPolicyDataSource::class.java)
}
