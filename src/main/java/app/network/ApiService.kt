/*
 * Declares Retrofit suspend endpoints for user sign-up checks. Each call is a POST whose arguments
 * travel as URL query parameters, not a request body. Retrofit leaves out any query parameter
 * passed as null.
 */
package app.network

import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @POST("api/v1/users/regi_num_available")
    suspend fun checkRegiNum(
        @Query("regiNum") regiNum: String?,
        @Query("country") country: String?,
    ): ApiResponse2

    @POST("api/v1/users/phone_available")
    suspend fun checkPhoneAvailable(
        @Query("phone") phone: String?
    ): ApiResponse2

    /**
     * Takes the same phone, byWhat, memberPart and countryCode parameters that phoneAuth takes,
     * but without idnumber.
     */
    @POST("api/v1/users/idnumber")
    suspend fun checkIdNumber(
        @Query("phone") phone: String?,
        @Query("byWhat") byWhat: String?,
        @Query("memberPart") memberPart: String?,
        @Query("countryCode") countryCode: String?
    ): ApiResponse2

    /**
     * Unlike the other calls here, which return ApiResponse2, this one returns a nullable
     * EmptyResponse.
     */
    @POST("api/v1/users/phone_auth")
    suspend fun phoneAuth(
        @Query("phone") phone: String?,
        @Query("byWhat") byWhat: String?,
        @Query("memberPart") memberPart: String?,
        @Query("idnumber") idnumber: String?,
        @Query("countryCode") countryCode: String?
    ): EmptyResponse?

    @POST("api/v1/users/check_email")
    suspend fun checkEmail(@Query("email") email: String?): ApiResponse2
}
