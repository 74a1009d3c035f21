/*
 * Retrofit endpoint that fetches app info through a suspend call, decoded into AppInfoResponse.
 */
package app.network

interface AppInfoApi {
    @GET("api/v1/app_intros/app_info")
    suspend fun getAppInfo(): AppInfoResponse
}
