/*
 * Declares suspend Retrofit endpoints to list, create, replace and delete pay methods, each scoped
 * under a retail id path segment. Create and update send a PayMethodHolder as the request body.
 * The list call returns PayMethodList, and the others return ApiResponse. Every call must run
 * inside a coroutine.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit 인터페이스: PayMethod 관련 API
 */
interface PayMethodApi2 {
    
    /**
     * 사용자 결제수단 리스트 조회
     * GET /api/v1/retails/{retailId}/pay_methods
     */
    @GET("api/v1/retails/{retail_id}/pay_methods")
    suspend fun getPayMethods(
        @Path("retail_id") retailId: Long
    ): PayMethodList
    
    /**
     * 결제수단 생성
     * POST /api/v1/retails/{retailId}/pay_methods
     */
    @POST("api/v1/retails/{retail_id}/pay_methods")
    suspend fun createPayMethod(
        @Path("retail_id") retailId: Long,
        @Body payload: PayMethodHolder
    ): ApiResponse
    
    /**
     * Replaces the pay method with this id under the given retail. Both path values fill the URL
     * template: retailId 7 and id 12 give api/v1/retails/7/pay_methods/12.
     */
    @PUT("api/v1/retails/{retail_id}/pay_methods/{id}")
    suspend fun updatePayMethod(
        @Path("retail_id") retailId: Long,
        @Path("id") id: Long,
        @Body payload: PayMethodHolder
    ): ApiResponse
    
    /**
     * Deletes the pay method with this id and sends no request body.
     */
    @DELETE("api/v1/retails/{retail_id}/pay_methods/{id}")
    suspend fun deletePayMethod(
        @Path("retail_id") retailId: Long,
        @Path("id") id: Long
    ): ApiResponse
}
