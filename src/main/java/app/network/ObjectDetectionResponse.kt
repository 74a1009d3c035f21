/*
 * Describes the object-detection reply: a list of detected objects, each with its categories,
 * coordinates and vectors, plus one vector list for the whole image.
 */
package app.network

/**
 * If built in Kotlin without arguments, content is an empty DetectionContent, and every nested
 * list and string is empty.
 */
data class ObjectDetectionResponse(@SerializedName("content") val content: DetectionContent = DetectionContent()) : ApiResponse2() {
    data class DetectionContent(
        @SerializedName("objectDetectionList") val objectDetectionList: List<DetectedObject> = emptyList(),
        @SerializedName("fullVectors") val fullVectors: List<Double> = emptyList()
    ) {
        data class DetectedObject(
            @SerializedName("objectDetectionCategory") val objectDetectionCategory: String = "",
            @SerializedName("category") val category: String = "",
            @SerializedName("coordinates") val coordinates: List<Int> = emptyList(),
            @SerializedName("vectors") val vectors: List<Double> = emptyList()
        )
    }
}
