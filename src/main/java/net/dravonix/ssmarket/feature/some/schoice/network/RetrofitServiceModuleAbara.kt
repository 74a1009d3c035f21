/*
 * Supplies the MainPromotionApi for injection by asking the given ServiceBinder to create an
 * implementation of that interface.
 */
package net.dravonix.ssmarket.feature.some.schoice.network

import app.network.MainPromotionApi
import app.network.Provides
import app.network.ServiceBinder

internal object RetrofitServiceModuleAbara {

    @Provides
    fun provideMainPromotionApi(
        serviceBinder: ServiceBinder
    ): MainPromotionApi {
        return serviceBinder.create(MainPromotionApi::class.java)
    }
}
