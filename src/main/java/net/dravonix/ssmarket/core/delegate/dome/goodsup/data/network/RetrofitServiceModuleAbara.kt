/*
 * Exposes AbaraApiService by asking the injected hos binder for an implementation of that
 * interface.
 */
package net.dravonix.ssmarket.core.delegate.dome.goodsup.data.network

import app.AbaraApiService
import app.network.hos
import dagger.Provides

object RetrofitServiceModuleAbara {
    @Provides fun provideApiClient(serviceBinder: hos): AbaraApiService = serviceBinder.asInterface(AbaraApiService::class.java)
}
