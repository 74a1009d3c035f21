/*
 * Provides the service from getService, using its default timeout of 30.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network

import x.bAl

object RetrofitServiceMembershipModule {

    @bAl
    fun provideService(): RetrofitServiceMembershipAd =
        RetrofitServiceMembershipAd.getService()

}
