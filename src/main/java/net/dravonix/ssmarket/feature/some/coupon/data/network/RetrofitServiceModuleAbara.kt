/*
 * Builds a RetrofitServiceAbara by passing its Java class object to a method of the given eNE
 * value and returning whatever that call produces.
 */
package net.dravonix.ssmarket.feature.some.coupon.data.network

import x.RetrofitServiceAbara
import x.awX
import x.eNE

object RetrofitServiceModuleAbara {

    /**
     * [RetrofitServiceAbara] Service
     *
     * @param retrofit retrofit
     * @return [RetrofitServiceAbara]
     * */
    @awX
    fun provideRetrofitServiceAbara(retrofit: eNE): RetrofitServiceAbara =
        retrofit.RemoteActionCompatParcelizer(RetrofitServiceAbara::class.java)

}
