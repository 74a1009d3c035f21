package app.network

interface CountryJoinApi {

    @RequestPath("api/v1/countries/request_join_available")
    suspend fun requestJoinAvailable(
        @BodyParam
        signUpInfo: SignUpInfo
    ): ApiResponse2

    /** The local sign-up's join (sign-up step 3's submit). */
    @RequestPath("api/v1/users/join")
    suspend fun join(
        @BodyParam
        request: JoinRequest
    ): ApiResponse2

}
