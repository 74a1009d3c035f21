package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import app.network.bMl

interface RetrofitRepositoryVipAdModule {
    /**
     * Binds the implementation wherever the interface is injected.
     */
    @bMl
    fun bindRetrofitRepositoryVipAdModule(impl : RetrofitRepositoryVipAdImpl) : RetrofitRepositoryVipAd
}
