/*
 * Retrofit POST that creates shoots from a ShootList body and returns an ApiResponse2.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.POST

interface ShootWriteApi {
    @POST("api/v1/mbs_shoots")
    suspend fun createShoot(
        @Body shootList: ShootList,
    ): ApiResponse2
}
