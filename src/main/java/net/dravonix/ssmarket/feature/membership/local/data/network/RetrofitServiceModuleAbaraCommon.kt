/*
 * Supplies ShootApi to Dagger by asking the injected ServiceBinder for an implementation of that
 * interface.
 */
package net.dravonix.ssmarket.feature.membership.local.data.network

import app.network.ServiceBinder
import app.network.ShootApi
import dagger.Provides

object RetrofitServiceModuleAbaraCommon {
    @Provides
    fun asBinder(binder: ServiceBinder): ShootApi = binder.asInterface(ShootApi::class.java)
}
