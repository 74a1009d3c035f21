package app.network

/**
 * Both lists default to empty, so omitted fields serialize as empty arrays.
 */
data class SearchVectorsRequest(@JsonKey("vectors") val vectors: List<Double> = emptyList(), @JsonKey("fullVectors") val fullVectors: List<Double> = emptyList())
