/*
 * Retrofit suspend endpoints under api/v1/retails; Retrofit generates the implementation, and each
 * call suspends until the response body is converted into the declared return type.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RetailApi2 {
    @GET("api/v1/retails")
    suspend fun getRetails(): CertificationInfo

    @GET("api/v1/retails/{id}/store_info")
    suspend fun getStoreInfo(
        @Path("id") id: String
    ): StoreWrapper

    /**
     * searchText is sent as already encoded, so callers must percent-encode it; a null online is
     * left out of the query, and searchOption and includes default to RegiNum and withoutCount.
     */
    @GET("api/v1/retails/store_list")
    suspend fun getStoreList(
        @Query("searchText", encoded = true) searchText: String,
        @Query("online") online: Long? = null,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("searchOption") searchOption: String = "RegiNum",
        @Query("includes") includes: String = "withoutCount"
    ): StoreListResponse

    @GET("api/v1/retails/my_page_info")
    suspend fun getMembershipInfo(): MembershipInfo

    /**
     * A POST: the bundle is serialized by the converter as the request body.
     */
    @POST("api/v1/retails/info")
    suspend fun getRetailInfo(
        @Body params: StoreInfoBundle
    ): CertificationEffect

    /** The buyer's saved retail form (the answer RetailApi.getRetails reads), for SomeCertViewModel. */
    @GET("api/v1/retails")
    suspend fun getCertificationInfo(): RetailInfo

    /**
     * A null isTest leaves that parameter out of the query.
     */
    @GET("api/v1/retails/verify_operation")
    suspend fun verifyOperation(
       @Query("regiNum") regiNum: String,
       @Query("isTest") isTest: Boolean? = null
    ): StoreStatusResponse
}
