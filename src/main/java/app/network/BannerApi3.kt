package app.network

import retrofit2.http.GET

/**
 * 배너 API
 * GET /composer/v1/banner/order
 */
interface BannerApi3 {

    /**
     * 주문 배너 조회
     */
    @GET("composer/v1/banner/order")
    suspend fun getOrderBanners(): ResultGetSearch
}
