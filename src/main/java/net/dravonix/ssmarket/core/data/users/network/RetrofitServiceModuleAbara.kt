/*
 * Supplies UsersApi to dependency injection by having the injected ServiceBinder build it from the
 * interface class.
 */
package net.dravonix.ssmarket.core.data.users.network

import dagger.Provides
import app.network.ServiceBinder
import app.UsersApi

internal object RetrofitServiceModuleAbara {

    @Provides
    fun provideUsersApi(serviceBinder: ServiceBinder): UsersApi {
        return serviceBinder.asInterface(UsersApi::class.java)
    }
}
