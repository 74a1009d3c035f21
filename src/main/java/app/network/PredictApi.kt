package app.network

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST as Request
import retrofit2.http.Part as PartName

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
