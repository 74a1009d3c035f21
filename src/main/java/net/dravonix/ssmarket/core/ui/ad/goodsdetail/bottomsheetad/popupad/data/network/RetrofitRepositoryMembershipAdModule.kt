/*
 * Declares a provider with no body that takes the concrete repository and exposes it as
 * RetrofitRepositoryMembershipAd.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import app.network.Provides

interface RetrofitRepositoryMembershipAdModule {
    @Provides
    fun bindsRetrofitRepositoryMembershipAd(
        impl: RetrofitRepositoryMembershipAdImpl
    ): RetrofitRepositoryMembershipAd
}
