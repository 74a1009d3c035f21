/*
 * An annotated method that takes the Impl class and returns it as RetrofitRepositoryMembershipAd.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network

import x.bAl

interface RetrofitRepositoryMembershipAdModule {
    @bAl
    fun bindsRetrofitRepositoryMembershipAd(impl: RetrofitRepositoryMembershipAdImpl): RetrofitRepositoryMembershipAd
}
