/*
 * Supplies ZzimFolderApi for injection, asking the injected ServiceBinder to build an
 * implementation from the interface class.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.data.network

import app.network.Provides
import app.network.ServiceBinder
import app.network.ZzimFolderApi

object RetrofitServiceModuleAbara {

    @Provides
    fun provideZzimFolderApi(binder: ServiceBinder): ZzimFolderApi {
        return binder.asInterface(ZzimFolderApi::class.java)
    }
}
