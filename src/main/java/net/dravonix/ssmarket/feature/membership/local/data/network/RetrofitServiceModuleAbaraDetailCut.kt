/*
 * Supplies ShootWriteApi to Dagger by asking the injected ServiceBinder for an implementation of
 * that interface.
 */
package net.dravonix.ssmarket.feature.membership.local.data.network

import app.network.ServiceBinder
import app.network.ShootWriteApi
import dagger.Provides

object RetrofitServiceModuleAbaraDetailCut {
    @Provides
    fun asInterface(binder: ServiceBinder): ShootWriteApi = binder.asInterface(ShootWriteApi::class.java)
}
