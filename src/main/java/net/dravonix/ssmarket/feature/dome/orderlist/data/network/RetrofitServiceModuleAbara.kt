/*
 * Supplies Dagger with an order list service whose implementation the injected Retrofit instance
 * creates.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.data.network

import dagger.Provides
import retrofit2.Retrofit
import x.OrderListService

object RetrofitServiceModuleAbara {
    /** 주문목록 */
    @Provides
    fun provideOrderListService(retrofit: Retrofit): OrderListService {
        return retrofit.create(OrderListService::class.java)
    }
}
