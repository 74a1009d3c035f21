/*
 * Two suspending Retrofit calls on staff registrations: a PUT that updates one by id, and a
 * filtered, paged GET list.
 */
package app.network

import retrofit2.http.Query

interface StaffRegistrationApi {
    @PUT("api/v1/staff_registrations/{id}")
    suspend fun updateStaffRegistration(
        @Path("id") id: Long,
        @Body body: RequestParams
    ): ApiResponse2

    /**
     * Retrofit omits null query parameters, so the defaults send none.
     */
    @GET("api/v1/staff_registrations")
    suspend fun getStaffRegistrationList(
        @Query("status") status: String? = null,
        @Query("page") page: Long? = null,
        @Query("perPage") perPage: Long? = null
    ): StaffListResponse
}
