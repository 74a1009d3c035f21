/*
 * Models the paging states of a list: idle, no more pages, empty, loading more, a full error, or
 * an error shown at the bottom.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

sealed interface ListPagingState {
    data object Idle : ListPagingState

    data object NoMore : ListPagingState

    /**
     * Carries a code, and its message may be omitted, unlike Error and BottomError, which require
     * one.
     */
    data class Empty(
        val code: Int,
        val message: String = "",
    ) : ListPagingState

    data object LoadingMore : ListPagingState

    data class Error(
        val code: Int,
        val message: String,
    ) : ListPagingState

    data class BottomError(
        val code: Int,
        val message: String,
    ) : ListPagingState
}
