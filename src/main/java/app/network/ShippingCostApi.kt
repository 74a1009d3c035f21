/*
 * Retrofit interface with a single suspend GET that returns the shipping cost response.
 */
package app.network

import retrofit2.http.GET

interface ShippingCostApi {
    @GET("api/v1/sinsang/purchase_orders/shipping_cost")
    suspend fun fetchShippingCost(): ShippingCostResponse
}
