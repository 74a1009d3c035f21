package app.network

import okhttp3.MultipartBody

interface ImageSearchApi {

    /**
     * Object Detection
     * 객체 탐지
     */
    @MultipartForm
    @EndpointPath("image-search/v3/image-feature/object-detection")
    suspend fun objectDetection(
        @PartName image: MultipartBody.Part
    ): ObjectDetectionResponse

    /**
     * Search By Vectors
     * 벡터 기반 결과 검색
     */
    @EndpointPath("image-search/v3/image-feature/search-by-vectors")
    suspend fun searchByVectors(
        @JsonBody request: SearchVectorsRequest,
        @QueryParam("category") category: String,
        @QueryParam("kidsOnly") kidsOnly: Boolean
    ): ResultGetSearch

}
