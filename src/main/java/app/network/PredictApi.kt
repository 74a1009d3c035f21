package app.network

import okhttp3.MultipartBody

/**
 * Multipart endpoint that sends one part to "predict" and returns a PredictResponse.
 */
interface PredictApi {
    @Multipart
    @Request("predict")
    suspend fun read(
        @PartName part: MultipartBody.Part
    ): PredictResponse
}
