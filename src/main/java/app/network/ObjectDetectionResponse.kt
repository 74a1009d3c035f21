package app.network

/**
 * Every field has a default, so missing JSON keys yield empty values instead of failing.
 */
data class ObjectDetectionResponse(@JsonKey("content") val content: DetectionContent = DetectionContent()) : ApiResponse2() {
    data class DetectionContent(
        @JsonKey("objectDetectionList") val objectDetectionList: List<DetectedObject> = emptyList(),
        @JsonKey("fullVectors") val fullVectors: List<Double> = emptyList()
    ) {
        /**
         * vectors here are per-object, while fullVectors above covers the whole image.
         */
        data class DetectedObject(
            @JsonKey("objectDetectionCategory") val objectDetectionCategory: String = "",
            @JsonKey("category") val category: String = "",
            @JsonKey("coordinates") val coordinates: List<Int> = emptyList(),
            @JsonKey("vectors") val vectors: List<Double> = emptyList()
        )
    }
}
