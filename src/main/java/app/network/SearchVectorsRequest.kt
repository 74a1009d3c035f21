/*
 * Request body holding two vector lists, both empty by default.
 */
package app.network

data class SearchVectorsRequest(@SerializedName("vectors") val vectors: List<Double> = emptyList(), @SerializedName("fullVectors") val fullVectors: List<Double> = emptyList())
