/*
 * Supplies PredictApi to injection by letting the injected ServiceBinder create its
 * implementation.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.id.data.network

import app.network.PredictApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAi {

    @Provides
    fun providePredictApi(serviceBinder: ServiceBinder): PredictApi =
        serviceBinder.create(PredictApi::class.java)
}
