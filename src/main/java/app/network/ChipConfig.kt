/*
 * Holds a search result with its load status, starting as loading with an empty result.
 */
package app.network

data class ChipConfig(
    val status: Status2 = Status2.Loading,
    val result: ResultGetSearch = ResultGetSearch()
)
