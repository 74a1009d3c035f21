/*
 * Supplies PartnerCategoryApi to dependency injection. The injected ServiceBinder builds the
 * implementation from the interface's class object.
 */
package net.dravonix.ssmarket.core.data.storetag.network

import app.network.PartnerCategoryApi
import dagger.Provides
import app.network.ServiceBinder

internal object RetrofitServiceModuleAbara {

    @Provides
    fun providePartnerCategoryApi(serviceBinder: ServiceBinder): PartnerCategoryApi {
        return serviceBinder.asInterface(PartnerCategoryApi::class.java)
    }
}
