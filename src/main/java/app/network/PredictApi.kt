/*
 * Declares a Retrofit endpoint that posts a single multipart part to predict and suspends until a
 * PredictResponse is parsed.
 */
package app.network

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PredictApi {
    @Multipart
    @POST("predict")
    suspend fun read(
        @Part part: MultipartBody.Part
    ): PredictResponse
}
