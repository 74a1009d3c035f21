/*
 * Supplies a ComposerApi that the given ServiceBinder builds from the interface class.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.data.network

import app.network.ComposerApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleIp {
    @Provides
    fun provideComposerApi(binder: ServiceBinder): ComposerApi = binder.create(ComposerApi::class.java)
}
