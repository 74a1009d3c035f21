package net.dravonix.ssmarket.feature.common.comment.presentation

import app.network.CommentUiState
import app.network.ListViewType

/**
 * Replaces only the comment rows (the paged list's comment items) and leaves every other field of
 * the state as it was.
 */
internal class CommentViewModelUpdateList : suspend (CommentUiState, List<ListViewType>) -> CommentUiState {
    override suspend fun invoke(
        state: CommentUiState,
        items: List<ListViewType>,
    ): CommentUiState =
        state.copy(
            listItems = items.filterIsInstance<CommentUiState.CommentItem>(),
        )
}
