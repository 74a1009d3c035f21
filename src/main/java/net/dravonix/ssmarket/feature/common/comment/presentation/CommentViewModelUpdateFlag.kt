/*
 * Returns a copy of the comment UI state where only the loading flag changes, set to the given
 * value.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation

import app.network.CommentUiState

internal class CommentViewModelUpdateFlag : suspend (CommentUiState, Boolean) -> CommentUiState {
    override suspend fun invoke(
        state: CommentUiState,
        loading: Boolean,
    ): CommentUiState =
        state.copy(
            loading = loading,
        )
}
