/*
 * Pairs a text caption with a numeric rank, compared by value as a data class.
 */
package app.network

data class RankInfoUiModel(
    val caption: String,
    val rank:Long
){}
