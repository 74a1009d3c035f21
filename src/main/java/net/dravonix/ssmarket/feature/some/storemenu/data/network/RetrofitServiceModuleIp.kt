/*
 * Builds StoreMenuApi by asking the given ServiceBinder for an implementation of that interface.
 */
package net.dravonix.ssmarket.feature.some.storemenu.data.network

import common.ModuleProvides
import app.network.ServiceBinder
import common.StoreMenuApi

object RetrofitServiceModuleIp {
    @ModuleProvides
    fun provideStoreApi(binder: ServiceBinder): StoreMenuApi =
        binder.asInterface(StoreMenuApi::class.java)
}
