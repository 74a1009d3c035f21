/*
 * Supplies the ChoiceSearchApi for injection, and the ServiceBinder passed in creates the
 * implementation of that interface.
 */
package net.dravonix.ssmarket.feature.some.schoice.network

import app.network.ChoiceSearchApi
import app.network.Provides
import app.network.ServiceBinder

internal object RetrofitServiceModuleIp {

    @Provides
    fun provideChoiceSearchApi(
        serviceBinder: ServiceBinder
    ): ChoiceSearchApi {
        return serviceBinder.create(ChoiceSearchApi::class.java)
    }
}
