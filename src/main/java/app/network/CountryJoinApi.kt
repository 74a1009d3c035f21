package app.network

import retrofit2.http.POST

interface CountryJoinApi {

    @POST("api/v1/countries/request_join_available")
    suspend fun requestJoinAvailable(
        @Body
        signUpInfo: SignUpInfo
    ): ApiResponse2

    /** The local sign-up's join (sign-up step 3's submit). */
    @POST("api/v1/users/join")
    suspend fun join(
        @Body
        request: JoinRequest
    ): ApiResponse2

}
