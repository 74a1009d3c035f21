/*
 * Retrofit endpoints for creating users, checking uid overlap, joining globally and checking
 * nickname availability, each suspending until the response body is converted to its return type.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi2 {
    @POST("api/v1/users")
    suspend fun createUser(
        @Body userDTO: UserHolder,
        @Query("isTest") isTest: Boolean? = null
    ): AccountState

    @GET("api/v1/users/overlap")
    suspend fun checkOverlap(
        @Query(
            "uid",
            encoded = true,
        ) uid: String,
    ): ApiResponse2

    @POST("api/v1/users/join_global_v2")
    suspend fun joinGlobal(
        @Body signUpInfo: AdCategories
    ): MemberRecord

    @GET("api/v1/retails/nickname_available")
    suspend fun checkNickname(
        @Query("nickname") nickname: String
    ): ContentWrapper2
}
