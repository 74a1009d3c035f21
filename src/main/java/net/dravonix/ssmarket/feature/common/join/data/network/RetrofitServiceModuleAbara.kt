/*
 * Provides UserApi2 to Dagger by having the injected ServiceBinder create an implementation of
 * that interface.
 */
package net.dravonix.ssmarket.feature.common.join.data.network

import app.network.ServiceBinder
import app.network.UserApi2
import dagger.Provides

object RetrofitServiceModuleAbara {

    @Provides
    fun provideUserApi(serviceBinder: ServiceBinder): UserApi2 {
        return serviceBinder.create(service = UserApi2::class.java)
    }
}
