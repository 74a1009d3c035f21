/*
 * Supplies AuthApi through a binding provider by asking the given ServiceBinder to create an
 * implementation of that interface.
 */
package net.dravonix.ssmarket.feature.common.pwcheck.data.network

import app.network.AuthApi
import shared.BindingProvider
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {
    @BindingProvider
    fun provideAuthApi(serviceBinder: ServiceBinder): AuthApi =
        serviceBinder.create(AuthApi::class.java)
}
