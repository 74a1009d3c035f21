/*
 * Supplies the StoreHomeApi dependency by asking the injected ServiceBinder to create an
 * implementation of that interface.
 */
package net.dravonix.ssmarket.feature.some.storehome.data.network

import app.network.ProvidesDependency
import app.network.ServiceBinder
import app.network.StoreHomeApi

object RetrofitServiceModuleAbara2 {

	@ProvidesDependency
	fun provideStoreApi(
		serviceBinder: ServiceBinder
	): StoreHomeApi {
		return serviceBinder.create(StoreHomeApi::class.java)
	}
}
