/*
 * Declares one suspend call to the membership popup products path, sending each of the four Long
 * indices under its own name. A companion factory builds the service through
 * RetrofitServiceProvider with a timeout.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network

import x.MembershipPopupAdResponse
import x.RetrofitServiceProvider
import x.eWJ
import x.eWw

interface RetrofitServiceMembershipAd {

    @eWw(AudioAttributesCompatParcelizer = "/search/v1/membership/popup/products")
    suspend fun getMembershipPopupAds(
        @eWJ(write = "wgIdx") wgIdx: Long,
        @eWJ(write = "wsIdx") wsIdx: Long,
        @eWJ(write = "rsIdx") rsIdx: Long,
        @eWJ(write = "ncdIdx") ncdIdx: Long,
    ): MembershipPopupAdResponse

    companion object {
        /**
         * The timeout defaults to 30 when the caller omits it.
         */
        fun getService(timeout: Long = 30): RetrofitServiceMembershipAd =
            RetrofitServiceProvider.write(
                RetrofitServiceMembershipAd::class.java,
                timeout
            )
    }

}
