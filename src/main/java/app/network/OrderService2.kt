/*
 * Retrofit endpoints for orders: GET and PUT on ssd_orders/{id} fetch a failed order and update
 * its status, and GET orders/{id} fetches detail.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface OrderService2 {
    @GET("api/v1/ssd_orders/{id}")
    suspend fun fetchFailOrder(@Path("id") orderId: Long): FailResponse

    @GET("api/v1/orders/{id}")
    suspend fun fetchOrder(@Path("id") orderId: Long): OrderDetailState

    /**
     * The CommentStatus object is sent as the PUT request body.
     */
    @PUT("api/v1/ssd_orders/{id}")
    suspend fun updateOrderStatus(@Path("id") orderId: Long, @Body orderRequest: CommentStatus): ApiResponse2
}
