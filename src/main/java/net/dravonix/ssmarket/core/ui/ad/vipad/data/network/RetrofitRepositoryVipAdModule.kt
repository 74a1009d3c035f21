/*
 * Dagger module method that supplies RetrofitRepositoryVipAdImpl wherever RetrofitRepositoryVipAd
 * is injected.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import dagger.Provides

interface RetrofitRepositoryVipAdModule {
    @Provides
    fun bindRetrofitRepositoryVipAdModule(impl : RetrofitRepositoryVipAdImpl) : RetrofitRepositoryVipAd
}
