package app.network

interface CountryJoinApi {

    @RequestPath("api/v1/countries/request_join_available")
    suspend fun requestJoinAvailable(
        @BodyParam
        signUpInfo: SignUpInfo
    ): ApiResponse2

}
