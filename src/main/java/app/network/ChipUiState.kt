/*
 * Holds a search result, its load status and a visibility flag, hidden and loading by default.
 */
package app.network

data class ChipUiState(
    val status: Status2 = Status2.Loading,
    val result: ResultGetSearch = ResultGetSearch(),
    val isVisible: Boolean = false,
)
