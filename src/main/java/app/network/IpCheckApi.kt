/*
 * Declares the GET request that fetches the device's IP information.
 */
package app.network

import retrofit2.http.GET

interface IpCheckApi {
    @CancellableMethod
    @GET("api/ip-check")
    suspend fun getIpInfo(): GeoInfoResponse
}
