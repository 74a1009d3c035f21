/*
 * Retrofit suspend calls: GET store styles, POST an ApplyStyle body.
 */
package app.network

interface StyleApi {
	@GET("api/v1/styles/store")
    suspend fun getStore(): EmptyResponse

    /** 스타일 적용 */
	@POST("api/v1/styles/apply")
    suspend fun applyStyle(@Body body: ApplyStyle): ApiResponse
}
