/*
 * Supplies RemoteCaller to dependency injection. The injected ServiceBinder builds it from the
 * interface's class object.
 */
package net.dravonix.ssmarket.core.data.stocknotification.network

import dagger.Provides
import app.RemoteCaller
import app.network.ServiceBinder

internal object RetrofitServiceModuleAbara {

    @Provides
    fun provideRemoteCaller(serviceBinder: ServiceBinder): RemoteCaller {
        return serviceBinder.asInterface(RemoteCaller::class.java)
    }
}
