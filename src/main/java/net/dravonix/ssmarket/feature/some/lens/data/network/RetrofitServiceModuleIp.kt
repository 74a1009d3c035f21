/*
 * Dagger provider that gets an ImageSearchApi implementation from ServiceBinder by passing in the
 * interface's class.
 */
package net.dravonix.ssmarket.feature.some.lens.data.network

import app.network.ImageSearchApi
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleIp {
  @Provides
  fun read(serviceBinder: ServiceBinder) : ImageSearchApi {
    return serviceBinder.asInterface(ImageSearchApi::class.java)
  }
}
