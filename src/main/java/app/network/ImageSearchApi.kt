/*
 * Retrofit service for a two-step image search. First it uploads an image as a multipart part to
 * detect objects. Then it posts vectors to fetch matching results.
 */
package app.network

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ImageSearchApi {

    /**
     * Object Detection
     * 객체 탐지
     */
    @Multipart
    @POST("image-search/v3/image-feature/object-detection")
    suspend fun objectDetection(
        @Part image: MultipartBody.Part
    ): ObjectDetectionResponse

    /**
     * Search By Vectors
     * 벡터 기반 결과 검색
     */
    @POST("image-search/v3/image-feature/search-by-vectors")
    suspend fun searchByVectors(
        @Body request: SearchVectorsRequest,
        @Query("category") category: String,
        @Query("kidsOnly") kidsOnly: Boolean
    ): ResultGetSearch

}
